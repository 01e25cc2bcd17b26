/*
 * Robolectric tests of the two Firebase services. A message intent given to
 * MyFirebaseMessagingService must post a notification that opens MainActivity. A token refresh
 * through MyFirebaseInstanceIDService must store the token in preferences and in AppController.
 */
package com.raldalin.likesun;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Push messages and the refreshed token (JOBS 15). */
public class BildirimTest extends UygulamaTesti {

    /**
     * Builds the service with the message intent and runs one start command. It then reads the
     * notification with id 0, so each message in a test is checked under that same id.
     */
    static Notification mesajGeldi(Intent mesaj) {
        Robolectric.buildService(MyFirebaseMessagingService.class, mesaj).create().startCommand(0, 1);
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(nm).getNotification(0);
    }

    /**
     * Checks the title, the text, and that tapping the notification opens MainActivity.
     */
    static void acar(Notification n, String baslik, String metin) {
        assertEquals(baslik, n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(metin, n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(MainActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void bildirimVeVeriMesajiBildirimGosterir() {
        // One message carries its text in the gcm.notification keys, the other only in plain title
        // and body data keys. Both must produce the same kind of notification.
        Intent bildirim = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("gcm.notification.title", "Kampanya")
                .putExtra("gcm.notification.body", "Bugün kredi paketlerinde ek kredi var!");
        acar(mesajGeldi(bildirim), "Kampanya", "Bugün kredi paketlerinde ek kredi var!");

        Intent veri = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("title", "Duyuru")
                .putExtra("body", "Yeni servisler eklendi.");
        acar(mesajGeldi(veri), "Duyuru", "Yeni servisler eklendi.");
    }

    @Test
    public void yenilenenJetonSaklanir() {
        // After one start command of the token service, the current token must be stored under
        // regId in the ah_firebase preferences and in AppController.token.
        Robolectric.buildService(MyFirebaseInstanceIDService.class, new Intent("com.google.firebase.INSTANCE_ID_EVENT"))
                .create().startCommand(0, 1);
        String jeton = FirebaseInstanceId.getInstance().getToken();
        assertEquals(jeton, RuntimeEnvironment.getApplication().getSharedPreferences("ah_firebase", 0).getString("regId", null));
        assertEquals(jeton, AppController.getInstance().token);
    }
}
