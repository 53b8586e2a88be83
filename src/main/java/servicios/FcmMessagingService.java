/*
 * Turns Firebase Cloud Messaging messages into local notifications that open MainActivity. A
 * received message sets the type field and then calls sendNotification, which reads that field to
 * choose how to parse the text. It then hands title, message, timestamp and optional image URL to
 * NotificationUtils. When the message carries no image, a plain notification is shown instead of a
 * big-image one.
 */
package servicios;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.torvirex.manantial.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class FcmMessagingService extends FirebaseMessagingService {
    private NotificationUtils notificationUtils;
    private NotificationManager notificationManager;
    private NotificationCompat.Builder builder;
    public static int idMunicipioGlobal;
    /**
     * Shared between onMessageReceived and sendNotification; it must be set before each
     * sendNotification call.
     */
    String type = "";
    private Notification notificacion;
    public String municipioBienvenida = "";

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        //notificaciones de imagenes
        if (remoteMessage.getData().size() > 0) {
            type= "data";
            sendNotification(remoteMessage.getData().toString());
        }

        //notificaciones de texto
        if (remoteMessage.getNotification() != null) {
            type = "message";
            sendNotification(remoteMessage.getNotification().getBody());
        }

    }


    private void sendNotification(String resultado) {
        System.out.println("Resultadooo: " + resultado);

        String titulo = "";
        String mensaje = "";
        String timestamp = "";
        String imagen = "";
        // The data branch expects JSON with a "data" object holding title and message, plus
        // optional image and timestamp.
        if(type.equals("data")){
            // Fields are read in order; the first missing title or message stops the parsing
            try {
                JSONObject objeto = new JSONObject(resultado);
                JSONObject respuesta = objeto.getJSONObject("data");
                titulo = respuesta.getString("title");
                mensaje = respuesta.getString("message");
                // The image is read before the timestamp. If image is missing, the timestamp stays
                // empty even when present. If only the timestamp is missing, the image is kept.
                try{
                    imagen = respuesta.getString("image");
                    timestamp = respuesta.getString("timestamp");
                } catch (JSONException e) {
                }
            } catch (JSONException e) {

            }
        }else if(type.equals("message")){
            titulo = "";
            imagen = "";
            timestamp = "";
            mensaje = resultado;
        }
        Intent mainActivity = new Intent(getApplicationContext(), MainActivity.class);
        // TextUtils.isEmpty treats both null and "" as no image.
        if (TextUtils.isEmpty(imagen)) {

            showNotificationMessage(getApplicationContext(), titulo, mensaje, timestamp, mainActivity);
        } else {
            showNotificationMessageWithBigImage(getApplicationContext(), titulo, mensaje, timestamp, mainActivity, imagen);
        }

    }

    private void showNotificationMessage(Context context, String titulo, String mensaje, String timeStamp, Intent intent) {

        notificationUtils = new NotificationUtils(context);
        // NEW_TASK lets the activity start from a service context. CLEAR_TASK replaces any
        // existing task stack with a fresh MainActivity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notificationUtils.showNotificationMessage(titulo, mensaje, timeStamp, intent);
    }

    private void showNotificationMessageWithBigImage(Context context, String titulo, String mensaje, String timeStamp, Intent intent, String imageUrl) {
        notificationUtils = new NotificationUtils(context);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notificationUtils.showNotificationMessage(titulo, mensaje, timeStamp, intent, imageUrl);
    }

}
