/*
 * Stand-in for the ad SDK's interstitial: a load hands a new ad to its callback on the main
 * thread; show() draws nothing and logs.
 */
package v2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import l2.f_2;

public class a_2 {
    public static void load(Context context, String adUnitId, f_2 request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new a_2()));
    }

    public void show(Activity activity) {
        Log.i("Ads", "interstitial shown");
    }
}
