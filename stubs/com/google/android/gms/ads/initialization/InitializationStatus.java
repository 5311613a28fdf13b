/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which is not served on this
 * host. The status handed to the initialization listener; there are no adapters to report.
 */
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
