/*
 * Wraps Android logging for debug messages and builds InstrumentData reports. Crash reports take
 * the throwable's toString as the cause and its printed stack trace; ANR reports take both as
 * ready-made strings.
 */
package logging;

import android.util.Log;

import com.facebook.internal.instrument.InstrumentData;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Debug log, and the builder of crash and ANR reports.
 */
public final class AppLogger {
    private AppLogger() {
    }

    public static void log(String message) {
        // String.valueOf turns a null message into the text "null" instead of passing null to Log.
        Log.d("AppLogger", String.valueOf(message));
    }

    /** A report of the throwable, of the given type. */
    public static InstrumentData createReport(Throwable throwable, InstrumentData.Type type) {
        // A null throwable gives a report with a null cause and a null stack trace rather than
        // throwing.
        String cause = throwable == null ? null : throwable.toString();
        return new InstrumentData(type, cause, stackTraceOf(throwable));
    }

    /**
     * Delegates unchanged, so the type passed in, not the method name, decides the report kind.
     */
    public static InstrumentData createCrashReport(Throwable throwable, InstrumentData.Type type) {
        return createReport(throwable, type);
    }

    public static InstrumentData createAnrReport(String cause, String stackTrace) {
        return new InstrumentData(InstrumentData.Type.AnrReport, cause, stackTrace);
    }

    private static String stackTraceOf(Throwable throwable) {
        if (throwable == null) {
            return null;
        }
        StringWriter writer = new StringWriter();
        // Writes the full trace, causes included, into the StringWriter through the PrintWriter.
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
