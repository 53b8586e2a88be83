/*
 * Tests the load rule of PaginationListener on a plain list of 60px rows. The listener is
 * overridden to count loadMoreItems calls and to report the loading and last-page flags from this
 * test's fields, which it reads at each scroll, so the test changes them between scrolls. Four
 * cases follow one another: a list shorter than a page, a load in progress, the last page, and
 * finally an allowed load.
 */
package com.torvirex.manantial;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import adapter.PaginationListener;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The paging rule of the chord and music lists. */
public class PaginationListenerTest extends AppTest {

    /**
     * Number of loadMoreItems calls, counted across every list built in the test.
     */
    private int cargas;
    private boolean cargando;
    private boolean ultima;

    @Test
    public void pideOtraPaginaSoloAlFinalDeUnaPaginaLlenaSinCargaEnCursoNiUltimaPagina() {
        // A list one row shorter than PAGE_SIZE is not a full page, so even scrolling to its end
        // asks for nothing.
        RecyclerView corta = lista(PaginationListener.PAGE_SIZE - 1);
        corta.scrollToPosition(PaginationListener.PAGE_SIZE - 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, cargas);

        // Laying out a 40-row list without scrolling must not count as reaching the end.
        RecyclerView larga = lista(40);
        assertEquals(0, cargas);
        // With a load in progress, reaching the end is ignored.
        cargando = true;
        larga.scrollToPosition(39);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, cargas);

        cargando = false;
        ultima = true;
        // A small scroll up sends a scroll event near the end, but the last-page flag blocks the
        // load.
        larga.scrollBy(0, -10);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, cargas);

        ultima = false;
        // With both flags cleared, one scroll back down near the end gives exactly one load, not
        // one per row.
        larga.scrollBy(0, 10);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, cargas);
    }

    /** A list of rows 60px high, on screen, with the listener under test. */
    private RecyclerView lista(int filas) {
        // A bare Activity hosts the list so that it gets a real window size and layout passes.
        Activity actividad = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView lista = new RecyclerView(actividad);
        LinearLayoutManager manager = new LinearLayoutManager(actividad);
        lista.setLayoutManager(manager);
        lista.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View fila = new View(parent.getContext());
                // The fixed row height, together with the window height, sets how many rows fit,
                // and so sets where the end of the list is reached.
                fila.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 60));
                return new RecyclerView.ViewHolder(fila) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return filas;
            }
        });
        lista.addOnScrollListener(new PaginationListener(manager) {
            @Override
            protected void loadMoreItems() {
                cargas++;
            }

            @Override
            public boolean isLastPage() {
                return ultima;
            }

            @Override
            public boolean isLoading() {
                return cargando;
            }
        });
        // The list is attached and the looper idled so that the first layout is done before the
        // test scrolls.
        actividad.setContentView(lista);
        shadowOf(Looper.getMainLooper()).idle();
        return lista;
    }
}
