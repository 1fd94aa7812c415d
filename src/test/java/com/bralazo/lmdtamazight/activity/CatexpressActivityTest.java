/*
 * Checks CatexpressActivity under Robolectric: expression taps against the running count of logged
 * interstitial shows, the native ad template's content, and both ways of leaving the screen. Ads
 * are observed only through the Ads log tag and the template's views.
 */
package com.bralazo.lmdtamazight.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.bralazo.lmdtamazight.R;
import com.google.android.ads.nativetemplates.TemplateView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CatexpressActivityTest {
    /**
     * Counts entries under the Ads tag whose message is exactly interstitial shown; the count
     * accumulates over the whole test.
     */
    private static long interstitialsShown() {
        return ShadowLog.getLogsForTag("Ads").stream().filter(log -> log.msg.equals("interstitial shown")).count();
    }

    @Test
    public void tapsOnExpressionsShowAnInterstitialOnCallsOneThreeAndSix() {
        CatexpressActivity activity = Robolectric.buildActivity(CatexpressActivity.class).setup().get();
        // The fragment's list is taken as the first child of frame_content.
        RecyclerView expressions = (RecyclerView) ((ViewGroup) activity.findViewById(R.id.frame_content)).getChildAt(0);
        assertEquals("Azul", ((TextView) expressions.getChildAt(0).findViewById(R.id.Text)).getText().toString());
        // Expected running total after each of six taps: a show on taps 1, 3 and 6 and none on the
        // others.
        long[] shownAfter = {1, 1, 2, 2, 2, 3};
        for (long shown : shownAfter) {
            expressions.getChildAt(1).findViewById(R.id.lyt_parent).performClick();
            // Idling runs any work the tap posted before the log is counted.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(shown, interstitialsShown());
        }
    }

    @Test
    public void nativeAdLandsInTheTemplate() {
        CatexpressActivity activity = Robolectric.buildActivity(CatexpressActivity.class).setup().get();
        TemplateView template = activity.findViewById(R.id.my_template);
        // Passes only if the loaded native ad puts a TextView reading Ad first in the template.
        assertEquals("Ad", ((TextView) template.getChildAt(0)).getText().toString());
    }

    @Test
    public void closeAndHomeLeaveTheScreen() {
        CatexpressActivity activity = Robolectric.buildActivity(CatexpressActivity.class).setup().get();
        assertEquals("Expressions", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        assertEquals("Close", menu.findItem(R.id.close).getTitle().toString());
        menu.performIdentifierAction(R.id.close, 0);
        assertTrue(activity.isFinishing());

        // A fresh activity checks the home button, since the first one is already finishing.
        activity = Robolectric.buildActivity(CatexpressActivity.class).setup().get();
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }
}
