package servicios;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;

/**
 * Bound service through which a player screen hands over the handler that receives the track
 * position.
 */
public class AudioPlayerService extends Service {

    private final IBinder binder = new PlayerBinder();
    private Handler audioPlayerHandler;

    public class PlayerBinder extends Binder {
        public AudioPlayerService getService() {
            return AudioPlayerService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public void setAudioPlayerHandler(Handler audioPlayerHandler) {
        this.audioPlayerHandler = audioPlayerHandler;
    }
}
