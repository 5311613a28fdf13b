/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which is not served on this
 * host. The error handed to a failed show; no details are kept.
 */
package com.google.android.gms.ads;

public class AdError {
}
