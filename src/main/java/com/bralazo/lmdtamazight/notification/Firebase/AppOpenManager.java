/*
 * Keeps at most one app-open ad, loaded against the application context, and shows it when the
 * whole process comes to the foreground. The ActivityLifecycleCallbacks keep currentActivity
 * pointing at the last started or resumed activity, which is where the ad is shown. A held ad
 * counts as expired four hours after loading. Once a shown ad is dismissed, it is dropped and a
 * new load starts, so a fresh ad is ready for the next foreground event.
 */
package com.bralazo.lmdtamazight.notification.Firebase;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Static, so it is shared by all instances; it is set true when an ad appears and false when
     * it is dismissed.
     */
    private static boolean isShowingAd = false;

    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private final MyApplication myApplication;
     /**
      * Stays 0 until the first load succeeds; the null check on appOpenAd keeps that value from
      * being used.
      */
     private long loadTime = 0;
    private AppOpenAd appOpenAd = null;
     private Activity currentActivity;
    private AdRequest buildAdRequest() { return new AdRequest.Builder().build(); }

      private boolean isLoadTimeWithin(long numHours) {
        // Example: a difference of 14,400,000 ms equals 4 × 3,600,000 and is not less than it, so
        // the ad is expired at exactly four hours.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

       public AppOpenManager(MyApplication myApplication) {
        this.myApplication = myApplication;
        // Registering here starts tracking currentActivity as soon as the manager is constructed.
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

     public void loadAd() {
        // A fresh ad is kept, while a missing or expired one triggers a new load.
        if (isAdAvailable()) {
            return;
        }

        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }

            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                loadTime = (new Date()).getTime();
            }
        };
        AdRequest request = buildAdRequest();
        AppOpenAd.load(
                myApplication, "YOUR_APP_OPEN_AD_UNIT_ID", request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

     public boolean isAdAvailable() {
        return appOpenAd != null && isLoadTimeWithin(4);
    }

     @OnLifecycleEvent(Lifecycle.Event.ON_START)
     public void onStart() {
        // This runs on the process ON_START event, meaning the app has come to the foreground.
        showAdIfAvailable();
        Log.d("AppOpenManager", "onStart");
    }

    public void showAdIfAvailable() {
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");

            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                     appOpenAd = null;
                    isShowingAd = false;
                    // The dismissed ad is dropped before loading again, so loadAd does not return
                    // early on the stale ad.
                    loadAd();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    isShowingAd = true;
                }
            };

             appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            // The ad is shown on whichever activity was last started or resumed.
            appOpenAd.show(currentActivity);

        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            // When an ad is already showing and still fresh, loadAd returns at once and nothing is
            // requested.
            loadAd();
        }
    }

     @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Any destroyed activity clears the reference, not only the one that was stored.
        currentActivity = null;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {}

}
