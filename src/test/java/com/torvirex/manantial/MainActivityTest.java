/*
 * Walks the onboarding pager of MainActivity with its single button and follows it into the main
 * screen. Two clicks move through the three pages, and a third click starts ActPrincipal and
 * finishes the onboarding. The test then builds ActPrincipal from that same intent to check that
 * it opens on the home page with the verse and statuses loaded.
 */
package com.torvirex.manantial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import activity.ActPrincipal;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The onboarding pages lead to the main screen, which opens on the home page. */
public class MainActivityTest extends AppTest {

    @Test
    public void elBotonPasaLasPaginasYAbreLaPantallaPrincipalConElInicio() {
        // setup() takes the activity through create, start and resume, so its views exist and are
        // laid out.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager2 paginas = main.findViewById(R.id.boardingViewPager);
        assertEquals(3, paginas.getAdapter().getItemCount());

        // Each click moves one page ahead, from 0 to 1 and then to 2, so two clicks reach the last
        // page.
        main.findViewById(R.id.btnViewPager).performClick();
        main.findViewById(R.id.btnViewPager).performClick();
        assertEquals(2, paginas.getCurrentItem());
        // Idling lets the page change settle so that the last page's text is in the view tree.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(textos(main.getWindow().getDecorView()).contains("Audios"));

        // On the last page the same button leaves the pager instead of moving ahead.
        main.findViewById(R.id.btnViewPager).performClick();
        Intent siguiente = shadowOf(main).getNextStartedActivity();
        assertEquals(ActPrincipal.class.getName(), siguiente.getComponent().getClassName());
        assertTrue(main.isFinishing());

        // Building from the started intent gives the activity the same extras the onboarding sent.
        ActPrincipal principal = Robolectric.buildActivity(ActPrincipal.class, siguiente).setup().get();
        TextView cita = principal.findViewById(R.id.txtCitaBiblica);
        RecyclerView estados = principal.findViewById(R.id.recyclerStatus);
        esperar("el versículo y los estados", () -> cita.getText().length() > 0
                && estados.getAdapter() != null && estados.getAdapter().getItemCount() == 3);
        assertEquals("Salmos 23:1 RV1909", cita.getText().toString());
        assertEquals("Inicio", principal.getSupportActionBar().getTitle());
    }
}
