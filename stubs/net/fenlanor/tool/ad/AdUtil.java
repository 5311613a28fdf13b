/*
 * Stand-in for the maker's ad library (net.fenlanor.tool.ad), which cannot be had on this host.
 * No ads are served here: nothing loads, so the flags stay false and adPauseView stays null, the
 * show calls leave their containers empty and the destroy calls have nothing to free.
 */
package net.fenlanor.tool.ad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class AdUtil {
    // Directions in which showNativeCardAd brings its card in.
    public static final int from_up = 0;
    public static final int from_down = 1;

    public static View adPauseView;
    public static boolean ifNativePauseAdLoaded;
    public static boolean ifInterstitialAd;

    public static void loadInterstitialAd(Context context) {
    }

    public static void loadNativePauseCardAd(Context context) {
    }

    public static void showInterstitialAd(Context context) {
    }

    public static void showNativeBannerAd(Context context, ViewGroup container) {
    }

    public static void showNativeCardAd(Context context, ViewGroup container, View card, int from) {
    }

    public static void destroyBannerNativeAd() {
    }

    public static void destroyCardNativeAd() {
    }

    public static void destroyPauseNativeAd() {
    }

    /**
     * Makes the view visible and slides it up into place from one view height below.
     */
    public static void ShowViewFromDown(View view) {
        view.setVisibility(View.VISIBLE);
        TranslateAnimation slide = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        slide.setDuration(300);
        view.startAnimation(slide);
    }
}
