// Stand-in for the Realtime Database's DatabaseReference under its obfuscated name.
package com.google.firebase.database;

import com.google.firebase.database.core.h_2;
import com.google.firebase.database.core.k_2;

public final class m_2 extends r_2 {
    public m_2(k_2 repo, h_2 path) {
        super(repo, path);
    }
}
