/*
 * Stand-in for the ad SDK's app-open ad: a load hands a new ad to its callback on the main thread;
 * show() draws nothing, logs, and reports shown, then dismissed.
 */
package n2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import l2.f_2;
import l2.j_2;
import l2.k_2;

public class a_2 {
    private j_2 callback;

    public static void load(Context context, String adUnitId, f_2 request, int orientation, a_3 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new a_2()));
    }

    public void setFullScreenContentCallback(j_2 callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        Log.i("Ads", "app-open ad shown");
        if (callback != null) {
            callback.e();
            callback.b();
        }
    }

    public abstract static class a_3 {
        public abstract void onAdLoaded(a_2 ad);

        public abstract void onAdFailedToLoad(k_2 loadAdError);
    }
}
