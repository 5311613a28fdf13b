/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which is not served on this
 * host. Told when a full-screen ad is shown, dismissed or fails to show.
 */
package com.google.android.gms.ads;

/**
 * Abstract here, unlike the SDK's empty-bodied methods.
 */
public abstract class FullScreenContentCallback {
    public abstract void onAdShowedFullScreenContent();

    public abstract void onAdDismissedFullScreenContent();

    public abstract void onAdFailedToShowFullScreenContent(AdError adError);
}
