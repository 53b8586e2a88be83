/*
 * Feeds RemoteMessage objects to FcmMessagingService.onMessageReceived and reads the posted
 * notifications back from NotificationManager. A data message carries JSON under the "data" key
 * with a title, a message, and an optional image and timestamp; an image that loads gives a
 * picture-style notification, and otherwise the text style is used. A notification body is posted
 * as its own text notification, and every notification opens MainActivity. Notifications pile up
 * within a test, so later checks pick them by posting order.
 */
package com.torvirex.manantial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.service.notification.StatusBarNotification;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.Robolectric;

import servicios.FcmMessagingService;
import servicios.NotificationUtils;

/** Push messages become notifications that open MainActivity. */
public class PushTest extends AppTest {

    @Test
    public void unMensajeConImagenMuestraLaImagenYAbreLaApp() {
        // The image address is on api, so the picture can be fetched during the test.
        recibir(datos("{\"title\":\"Culto\",\"message\":\"Hoy a las 19\",\"image\":\"" + api.url()
                + "/img/status1.png\",\"timestamp\":\"2026-12-17 10:00:00\"}"), null);
        Notification aviso = unico();
        assertEquals("Culto", aviso.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Hoy a las 19", aviso.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertNotNull(aviso.extras.getParcelable(Notification.EXTRA_PICTURE));
        // The expected time goes through the same NotificationUtils.getTimeMilliSec conversion, so
        // the check compares that conversion, not a fixed number of milliseconds.
        assertEquals(NotificationUtils.getTimeMilliSec("2026-12-17 10:00:00"), aviso.when);

        Intent abre = shadowOf(aviso.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), abre.getComponent().getClassName());
        // The flags must be exactly NEW_TASK together with CLEAR_TASK; any other flag makes the
        // check fail.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, abre.getFlags());
    }

    @Test
    public void unMensajeDeTextoMuestraSuCuerpo() {
        // The data map is empty and only a body is given, so only the body's notification is
        // posted.
        recibir(Collections.emptyMap(), "Bienvenidos a Manantial");
        Notification aviso = unico();
        assertEquals("Bienvenidos a Manantial", aviso.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertFalse(aviso.extras.containsKey(Notification.EXTRA_PICTURE));
        assertEquals(MainActivity.class.getName(), shadowOf(aviso.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void laLecturaDeLosDatos() {
        // without an image the text form is used, and the time stamp read after it is dropped
        recibir(datos("{\"title\":\"Ensayo\",\"message\":\"Mañana\",\"timestamp\":\"2020-01-01 00:00:00\"}"), null);
        Notification sinImagen = unico();
        assertFalse(sinImagen.extras.containsKey(Notification.EXTRA_PICTURE));
        assertTrue(sinImagen.when > NotificationUtils.getTimeMilliSec("2020-01-01 00:00:00"));

        // an image that can't be fetched leaves the text form
        recibir(datos("{\"title\":\"T\",\"message\":\"M\",\"image\":\"" + api.url() + "/img/no-hay.png\"}"), null);
        // The index is 1 because the notification from the first message in this test is still
        // showing.
        assertFalse(avisos().get(1).extras.containsKey(Notification.EXTRA_PICTURE));

        // a message with data and a body posts both, the data one first
        recibir(datos("{\"title\":\"Uno\",\"message\":\"Primero\"}"), "Segundo");
        // Indices 2 and 3 hold the two notifications from one message: the data one, then the body
        // one.
        assertEquals("Primero", avisos().get(2).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("Segundo", avisos().get(3).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    private static Map<String, String> datos(String json) {
        return Collections.singletonMap("data", json);
    }

    private static void recibir(Map<String, String> data, String cuerpo) {
        // Each message goes to a newly created service; create() runs onCreate before the message
        // arrives.
        FcmMessagingService servicio = Robolectric.buildService(FcmMessagingService.class).create().get();
        servicio.onMessageReceived(new RemoteMessage(data, cuerpo));
    }

    /** The notifications on show, in the order they were posted. */
    private static List<Notification> avisos() {
        // Sorting by notification id makes the list indices follow posting order, and
        // laLecturaDeLosDatos relies on ids growing with each post.
        return Arrays.stream(((NotificationManager) contexto().getSystemService(Context.NOTIFICATION_SERVICE)).getActiveNotifications())
                .sorted(Comparator.comparingInt(StatusBarNotification::getId))
                .map(StatusBarNotification::getNotification)
                .collect(Collectors.toList());
    }

    private static Notification unico() {
        // Exactly one notification must be showing, so an extra or repeated post fails here.
        assertEquals(1, avisos().size());
        return avisos().get(0);
    }
}
