// Stand-in for the push SDK's RemoteMessage (push delivery is not rebuilt here): a message built
// from its data map and, for a notification message, its body.
package com.google.firebase.messaging;

import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data;
    private final Notification notification;

    public RemoteMessage(Map<String, String> data, String body) {
        this.data = data;
        this.notification = body == null ? null : new Notification(body);
    }

    public Map<String, String> getData() {
        return data;
    }

    /** Null for a data-only message. */
    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String body;

        Notification(String body) {
            this.body = body;
        }

        public String getBody() {
            return body;
        }
    }
}
