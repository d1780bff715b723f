// Stand-in for the Facebook SDK's FacebookRequestErrorClassification (Facebook can't be had here).
package com.facebook.internal;

public class k_2 {
    /** Holder of the default classification. */
    public static final k_2 d = new k_2();

    private static k_2 defaultClassification;

    /** The default error classification. */
    public synchronized k_2 w() {
        if (defaultClassification == null) {
            defaultClassification = new k_2();
        }
        return defaultClassification;
    }
}
