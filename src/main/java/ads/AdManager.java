package ads;

import android.app.Activity;
import android.content.Context;

import l2.f_2;
import l2.k_2;

/**
 * Keeps one interstitial ad for the whole process: loadAd fetches it, showAd shows it and fetches
 * the next one.
 */
public class AdManager {
    private static AdManager instance;

    private v2.a_2 interstitialAd;
    private String adUnitId;

    public static synchronized AdManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public void loadAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
        v2.a_2.load(activity, adUnitId, new f_2.a_2().c(), new v2.b_2() {
            @Override
            public void onAdLoaded(v2.a_2 ad) {
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(k_2 loadAdError) {
                interstitialAd = null;
            }
        });
    }

    // With no ad kept, this only loads one for the next call.
    public void showAd(Activity activity) {
        if (interstitialAd != null) {
            interstitialAd.show(activity);
            interstitialAd = null;
        }
        loadAd(activity, adUnitId);
    }
}
