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

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;
import com.bralazo.lmdtamazight.R;

import ads.AdManager;
import app.category.ExpressCategoryFragment;
import l2.f_2;
import l2.k_2;

/**
 * Hosts ExpressCategoryFragment in frame_content and sets up the toolbar and ad placements, all in
 * onCreate.
 */
public class CatexpressActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private v2.a_2 interstitialAd;
    private AdManager adManager;
    private ColorDrawable backgroundColor;
    private TextView titleView;
    /**
     * The count lives on this activity instance, so a recreated activity starts again from zero.
     */
    private int clickCount = 0;

    private void setupToolbar() {
         // The full-screen flag is applied only on API 22 and below.
         if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                 WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

         toolbar = findViewById(R.id.toolbar);
         titleView = findViewById(R.id.toolbar_title);

            // The toolbar must be installed before getSupportActionBar is read; otherwise that
            // call returns null and the calls below throw.
            setSupportActionBar(toolbar);
         ActionBar ab = getSupportActionBar();
         ab.setDisplayHomeAsUpEnabled(true);
         ab.setHomeButtonEnabled(true);
         ab.setHomeButtonEnabled(true);
         ab.setDisplayShowTitleEnabled(false);

        titleView.setText(getResources().getString(R.string.exp));
    }

    // Shows an interstitial on the first call and on every third call.
    public void showInterstitialAd() {
        clickCount++;
        // Counting from 1, the ad shows on calls 1, 3, 6, 9 and so on, while calls 2, 4, 5, 7 and
        // 8 show nothing.
        if (clickCount == 1 || clickCount % 3 == 0) {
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
          fragmentTransaction.replace(R.id.frame_content, categoryFragment);
        fragmentTransaction.commit();

        MobileAds.b(this, new s2.c_2() {
            @Override
            public void a(s2.b_2 initializationStatus) {}
        });

       f_2 adRequest = new f_2.a_2().c();
            // showInterstitialAd uses adManager, so it must not run before onCreate reaches this
            // line.
            adManager = AdManager.getInstance(this);
            AdManager.getInstance(this).loadAd(CatexpressActivity.this, getString(R.string.Admob_interstitial));

           v2.a_2.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest,
                   new v2.b_2() {
                       @Override
                       public void onAdLoaded(v2.a_2 ad) {
                           interstitialAd = ad;

                       }

                       @Override
                       public void onAdFailedToLoad(k_2 i) {
                           interstitialAd = null;

                       }
                   });

         MobileAds.a(this);

         l2.e_2 adLoader = new l2.e_2.a_2(CatexpressActivity.this, "YOUR_NATIVE_AD_UNIT_ID")
                .c(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        w1.a_2 styles = new w1.a_2.a_3().b(backgroundColor).a();

                        // The layout set in onCreate must contain my_template, or findViewById
                        // returns null and setStyles throws.
                        TemplateView template = findViewById(R.id.my_template);
                        template.setStyles(styles);
                        template.setNativeAd(nativeAd);

                    }
                })
                .a();

        adLoader.a(new f_2.a_2().c());

     }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_maincat, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;

            // Goes through onBackPressed rather than finish, so any back handling also applies.
            case R.id.close:
                onBackPressed();
                break;

            default:
                break;
        }
        // Every item returns true, so unmatched ids are also reported as handled and never reach
        // the superclass.
        return true;
    }

}
