/*
 * Stand-in for the analytics library's event logger, which cannot be had on this host. Events go
 * to the Android log under the tag "EventLogger" instead of a server.
 */
package analytics;

import android.content.Context;
import android.util.Log;

public class EventLogger {
    private static final String TAG = "EventLogger";

    public static void logEvent(Context context, String event) {
        Log.i(TAG, event);
    }
}
