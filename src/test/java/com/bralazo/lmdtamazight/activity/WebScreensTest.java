/*
 * Robolectric tests of two web screens. WebActivity2 shows the toolbar title "Tifinagh" and loads
 * HTML containing a Tifinagh heading through loadDataWithBaseURL, with JavaScript on.
 * ActivityWebView takes its toolbar title and the URL it loads from the launching intent's "title"
 * and "url" extras.
 */
package com.bralazo.lmdtamazight.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.bralazo.lmdtamazight.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {
    @Test
    public void webPageShowsTifHtmlFromStorage() {
        WebActivity2 activity = Robolectric.buildActivity(WebActivity2.class).setup().get();
        // Runs the work posted to the main looper so that content delivered asynchronously is in
        // place before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Tifinagh", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        WebView webView = activity.findViewById(R.id.webView);
        // The shadow records only the last loadDataWithBaseURL call, and only its data string is
        // checked.
        assertTrue(shadowOf(webView).getLastLoadDataWithBaseURL().data.contains("<h1>ⵜⵉⴼⵉⵏⴰⵖ</h1>"));
        assertTrue(webView.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void notificationPageShowsItsTitleAndUrl() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityWebView.class)
                .putExtra("title", "News").putExtra("url", "https://example.org/news");
        ActivityWebView activity = Robolectric.buildActivity(ActivityWebView.class, intent).setup().get();
        assertEquals("News", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("https://example.org/news", shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
