/* Stand-in for the ad SDK's interstitial load callback. */
package v2;

import l2.k_2;

public abstract class b_2 {
    public abstract void onAdLoaded(a_2 ad);

    public abstract void onAdFailedToLoad(k_2 loadAdError);
}
