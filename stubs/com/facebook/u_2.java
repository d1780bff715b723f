// Stand-in for the Facebook SDK's FacebookSdk (Facebook can't be had here): initialisation is accepted.
package com.facebook;

import android.content.Context;

public final class u_2 {
    /** The SDK object. */
    public static final u_2 a = new u_2();

    /** Client token, set before initialisation. */
    public static volatile String f;

    private static volatile Context applicationContext;

    private u_2() {
    }

    /** Initialises the SDK (sdkInitialize in the published API). */
    public static synchronized void j(Context context) {
        applicationContext = context.getApplicationContext();
    }

    /** The Facebook app id; none is configured here. */
    public static String b() {
        return null;
    }
}
