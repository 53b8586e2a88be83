// Stand-in for the push SDK's FirebaseMessagingService (push delivery is not rebuilt here):
// a plain Service whose onMessageReceived the app overrides; tests deliver messages by calling it.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
