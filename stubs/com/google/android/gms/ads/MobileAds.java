/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which is not served on this
 * host. Initialization has nothing to set up; its listener is called through the main looper, as
 * the SDK calls it back later rather than inside initialize.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    /**
     * Only this form exists here; the SDK also offers initialize(Context) alone.
     */
    public static void initialize(Context context,
                                  final OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationComplete(new InitializationStatus());
            }
        });
    }
}
