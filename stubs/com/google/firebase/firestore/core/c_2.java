// Stand-in for Firestore's AsyncEventListener under its obfuscated name: c (muted), b (the wrapped listener).
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.EventListener;

public final class c_2 {
    public volatile boolean c;
    public final EventListener b;

    public c_2(EventListener listener) {
        this.b = listener;
    }
}
