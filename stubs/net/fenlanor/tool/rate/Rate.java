/*
 * Stand-in for the maker's rating library (net.fenlanor.tool.rate), which cannot be had on this
 * host. It only records how far the user got with rating, in the "rate" preferences under
 * "rate_conf".
 */
package net.fenlanor.tool.rate;

import android.content.Context;

public class Rate {
    // The user has been sent to the store page.
    public static final int RATE_HAD = 1;

    private static final String PREFS_NAME = "rate";
    private static final String KEY_RATE_CONF = "rate_conf";

    public static void setRateConf(Context context, int conf) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putInt(KEY_RATE_CONF, conf)
                .apply();
    }
}
