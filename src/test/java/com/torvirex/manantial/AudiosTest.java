/*
 * Checks two audio screens opened from the drawer. The music list loads 15 rows plus a loading row
 * and fetches offset=15 when scrolled to the end. Tapping a row starts ActMusic with the track's
 * details and the list of song files. The audio list arrives in a single request of 18 items. Its
 * player area is a bottom sheet that opens and closes on click. The toolbar's stop action removes
 * itself once used.
 */
package com.torvirex.manantial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import activity.ActMusic;
import activity.ActPrincipal;
import activity.fragment.V_AudiosManantial;
import activity.fragment.V_CategoriasM;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.time.Duration;

import org.junit.Test;

import standin.ApiStandIn;

/** The paged audio list and the one-request audio list with its player sheet. */
public class AudiosTest extends AppTest {

    @Test
    public void laMusicaSePaginaYAbreElReproductorConLaLista() {
        ActPrincipal principal = abrirPrincipal();
        V_CategoriasM musica = abrir(principal, R.id.nav_musica);
        RecyclerView lista = musica.getView().findViewById(R.id.rv_categorias);
        // 16 is the first 15 rows plus the loading row.
        esperar("la primera página", () -> lista.getAdapter().getItemCount() == 16);
        lista.scrollToPosition(15);
        esperar("la segunda página", () -> api.requests.contains(ApiStandIn.API + "?music=true&offset=15")
                && lista.getAdapter().getItemCount() >= 19);

        lista.scrollToPosition(0);
        // Waits for position 1, the second row, so the extras below must describe that row rather
        // than the first.
        esperar("la primera fila", () -> lista.findViewHolderForAdapterPosition(1) != null);
        lista.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.itemCardMusic).performClick();
        Intent reproductor = shadowOf(principal).getNextStartedActivity();
        assertEquals(ActMusic.class.getName(), reproductor.getComponent().getClassName());
        // The intent carries id 1 and the whole songs list; entry 1 of that list is the tapped
        // track's file.
        assertEquals(1, reproductor.getIntExtra("id", -1));
        assertEquals("Amanecer", reproductor.getStringExtra("titulo_himno"));
        assertEquals("amanecer.mp3", reproductor.getStringArrayListExtra("songs").get(1));
        assertEquals("3:21", reproductor.getStringExtra("tiempo"));
    }

    @Test
    public void losAudiosLleganDelServidorLaHojaSeAbreYSeCierraYDetenerQuitaElMenu() {
        ActPrincipal principal = abrirPrincipal();
        V_AudiosManantial audios = abrir(principal, R.id.nav_audios);
        RecyclerView lista = audios.getView().findViewById(R.id.lstAudioLista);
        // All 18 entries come from one request to the bare API path, with no offset paging.
        esperar("la lista de audios", () -> lista.getAdapter() != null && lista.getAdapter().getItemCount() == 18);
        assertTrue(api.requests.contains(ApiStandIn.API));

        BottomSheetBehavior<?> hoja = BottomSheetBehavior.from(audios.getView().findViewById(R.id.contenedorRepro));
        // The sheet starts collapsed. Each click on contenedorRepro switches it to the other
        // state.
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, hoja.getState());
        audios.getView().findViewById(R.id.contenedorRepro).performClick();
        // A second of looper time lets the sheet's settle animation finish, so getState reports
        // the final state and not a settling one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, hoja.getState());
        audios.getView().findViewById(R.id.contenedorRepro).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, hoja.getState());

        Menu menu = ((Toolbar) principal.findViewById(R.id.activity_my_toolbar)).getMenu();
        assertNotNull(menu.findItem(R.id.action_stop));
        // Using stop takes the item off the toolbar menu, so findItem returns null afterwards.
        menu.performIdentifierAction(R.id.action_stop, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(menu.findItem(R.id.action_stop));
    }
}
