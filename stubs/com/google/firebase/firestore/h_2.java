// Stand-in for Firestore's DocumentSnapshot under its obfuscated name: a(field) = get(field).
package com.google.firebase.firestore;

import com.google.firebase.firestore.model.l_2;

public class h_2 {
    public final FirebaseFirestore a;
    public final com.google.firebase.firestore.model.h_2 b;
    public final l_2 c;

    public h_2(FirebaseFirestore firestore, com.google.firebase.firestore.model.h_2 key, l_2 document, boolean fromCache, boolean hasPendingWrites) {
        this.a = firestore;
        this.b = key;
        this.c = document;
    }

    /** The field's value, or null when the document or the field is missing. */
    public Object a(String field) {
        if (c == null || c.e == null) {
            return null;
        }
        return c.e.a.get(field);
    }
}
