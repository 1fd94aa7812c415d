/*
 * Robolectric tests of how the FCM service turns a push message into a notification. receive()
 * starts the service with the message data as intent extras, which the stub service hands to
 * onMessageReceived. It returns the intent a tap would open, or null when no notification was
 * posted. A message with a url opens ActivityWebView and is sent as a local "new_notification"
 * broadcast; one without a url opens MainActivity, which shows the message in a dialog; with
 * NotificationPref off nothing is posted.
 */
package com.bralazo.lmdtamazight.notification.Firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bralazo.lmdtamazight.MainActivity;
import com.bralazo.lmdtamazight.R;
import com.bralazo.lmdtamazight.activity.ActivityWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FCMTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = context.getSystemService(NotificationManager.class);

    /**
     * data alternates keys and values, so its length must be even. data[1] is checked as the
     * notification title, so the title pair must come first. Example: ("title", "News", "message",
     * "New words") gives the extras title=News and message=New words.
     */
    private Intent receive(String... data) {
        Intent message = new Intent(context, FCM.class);
        for (int i = 0; i < data.length; i += 2) {
            message.putExtra(data[i], data[i + 1]);
        }
        // startCommand runs the stub's onStartCommand, which turns the extras into the message
        // data, calls onMessageReceived and stops the service.
        Robolectric.buildService(FCM.class, message).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        // With no active notification there is nothing to inspect, and the opt-out test expects
        // this null.
        if (notifications.getActiveNotifications().length == 0) {
            return null;
        }
        Notification notification = shadowOf(notifications).getNotification(0);
        assertEquals("Push", notification.getChannelId());
        assertEquals(R.drawable.ic_notification, notification.getSmallIcon().getResId());
        assertEquals(data[1], notification.extras.getString(Notification.EXTRA_TITLE));
        // This is the intent wrapped by the notification's PendingIntent, which is the activity a
        // tap would start.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void pushWithUrlOpensTheWebPageAndIsBroadcast() {
        List<Intent> broadcasts = new ArrayList<>();
        // The receiver is registered before receive(), so the broadcast sent while the message is
        // handled is counted.
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent);
            }
        }, new IntentFilter("new_notification"));

        Intent tap = receive("title", "News", "message", "New words", "url", "https://example.org/news");
        assertEquals(ActivityWebView.class.getName(), tap.getComponent().getClassName());
        assertEquals("https://example.org/news", tap.getStringExtra("url"));
        assertEquals(1, broadcasts.size());
    }

    @Test
    public void pushWithoutUrlOpensTheMessageOnTheMainScreen() {
        Intent tap = receive("title", "Azul", "message", "Learn a new word today");
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, tap).setup();
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Learn a new word today", message.getText().toString());
    }

    @Test
    public void noNotificationWhenTheUserTurnedThemOff() {
        // commit() writes synchronously, so the service reads false as soon as it runs.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("NotificationPref", false).commit();
        assertEquals(null, receive("title", "News", "message", "New words"));
    }
}
