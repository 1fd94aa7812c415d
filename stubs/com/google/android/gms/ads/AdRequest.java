/* Stand-in for the ad SDK's ad request, built by {@code new AdRequest.Builder().build()}. */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
