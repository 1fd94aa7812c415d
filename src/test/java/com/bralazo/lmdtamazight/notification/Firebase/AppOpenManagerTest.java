/*
 * Checks that MainActivity shows no app-open ad on first start and shows one on each return to the
 * foreground. Shows are counted by the "app-open ad shown" lines that the AppOpenAd stub logs
 * under the tag "Ads".
 */
package com.bralazo.lmdtamazight.notification.Firebase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bralazo.lmdtamazight.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {
    /**
     * ShadowLog keeps every line logged during the test, so the count adds up: 0 after launch,
     * then 1 and 2 after each return.
     */
    private static long appOpenAdsShown() {
        return ShadowLog.getLogsForTag("Ads").stream().filter(log -> log.msg.equals("app-open ad shown")).count();
    }

    @Test
    public void appOpenAdShowsEachTimeTheAppComesBackToTheForeground() {
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The first start has no ad yet: it loads one.
        assertEquals(0, appOpenAdsShown());
        for (int shown = 1; shown <= 2; shown++) {
            app.pause().stop();
            // One second of looper time passes while the app is in the background, before it is
            // restarted.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            app.restart().resume();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(shown, appOpenAdsShown());
        }
    }
}
