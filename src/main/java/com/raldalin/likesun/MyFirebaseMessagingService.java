/*
 * Turns each incoming Firebase message into a system notification. The notification payload's
 * title and body are used when present; otherwise the "title" and "body" data keys are used.
 * sendNotification builds a one-shot tap intent that opens MainActivity, plays the bundled
 * raw/notification sound, and posts under a fixed id. screenShot is a separate helper that draws a
 * view into a bitmap.
 */
package com.raldalin.likesun;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.view.View;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    PendingIntent pendingIntent;
    int oyunsayim;
    String title;
    String body;
    String kimle;
    String windurum;
    String activity;
    Intent intent ;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // A message carrying a notification block never reaches the data branch, even if it also
        // has data.
        if (remoteMessage.getNotification() != null) {
            // Burada gelen notification mesajının basligini ve metnini logcat alanında görmekteyiz.

            Log.d(TAG, "Mesaj Notification Başlığı: " + remoteMessage.getNotification().getTitle() + " Mesaj Notification İçeriği: " + remoteMessage.getNotification().getBody());

            sendNotification(remoteMessage.getNotification().getTitle(),remoteMessage.getNotification().getBody());
        }

        else if (remoteMessage.getData().size() > 0) {
            // Burada gelen data mesajını logcat alanında görmekteyiz.

            Log.d(TAG, "Mesaj data içeriği: " + remoteMessage.getData());


            // Map.get returns null for an absent key, so a data message without these keys
            // produces a notification with null text.
            title =  remoteMessage.getData().get("title");
            body =  remoteMessage.getData().get("body");


            Log.d(TAG, title + body);

            sendNotification(title,body);

        }
    }
    private void sendNotification(String title ,String messageBody) {

        //burada gelen mesaj ve basligi kullanarak bir bildirim uretmekteyiz.

        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP closes activities above an existing MainActivity instance instead of stacking
        // a new copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // With request code 0, every notification shares one pending-intent slot, and
        // FLAG_ONE_SHOT lets it fire only once.
        pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);

        // The pattern alternates wait and vibrate times in milliseconds: wait 500, vibrate 500,
        // wait 500, vibrate 500.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setVibrate(new long[] { 500, 500, 500, 500 })
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);


        // bildirim sesi raw/notification dosyasindan caliniyor

        Ringtone sound;
        // The sound is played here directly rather than set on the builder. Any failure is caught
        // and printed, so the notification below is still posted.
        try {
            Uri soundUri = Uri.parse("android.resource://" + this.getPackageName() + "/raw/notification");

            sound = RingtoneManager.getRingtone(this, soundUri);
            sound.play();
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The fixed id 0 makes each new notification replace the previous one instead of adding
        // another.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());

    }
    /**
     * Renders the view into a new ARGB_8888 bitmap of its current size. A view that has not been
     * laid out has width or height 0, and createBitmap throws for that.
     */
    public Bitmap screenShot(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(),
                view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

}
