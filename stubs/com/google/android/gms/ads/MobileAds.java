/*
 * Stand-in for the Google Mobile Ads SDK entry point: there is no ad network here, so
 * initialization reports its status at once, on the main thread.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MobileAds {
    public static void a(Context context) {
    }

    public static void b(Context context, s2.c_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new s2.b_2()));
    }
}
