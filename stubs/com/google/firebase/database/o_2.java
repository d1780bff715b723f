// Stand-in for the Realtime Database's FirebaseDatabase under its obfuscated name (the database can't be had here): a() = getInstance(); a (the URL), b (the app), c (the repo, made on first use).
package com.google.firebase.database;

import com.google.firebase.database.core.k_2;

public final class o_2 {
    private static o_2 instance;

    public final Object a = "https://plantcare.local";
    public final Object b = null;
    public k_2 c;

    private o_2() {
    }

    public static synchronized o_2 a() {
        if (instance == null) {
            instance = new o_2();
        }
        return instance;
    }
}
