/*
 * Drives the audio player screen through the app as a user would, starting from the "Audios
 * Manantial" list, and checks playback, track changes, seeking, stopping and closing, a file that
 * fails to open, the media notification and time labels. The abrirReproductor helper taps a list
 * row and takes the intent the tap launches. Before the screen is built, it registers a duration
 * for every song URL in that intent, so the shadow media players can prepare. Assertions read the
 * static ActMusic.mMediaPlayer and ActMusic.position, which is why each test clears the player
 * afterwards.
 */
package com.torvirex.manantial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import activity.ActMusic;
import activity.ActPrincipal;
import activity.fragment.V_AudiosManantial;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import servicios.MediaService;

/** The player, opened from the audio list, and its media notification. */
public class ReproductorTest extends AppTest {

    /**
     * Media info and exceptions are registered under AUDIOS plus the song name, so the player's
     * data source must be exactly this URL for a registration to apply.
     */
    private static final String AUDIOS = "http://media.example/app/audios/";

    /** ActMusic's position thread runs while a player exists. */
    @After
    public void soltarReproductor() {
        // The field is static, so without this a player from one test would still be there when
        // the next test starts.
        ActMusic.mMediaPlayer = null;
    }

    @Test
    public void reproducePausaCambiaDePistaBuscaYDetiene() {
        // Row 0 has a length of 185000 ms, which gives the label 3:05, and the shadow starts the
        // player once it is prepared.
        ActMusic musica = abrirReproductor(0);
        assertEquals("♫ - Agua de vida - ♫ ", texto(musica, R.id.songTitle));
        assertEquals("3:05", texto(musica, R.id.totalTime));
        assertEquals("Amanecer", texto(musica, R.id.txtTituloSiguiente));
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(ActMusic.mMediaPlayer).getState());
        assertEquals(R.drawable.ic_pause_black_24dp, icono(musica));

        // The play icon toggles: a tap while playing pauses the player and switches the icon to
        // the play arrow.
        musica.findViewById(R.id.playIcon).performClick();
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(ActMusic.mMediaPlayer).getState());
        assertEquals(R.drawable.ic_play_arrow_black_24dp, icono(musica));
        musica.findViewById(R.id.playIcon).performClick();
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(ActMusic.mMediaPlayer).getState());

        // The old player is kept so the test can check that a track change releases it (END)
        // instead of reusing it.
        MediaPlayer primero = ActMusic.mMediaPlayer;
        musica.findViewById(R.id.prevIcon).performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(primero).getState());
        assertEquals("♫  -  Canto final- ♫ ", texto(musica, R.id.songTitle));
        assertEquals("Agua de vida", texto(musica, R.id.txtTituloSiguiente));
        // Going back from track 0 wraps to the last track, index 17, out of 18.
        assertEquals(17, ActMusic.position);
        assertEquals(DataSource.toDataSource(contexto(), Uri.parse(AUDIOS + "canto-final.mp3")),
                shadowOf(ActMusic.mMediaPlayer).getDataSource());
        // Going forward from the last track wraps to index 0.
        musica.findViewById(R.id.nextIcon).performClick();
        assertEquals(0, ActMusic.position);
        // Tapping the next-title view jumps to track 1. Its 201000 ms becomes 3:21.
        musica.findViewById(R.id.item_sinext).performClick();
        assertEquals("♫  -  Amanecer- ♫ ", texto(musica, R.id.songTitle));
        assertEquals("3:21", texto(musica, R.id.totalTime));
        assertEquals("Camino estrecho", texto(musica, R.id.txtTituloSiguiente));
        // Three track changes must still leave only one position thread. esperar polls until the
        // count settles.
        esperar("un hilo de posición por pantalla", () -> hilosDePosicion() == 1);

        shadowOf(Looper.getMainLooper()).idle();
        SeekBar barra = musica.findViewById(R.id.mSeekBar);
        // The bar's maximum is the track length in ms, so half of it is 100500.
        assertEquals(201000, barra.getMax());
        arrastrarA(barra, 0.5f);
        shadowOf(Looper.getMainLooper()).idle();
        // The 5000 ms margin allows for the touch landing on a whole pixel and for playback moving
        // on after the seek.
        assertTrue(Math.abs(ActMusic.mMediaPlayer.getCurrentPosition() - 100500) < 5000);

        Menu menu = ((Toolbar) musica.findViewById(R.id.activity_my_toolbar)).getMenu();
        // Stop rewinds to 0 and shows the play icon, but it keeps the same player, which play then
        // restarts.
        menu.performIdentifierAction(R.id.action_stop, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ActMusic.mMediaPlayer.getCurrentPosition());
        assertEquals(R.drawable.ic_play_arrow_black_24dp, icono(musica));
        musica.findViewById(R.id.playIcon).performClick();
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(ActMusic.mMediaPlayer).getState());
        // Closing stops the player (STOPPED, not released to END) and finishes the screen.
        menu.performIdentifierAction(R.id.cerrar_music, 0);
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(ActMusic.mMediaPlayer).getState());
        assertTrue(musica.isFinishing());
    }

    @Test
    public void unAudioQueNoSeAbreSeAvisaYNoDejaReproductor() {
        // setDataSource for row 1's file throws, so the screen shows its warning and leaves no
        // player.
        ShadowMediaPlayer.addException(DataSource.toDataSource(contexto(), Uri.parse(AUDIOS + "amanecer.mp3")), new IOException("404"));
        ActMusic musica = abrirReproductor(1);
        assertTrue(textos(musica.getWindow().getDecorView()).contains("NO SE PUDO ABRIR EL AUDIO"));
        assertNull(ActMusic.mMediaPlayer);
        // With no player, the play tap must do nothing, while next opens track 2 and starts it.
        musica.findViewById(R.id.playIcon).performClick();
        musica.findViewById(R.id.nextIcon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(ActMusic.mMediaPlayer).getState());
    }

    @Test
    public void elServicioMuestraLaPistaEnUnaNotificacionQueSeCierra() {
        abrirReproductor(3);
        // Opening a track also starts MediaService, and this is the intent it was started with.
        Intent pista = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MediaService.class.getName(), pista.getComponent().getClassName());

        // Feeding the same intent as command 1 makes the service post its notification with the
        // track title.
        ServiceController<MediaService> servicio = Robolectric.buildService(MediaService.class, pista).create().startCommand(0, 1);
        NotificationManager avisos = (NotificationManager) contexto().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification aviso = shadowOf(avisos).getNotification(MediaService.NOTIFICATION_ID);
        assertEquals("Gratitud", aviso.extras.getString(Notification.EXTRA_TITLE));

        // The notification's first action carries the close intent, and delivering it as command 2
        // removes the notification and makes the service stop itself.
        Intent cerrar = shadowOf(aviso.actions[0].actionIntent).getSavedIntent();
        servicio.withIntent(cerrar).startCommand(0, 2);
        assertEquals(0, shadowOf(avisos).size());
        assertTrue(shadowOf(servicio.get()).isStoppedBySelf());
    }

    @Test
    public void elTiempoSeEscribeEnMinutosYSegundos() {
        ActMusic musica = abrirReproductor(0);
        assertEquals("0:00", musica.createTimeLabel(0));
        // 125999 ms shows that seconds are cut off, not rounded, and 600000 ms shows that minutes
        // do not roll over into hours.
        assertEquals("2:05", musica.createTimeLabel(125999));
        assertEquals("10:00", musica.createTimeLabel(600000));
    }

    /** Taps row {@code fila} of "Audios Manantial" and opens the player it asks for, as prepared. */
    private ActMusic abrirReproductor(int fila) {
        ActPrincipal principal = abrirPrincipal();
        V_AudiosManantial audios = abrir(principal, R.id.nav_audios);
        RecyclerView lista = audios.getView().findViewById(R.id.lstAudioLista);
        // The rows appear only after the list's data arrives, so the test waits until the row has
        // a view holder.
        esperar("la fila " + fila, () -> lista.getAdapter() != null && lista.findViewHolderForAdapterPosition(fila) != null);
        lista.findViewHolderForAdapterPosition(fila).itemView.findViewById(R.id.itemCardMusic).performClick();
        Intent intent = shadowOf(principal).getNextStartedActivity();
        for (String cancion : intent.getStringArrayListExtra("songs")) {
            // Every song in the intent gets media info, so any track change can prepare. Row 1's
            // file lasts 201000 ms and all others 185000 ms, each with no preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(contexto(), Uri.parse(AUDIOS + cancion)),
                    new ShadowMediaPlayer.MediaInfo(cancion.equals("amanecer.mp3") ? 201000 : 185000, 0));
        }
        // setup() runs the activity up to resumed and visible, and idling the main looper then
        // runs the tasks it posted, such as preparation.
        ActMusic musica = Robolectric.buildActivity(ActMusic.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return musica;
    }

    /** Threads running ActMusic's code, other than this one. */
    private static long hilosDePosicion() {
        // startsWith also matches ActMusic's inner and anonymous classes. The calling thread is
        // left out.
        return Thread.getAllStackTraces().entrySet().stream().filter(hilo -> hilo.getKey() != Thread.currentThread()
                && Arrays.stream(hilo.getValue()).anyMatch(paso -> paso.getClassName().startsWith(ActMusic.class.getName()))).count();
    }

    private static void arrastrarA(SeekBar barra, float fraccion) {
        // The touch point sits inside the bar's paddings, so 0.5 lands at the middle of the track,
        // whatever the padding.
        float x = barra.getPaddingLeft() + (barra.getWidth() - barra.getPaddingLeft() - barra.getPaddingRight()) * fraccion;
        float y = barra.getHeight() / 2f;
        long ahora = SystemClock.uptimeMillis();
        // A press and release at the same point, 50 ms apart, moves the thumb there and ends the
        // touch.
        barra.dispatchTouchEvent(MotionEvent.obtain(ahora, ahora, MotionEvent.ACTION_DOWN, x, y, 0));
        barra.dispatchTouchEvent(MotionEvent.obtain(ahora, ahora + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static int icono(ActMusic musica) {
        // Icons are compared by the drawable resource they were created from, not by their
        // bitmaps.
        return shadowOf(((ImageView) musica.findViewById(R.id.playIcon)).getDrawable()).getCreatedFromResId();
    }

    private static String texto(ActMusic musica, int id) {
        return ((TextView) musica.findViewById(id)).getText().toString();
    }
}
