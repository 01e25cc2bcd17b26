// Stand-in (stubs/) for Firebase Cloud Messaging, which no registry here serves: a message as the system hands it over in
// its intent's extras: "gcm.notification.title" and "gcm.notification.body" make the notification
// part, every other extra is the data map.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private static final String NOTIFICATION = "gcm.notification.";
    private final Bundle extras;

    public RemoteMessage(Bundle extras) {
        this.extras = extras;
    }

    public Notification getNotification() {
        if (extras.getString(NOTIFICATION + "title") == null && extras.getString(NOTIFICATION + "body") == null) {
            return null;
        }
        return new Notification(extras.getString(NOTIFICATION + "title"), extras.getString(NOTIFICATION + "body"));
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : extras.keySet()) {
            // Keys such as from and google.* stay in the map here; the library's getData leaves
            // them out.
            if (!key.startsWith(NOTIFICATION)) {
                data.put(key, String.valueOf(extras.get(key)));
            }
        }
        return data;
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
