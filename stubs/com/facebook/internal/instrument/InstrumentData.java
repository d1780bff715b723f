// Stand-in for the Facebook SDK's InstrumentData (Facebook can't be had here): reports are made and
// their save is accepted and dropped.
package com.facebook.internal.instrument;

public class InstrumentData {
    public final Type type;
    public final String cause;
    public final String stackTrace;

    public InstrumentData(Type type, String cause, String stackTrace) {
        this.type = type;
        this.cause = cause;
        this.stackTrace = stackTrace;
    }

    /**
     * Writes nothing; the Facebook SDK writes a valid report to a file.
     */
    public void save() {
    }

    /** Saves the report (the shrunk name of save). */
    public void b() {
        save();
    }

    public enum Type {
        Unknown,
        AnrReport,
        CrashReport,
        FensaTix
    }
}
