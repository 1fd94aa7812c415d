/*
 * Hosts ExpressCategoryFragment in the frame_content container under a toolbar whose title is
 * drawn by a separate TextView, then starts loading ads. AdManager loads an interstitial, a second
 * interstitial load stores its result in the interstitialAd field, and an AdLoader puts a native
 * ad into the my_template view. showInterstitialAd depends on adManager, which onCreate assigns,
 * so it must not be called before onCreate. In the menu, the Up button finishes the activity and
 * the close item goes through onBackPressed.
 */
package com.bralazo.lmdtamazight.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.bralazo.lmdtamazight.R;

import ads.AdManager;
import app.category.ExpressCategoryFragment;

public class CatexpressActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private InterstitialAd interstitialAd;
    private AdManager adManager;
    private ColorDrawable backgroundColor;
    private TextView titleView;
    /**
     * Counts calls to showInterstitialAd; each new activity instance starts again from 0.
     */
    private int clickCount = 0;

    private void setupToolbar() {
         // On API 22 and below the window is also made fullscreen.
         if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                 WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

         toolbar = findViewById(R.id.toolbar);
         titleView = findViewById(R.id.toolbar_title);

            setSupportActionBar(toolbar);
         ActionBar ab = getSupportActionBar();
         ab.setDisplayHomeAsUpEnabled(true);
         ab.setHomeButtonEnabled(true);
         // The built-in title is hidden because the text is set on titleView instead.
         ab.setDisplayShowTitleEnabled(false);

        titleView.setText(getResources().getString(R.string.exp));
    }

    // Shows an interstitial on the first call and on every third call.
    public void showInterstitialAd() {
        clickCount++;
        // Trace: counts 1, 3, 6 and 9 pass the test; counts 2, 4, 5, 7 and 8 do not.
        if (clickCount == 1 || clickCount % 3 == 0) {
             // adManager is null until onCreate assigns it, so a call before onCreate would throw.
             adManager.showAd(this);
        }
     }

    @Override
    public void onBackPressed() {
         super.onBackPressed();
      }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_catexpress);
        setupToolbar();

        ExpressCategoryFragment categoryFragment = new ExpressCategoryFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
          // replace removes any fragment already in frame_content before adding this one.
          fragmentTransaction.replace(R.id.frame_content, categoryFragment);
        fragmentTransaction.commit();

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });

       AdRequest adRequest = new AdRequest.Builder().build();
            adManager = AdManager.getInstance(this);
            // The interstitial unit id passed here comes from string resources, unlike the literal
            // ids used below.
            AdManager.getInstance(this).loadAd(CatexpressActivity.this, getString(R.string.Admob_interstitial));

           // The load is asynchronous; the callback sets interstitialAd on success and clears it
           // to null on failure.
           InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest,
                   new InterstitialAdLoadCallback() {
                       @Override
                       public void onAdLoaded(InterstitialAd ad) {
                           interstitialAd = ad;

                       }

                       @Override
                       public void onAdFailedToLoad(LoadAdError loadAdError) {
                           interstitialAd = null;

                       }
                   });

         MobileAds.initialize(this);

         AdLoader adLoader = new AdLoader.Builder(CatexpressActivity.this, "YOUR_NATIVE_AD_UNIT_ID")
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // The template style takes its main background from the backgroundColor
                        // field, and the loaded ad is bound to the my_template view.
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(backgroundColor).build();

                        TemplateView template = findViewById(R.id.my_template);
                        template.setStyles(styles);
                        template.setNativeAd(nativeAd);

                    }
                })
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());

     }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_maincat, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every branch returns true, so no selection is passed on to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;

            case R.id.close:
                onBackPressed();
                break;

            default:
                break;
        }
        return true;
    }

}
