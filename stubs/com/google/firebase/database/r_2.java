// Stand-in for the Realtime Database's Query under its obfuscated name: a (the repo), b (the path).
package com.google.firebase.database;

import com.google.firebase.database.core.h_2;
import com.google.firebase.database.core.k_2;

public class r_2 {
    public final k_2 a;
    public final h_2 b;

    public r_2(k_2 repo, h_2 path) {
        this.a = repo;
        this.b = path;
    }
}
