// Stand-in for Firestore's SnapshotVersion under its obfuscated name: b = NONE.
package com.google.firebase.firestore.model;

public final class p_2 {
    public static final p_2 b = new p_2(0L);

    public final long a;

    public p_2(long micros) {
        this.a = micros;
    }
}
