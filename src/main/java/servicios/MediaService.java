/*
 * Started service that only manages a media notification. With the play action, onStartCommand
 * posts or updates one ongoing notification titled with the track name; with the close action it
 * cancels that notification and stops itself. createSinglePlayIntent builds the play intent from a
 * MediaItem, and binding is refused.
 */
package servicios;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.torvirex.manantial.R;

/**
 * Shows the track that is playing in a media notification; its "Cerrar" action removes the
 * notification and stops the service. The player screen plays the audio itself.
 */
public class MediaService extends Service {

    /**
     * Any action other than ACTION_CLOSE, a null action included, posts the notification.
     */
    public static final String ACTION_PLAY = "servicios.MediaService.PLAY";
    public static final String ACTION_CLOSE = "servicios.MediaService.CLOSE";
    public static final String CHANNEL_ID = "manantial_media";
    /**
     * One fixed id, so each play request replaces the previous notification instead of adding
     * another.
     */
    public static final int NOTIFICATION_ID = 1001;

    private static final String EXTRA_TITLE = "title";

    /**
     * One track: its title, the audio URL and a picture URL.
     */
    public static class MediaItem {
        public final String title;
        public final String url;
        public final String imageUrl;

        public MediaItem(String title, String url, String imageUrl) {
            this.title = title;
            this.url = url;
            this.imageUrl = imageUrl;
        }
    }

    public static Intent createSinglePlayIntent(Context context, MediaItem item) {
        return new Intent(context, MediaService.class)
                .setAction(ACTION_PLAY)
                .putExtra(EXTRA_TITLE, item.title);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (ACTION_CLOSE.equals(intent.getAction())) {
            // Cancelling by the fixed id removes whichever track is shown.
            manager.cancel(NOTIFICATION_ID);
            stopSelf();
            return START_NOT_STICKY;
        }
        // Notification channels exist only from Android 8.0; creating one with an existing id just
        // updates it, so repeating this on every start is allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Música", NotificationManager.IMPORTANCE_LOW));
        }
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent on every start; a
        // mutability flag such as FLAG_IMMUTABLE is required from Android 12.
        PendingIntent cerrar = PendingIntent.getService(this, 0,
                new Intent(this, MediaService.class).setAction(ACTION_CLOSE),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // setOngoing stops the user from swiping the notification away, so the Cerrar action
        // removes it.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.audio_azul)
                .setContentTitle(intent.getStringExtra(EXTRA_TITLE))
                .setContentText(getString(R.string.app_name))
                .setOngoing(true)
                .addAction(0, "Cerrar", cerrar);
        manager.notify(NOTIFICATION_ID, builder.build());
        // START_NOT_STICKY: if the system kills the service, it is not restarted with a null
        // intent.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes every bind request fail.
        return null;
    }
}
