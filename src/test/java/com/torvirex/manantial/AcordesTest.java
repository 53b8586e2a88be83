/*
 * Drives the paged chord list in ActPrincipal and the per-instrument chord page
 * V_DetalleHimnoAcorde. The list shows 15 rows and a trailing loading row. Bringing that loading
 * row into view requests the next page with offset=15. A page that fails to load shows a notice
 * and is requested again on the next scroll. The detail page has three tabs, one per instrument.
 * In each tab, tapping a chord opens the V_DetalleImage dialog with that instrument's image URL.
 */
package com.torvirex.manantial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import activity.ActPrincipal;
import activity.V_DetalleHimnoAcorde;
import activity.fragment.V_Acordes;
import activity.fragment.V_DetalleImage;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import entorno.Configuracion;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import standin.ApiStandIn;

/** The paged chord list and a hymn's chords per instrument. */
public class AcordesTest extends AppTest {

    @Test
    public void laListaCargaLaSiguientePaginaAlLlegarAlFinalYAbreElHimno() {
        // Only requests made after this point are checked, so calls made by anything before the
        // list opens do not count.
        int antes = api.requests.size();
        ActPrincipal principal = abrirPrincipal();
        V_Acordes acordes = abrir(principal, R.id.nav_acordes);
        RecyclerView lista = acordes.getView().findViewById(R.id.lstListaAcordes);
        // 15 rows and the loading row
        esperar("la primera página", () -> lista.getAdapter().getItemCount() == 16);
        assertTrue(api.requests.subList(antes, api.requests.size()).contains(ApiStandIn.API + "?acordes=true&offset=0"));
        // The second page must not be requested yet, so the request found at 141 can only come
        // from the scroll.
        assertTrue(!api.requests.subList(antes, api.requests.size()).contains(ApiStandIn.API + "?acordes=true&offset=15"));

        // Position 15 is the loading row; scrolling it into view is what triggers the next page.
        lista.scrollToPosition(15);
        // At least 19 items means rows from the second page were added after the first 15.
        esperar("la segunda página", () -> api.requests.subList(antes, api.requests.size()).contains(ApiStandIn.API + "?acordes=true&offset=15")
                && lista.getAdapter().getItemCount() >= 19);

        // Back to the top so row 0 is laid out again and has a view holder to tap.
        lista.scrollToPosition(0);
        esperar("la primera fila", () -> lista.findViewHolderForAdapterPosition(0) != null);
        lista.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itemCardAcorde).performClick();
        // getNextStartedActivity returns the intent the tap sent without starting the activity, so
        // its extras can be read directly.
        Intent himno = shadowOf(principal).getNextStartedActivity();
        assertEquals(V_DetalleHimnoAcorde.class.getName(), himno.getComponent().getClassName());
        assertEquals("1", himno.getStringExtra("himno_id"));
        assertEquals("Agua de vida", himno.getStringExtra("titulo"));
    }

    @Test
    public void unaPaginaQueNoLlegaSeAvisaYSePideDeNuevoAlDeslizar() {
        ActPrincipal principal = abrirPrincipal();
        V_Acordes acordes = abrir(principal, R.id.nav_acordes);
        RecyclerView lista = acordes.getView().findViewById(R.id.lstListaAcordes);
        esperar("la primera página", () -> lista.getAdapter().getItemCount() == 16);
        // Keeps the real base URL, so each attempt below can be built from it.
        String servidor = Configuracion.urlServidor;
        // a server error, then an answer without "data", then the page itself
        String[] respuestas = {servidor + "/caido", servidor + ApiStandIn.API + "?status=true&otra=", servidor};
        for (String respuesta : respuestas) {
            Configuracion.urlServidor = respuesta;
            // Toast count before each attempt, so the wait ends on a new notice or on the page
            // arriving, whichever comes first.
            int avisos = ShadowToast.shownToastCount();
            // Scrolling to the top, idling, and scrolling back makes the loading row enter view
            // again, which asks for the page again.
            lista.scrollToPosition(0);
            shadowOf(Looper.getMainLooper()).idle();
            lista.scrollToPosition(15);
            esperar("la respuesta de " + respuesta, () -> ShadowToast.shownToastCount() > avisos || lista.getAdapter().getItemCount() >= 19);
        }
        // Both failures show this notice. It stays the latest only if the final, successful
        // attempt shows none.
        assertEquals("No se pudieron cargar los datos", ShadowToast.getTextOfLatestToast());
        assertTrue(lista.getAdapter().getItemCount() >= 19);
    }

    @Test
    public void cadaInstrumentoMuestraLosAcordesDelHimnoYAbreSuImagen() {
        // These extras feed the page; titulo and numero make up the action bar title "2.
        // Amanecer".
        Intent intent = new Intent(contexto(), V_DetalleHimnoAcorde.class).putExtra("himno_id", "2")
                .putExtra("titulo", "Amanecer").putExtra("numero", "2").putExtra("coro", "Cuando despierta la luz")
                .putExtra("autor", "Manantial").putExtra("categoria", "Alabanza");
        V_DetalleHimnoAcorde pagina = Robolectric.buildActivity(V_DetalleHimnoAcorde.class, intent).setup().get();
        assertEquals("2. Amanecer", pagina.getSupportActionBar().getTitle());
        TabLayout pestanas = pagina.findViewById(R.id.tabs_instru);
        assertEquals("Guitarra", pestanas.getTabAt(0).getText());
        assertEquals("Piano", pestanas.getTabAt(1).getText());
        assertEquals("Ukelele", pestanas.getTabAt(2).getText());

        ViewPager instrumentos = pagina.findViewById(R.id.container_cacorde);
        for (int i = 0; i < 3; i++) {
            int instrumento = i;
            // The pager creates and attaches a tab's fragment only after the main looper runs,
            // hence the idle that follows.
            instrumentos.setCurrentItem(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView imagenes = vista(pagina, i).findViewById(R.id.lstListaAcordesImg);
            esperar("los acordes del instrumento " + (i + 1), () -> imagenes.getAdapter() != null
                    && imagenes.findViewHolderForAdapterPosition(0) != null);
            // "D-G|A-D": four chords
            assertEquals(4, imagenes.getAdapter().getItemCount());
            View primero = imagenes.findViewHolderForAdapterPosition(0).itemView;
            assertEquals("D", ((TextView) primero.findViewById(R.id.nota_img)).getText().toString());
            primero.findViewById(R.id.img_acorde_img).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            V_DetalleImage imagen = (V_DetalleImage) pagina.getSupportFragmentManager().findFragmentByTag("V_DetalleImage");
            // The URL follows the tab index: index 0 gives /img/acorde1.png?nota=D, index 2 gives
            // /img/acorde3.png?nota=D.
            assertEquals(api.url() + "/img/acorde" + (instrumento + 1) + ".png?nota=D", imagen.getArguments().getString("img"));
            // Dismissing and idling removes this dialog, so the next iteration finds the one
            // opened by its own tap.
            imagen.dismiss();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Picks the tab fragment by class simple name: 0 guitar, 1 piano, 2 ukulele. get() throws if
     * the pager has not created that fragment yet.
     */
    private static View vista(V_DetalleHimnoAcorde pagina, int posicion) {
        Fragment pestana = pagina.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getClass().getSimpleName().equals(new String[]{"V_GuitarraAcordes", "V_PianoAcordes", "V_UkeleleAcordes"}[posicion]))
                .findFirst().get();
        return pestana.getView();
    }
}
