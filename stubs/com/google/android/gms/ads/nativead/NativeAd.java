package com.google.android.gms.ads.nativead;

/** Stand-in for the ad SDK's native ad; it carries no content. */
public class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
