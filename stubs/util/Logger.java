// Stand-in for Firestore's Logger: debug(tag, format, args) goes to the Android log.
package util;

import android.util.Log;

public final class Logger {
    public static void debug(String tag, String format, Object... args) {
        // Always logs, while Firestore's Logger filters by log level.
        Log.d("Firestore", tag + ": " + String.format(format, args));
    }
}
