/*
 * When the process starts, subscribes to the FCM topic named after the package and starts Mobile
 * Ads initialization. It then creates the AppOpenManager, which registers itself for activity and
 * process lifecycle events.
 */
package com.bralazo.lmdtamazight.notification.Firebase;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.messaging.FirebaseMessaging;

public class MyApplication extends Application {
    private static AppOpenManager appOpenManager;

     @Override
    public void onCreate() {
        super.onCreate();
         FirebaseMessaging.getInstance().subscribeToTopic(getPackageName());

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The static field keeps the manager referenced for the life of the process.
        appOpenManager = new AppOpenManager(this);
     }
}
