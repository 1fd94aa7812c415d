/*
 * Shows a toolbar and a WebView whose page is tif.html, downloaded from the root of Firebase
 * Storage and loaded as an HTML string. If the download fails, the error is only logged and the
 * page stays blank. JavaScript and pinch zoom are turned on, and long clicks are consumed.
 */
package com.bralazo.lmdtamazight.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.firebase.storage.FirebaseStorage;
import com.bralazo.lmdtamazight.R;

public class WebActivity2 extends AppCompatActivity {

    private TextView titleView;


    private void disableLongClick(WebView webView) {
        webView.setOnLongClickListener(WebActivity2::consumeLongClick);
    }

    // Consumes the long click so the page offers no selection or context menu.
    private static boolean consumeLongClick(View view) {
        return true;
    }

    private static void loadHtmlBytes(WebView webView, byte[] bytes) {
        // new String(bytes) decodes with the platform default charset, and the base URL is null.
        webView.loadDataWithBaseURL(null, new String(bytes), "text/html", "UTF-8", null);
    }

    private static void logLoadFailure(Exception error) {
        Log.e("WebActivity2", "tif.html could not be loaded", error);
    }

    private void loadHtmlFromStorage(String fileName, WebView webView) {
        FirebaseStorage.getInstance()
                .getReference()
                .child(fileName)
                .getBytes(10L * 1024 * 1024)
                .addOnSuccessListener(bytes -> loadHtmlBytes(webView, bytes))
                .addOnFailureListener(error -> logLoadFailure(error));
    }

    private void setupToolbar() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
         titleView = findViewById(R.id.toolbar_title);

            setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        toolbar.setTitleTextColor(Color.WHITE);
        ab.setHomeButtonEnabled(true);
        ab.setDisplayShowTitleEnabled(false);

        titleView.setText(getString(R.string.n));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_web_view);

        setupToolbar();

            WebView webView = findViewById(R.id.webView);
        WebSettings webSettings = webView.getSettings();
         webSettings.setJavaScriptEnabled(true);
        // onCreate runs on the main thread, so the success listener cannot run before the zoom and
        // long-click settings below are applied.
        loadHtmlFromStorage("tif.html", webView);

        webSettings.setSupportZoom(true);
         webSettings.setBuiltInZoomControls(true);
         // Pinch zoom works without the on-screen zoom buttons.
         webSettings.setDisplayZoomControls(false);

         disableLongClick(webView);
     }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the Up button is handled here; every other item goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
         return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
       }
}
