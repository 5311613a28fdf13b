/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which is not served on this
 * host. Told when MobileAds.initialize has finished.
 */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
