// Stand-in for the Realtime Database's Repo under its obfuscated name: c (its clock, which push ids are made from).
package com.google.firebase.database.core;

import app.time.TimeSource;

public final class k_2 {
    public final Object a;
    public final TimeSource c = new TimeSource();

    public k_2(Object url) {
        this.a = url;
    }
}
