// Stand-in for Google Analytics' event-name mapping (zza = the public name of an internal event; none here).
package com.google.android.gms.measurement.internal;

public final class zzjy {
    public static String zza(String name) {
        return null;
    }
}
