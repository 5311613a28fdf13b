/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which is not served on this
 * host. Told whether a rewarded ad has loaded.
 */
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

/**
 * Abstract methods; SDK's have empty bodies.
 */
public abstract class RewardedAdLoadCallback {
    public abstract void onAdLoaded(RewardedAd rewardedAd);

    public abstract void onAdFailedToLoad(LoadAdError loadAdError);
}
