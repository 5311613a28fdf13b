/*
 * Reads and writes string values in one private SharedPreferences file named language_config,
 * always through the application context. A missing key reads as an empty string.
 */
package language;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenlanor.workout.loseweightm.app.IomApp;

/**
 * The stored language choice, in the app's own preference file. putString has no context, so it
 * writes through the application.
 */
public final class PrefsStore {
    private static final String FILE = "language_config";

    public static String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static void putString(String key, String value) {
        // commit writes synchronously and its boolean result is ignored; getInstance is set only
        // once IomApp.onCreate has run.
        prefs(IomApp.getInstance()).edit().putString(key, value).commit();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    private PrefsStore() {
    }
}
