// Stand-in for Firestore's SetOptions under its obfuscated name: c = OVERWRITE; a = merge, b = the field mask.
package com.google.firebase.firestore;

import app.mutation.FieldSelection;

public final class F_2 {
    public static final F_2 c = new F_2(false, null);

    public final boolean a;
    public final FieldSelection b;

    private F_2(boolean merge, FieldSelection mask) {
        this.a = merge;
        this.b = mask;
    }
}
