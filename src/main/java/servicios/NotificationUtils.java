package servicios;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.torvirex.manantial.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Posts the push messages as notifications whose tap starts the given intent.
 */
public class NotificationUtils {

    public static final String CHANNEL_ID = "manantial_mensajes";

    /** Each message gets its own notification. */
    private static int siguienteId = 100;

    private final Context mContext;

    public NotificationUtils(Context mContext) {
        this.mContext = mContext;
    }

    public void showNotificationMessage(String title, String message, String timeStamp, Intent intent) {
        showNotificationMessage(title, message, timeStamp, intent, null);
    }

    /**
     * With an image URL the picture is fetched and shown expanded under the text; when it cannot
     * be fetched the plain text notification is posted.
     */
    public void showNotificationMessage(String title, String message, String timeStamp, Intent intent, String imageUrl) {
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher_light_blue)
                .setContentTitle(title)
                .setContentText(message)
                .setWhen(getTimeMilliSec(timeStamp))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);

        Bitmap bitmap = imageUrl == null ? null : getBitmapFromURL(imageUrl);
        if (bitmap != null) {
            builder.setLargeIcon(bitmap)
                    .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap).setSummaryText(message));
        }

        NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Mensajes", NotificationManager.IMPORTANCE_DEFAULT));
        }
        manager.notify(siguienteId++, builder.build());
    }

    /**
     * Null when the image cannot be read.
     */
    public Bitmap getBitmapFromURL(String imageUrl) {
        try (InputStream in = new URL(imageUrl).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Reads a "yyyy-MM-dd HH:mm:ss" time stamp; any other text gives the current time.
     */
    public static long getTimeMilliSec(String timeStamp) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(timeStamp).getTime();
        } catch (ParseException e) {
            return System.currentTimeMillis();
        }
    }
}
