/*
 * Handles incoming FCM data messages. When the NotificationPref preference allows it, each message
 * is posted as a notification on the "Push" channel and a local "new_notification" broadcast is
 * sent. Tapping the notification opens ActivityWebView when a url is present, otherwise
 * MainActivity with the title and message. The notification id and the PendingIntent request code
 * are both 0, so each new notification replaces the previous one and its tap target.
 */
package com.bralazo.lmdtamazight.notification.Firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.preference.PreferenceManager;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.bralazo.lmdtamazight.MainActivity;
import com.bralazo.lmdtamazight.R;
import com.bralazo.lmdtamazight.activity.ActivityWebView;

import java.util.Map;

public class FCM extends FirebaseMessagingService {

    private void broadcastNewNotification() {
        Intent intent = new Intent("new_notification");
         LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    public static void showNotification(Context context, String title, String message, String url) {

        Intent notificationIntent;
         if (url != null && !url.isEmpty()) {
            notificationIntent = new Intent(context, ActivityWebView.class);
            notificationIntent.putExtra("title", title);
        } else {
            notificationIntent = new Intent(context, MainActivity.class);
            notificationIntent.putExtra("title", title);
            notificationIntent.putExtra("message", message);
        }

        // The url extra is added on both paths, so MainActivity may receive it as null or empty.
        notificationIntent.putExtra("url", url);

         final NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationHelper.initialize();
            String CHANNEL_ONE_ID = "Push";
             String CHANNEL_ONE_NAME = context.getResources().getString(R.string.push_notification);
             NotificationChannel notificationChannel;
            // Creating a channel whose id already exists reuses that channel, so calling this for
            // every message is harmless.
            notificationChannel = new NotificationChannel(CHANNEL_ONE_ID, CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.BLUE);
             mNotificationManager.createNotificationChannel(notificationChannel);

        }
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(context, "Push")
                        .setSmallIcon(R.drawable.ic_notification)
                        .setContentTitle(title)
                        .setContentText(message)
                        .setSound(null)
                        .setAutoCancel(true);

        // NEW_TASK is required because the context can be the Application rather than an activity;
        // CLEAR_TASK also clears the existing task.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_UPDATE_CURRENT replaces the extras of the existing PendingIntent with this
        // message's title, message and url.
        PendingIntent intent = PendingIntent.getActivity(context, 0,
                notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        notificationBuilder.setContentIntent(intent);
        mNotificationManager.notify(0, notificationBuilder.build());
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // Only messages that carry a data payload are handled here; messages without data produce
        // nothing.
        if (remoteMessage.getData().size() > 0) {
            Map<String, String> params = remoteMessage.getData();
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            // When the preference has never been set, it defaults to showing notifications.
            boolean needNotification = prefs.getBoolean("NotificationPref", true);

            if (needNotification) {

                // A missing key gives null, and a null url takes the MainActivity path.
                showNotification(getApplication(), params.get("title"), params.get("message"), params.get("url"));

                broadcastNewNotification();
            }

        }
    }
}
