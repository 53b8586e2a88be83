package com.torvirex.manantial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import activity.ActMusic;
import activity.ActPrincipal;
import activity.V_DetalleHimnoAcorde;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** With no connection each screen says so and asks the server nothing. */
public class SinConexionTest extends AppTest {

    private int pedidasAntes;

    @Before
    public void sinRed() {
        shadowOf((ConnectivityManager) contexto().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        pedidasAntes = api.requests.size();
    }

    @Test
    public void cadaPantallaAvisaYNoPide() {
        ActPrincipal principal = abrirPrincipal();
        avisa(principal);
        int[] entradas = {R.id.nav_acordes, R.id.nav_musica};
        for (int entrada : entradas) {
            abrir(principal, entrada);
            avisa(principal);
        }
        abrir(principal, R.id.nav_audios);
        assertEquals("Verifca tu conexiòn a internet...!", ShadowToast.getTextOfLatestToast());

        // Its three tabs each put up a notice: the first is cancelled for the last, which waits in line,
        // held only weakly. So each notice is read as it is added to the screen.
        Intent intent = new Intent(contexto(), V_DetalleHimnoAcorde.class).putExtra("himno_id", "1");
        ActivityController<V_DetalleHimnoAcorde> acordes = Robolectric.buildActivity(V_DetalleHimnoAcorde.class, intent).create();
        List<String> avisos = new ArrayList<>();
        ((ViewGroup) acordes.get().findViewById(R.id.coordinator_layout)).setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View pantalla, View aviso) {
                avisos.add(((TextView) aviso.findViewById(R.id.snackbar_text)).getText().toString());
            }

            @Override
            public void onChildViewRemoved(View pantalla, View aviso) {
            }
        });
        acordes.start().postCreate(null).resume().visible();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(avisos.toString(), avisos.contains("NO HAY CONEXIÓN !"));

        ArrayList<String> pistas = new ArrayList<>(Arrays.asList("agua-de-vida.mp3", "amanecer.mp3"));
        Intent pista = new Intent(contexto(), ActMusic.class).putExtra("titulo_himno", "Agua de vida").putExtra("id", 0)
                .putStringArrayListExtra("songs", pistas).putStringArrayListExtra("songsTitle", pistas)
                .putStringArrayListExtra("songsTiempos", pistas);
        ActMusic.mMediaPlayer = null;
        ActMusic musica = Robolectric.buildActivity(ActMusic.class, pista).setup().get();
        avisa(musica);
        assertNull(ActMusic.mMediaPlayer);
        musica.findViewById(R.id.playIcon).performClick();

        List<String> pedidas = api.requests.subList(pedidasAntes, api.requests.size());
        assertTrue(pedidas.toString(), pedidas.stream().noneMatch(p -> p.startsWith(standin.ApiStandIn.API)));
    }

    /**
     * Checks the screen's own notice, then lets it run out (LENGTH_LONG), so that the next screen's
     * notice is shown at once: one that waits in line is held only weakly and is lost to a collection.
     */
    private static void avisa(Activity actividad) {
        esperar("el aviso de " + actividad.getClass().getSimpleName(), () -> hayAviso(actividad));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(hayAviso(actividad));
    }

    private static boolean hayAviso(Activity actividad) {
        return textos(actividad.getWindow().getDecorView()).contains("NO HAY CONEXIÓN !");
    }
}
