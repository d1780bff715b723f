// Stand-in for the Realtime Database's QueryParams under its obfuscated name: f = DEFAULT_PARAMS.
package com.google.firebase.database.core.view;

public final class h_2 {
    public static final h_2 f = new h_2();

    private h_2() {
    }
}
