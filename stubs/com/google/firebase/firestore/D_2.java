// Stand-in for Firestore's QuerySnapshot under its obfuscated name: a (the query), b (the view snapshot), c (the instance).
package com.google.firebase.firestore;

import com.google.firebase.firestore.core.E_2;

public class D_2 {
    public final B_2 a;
    public final E_2 b;
    public final FirebaseFirestore c;

    public D_2(B_2 query, E_2 snapshot, FirebaseFirestore firestore) {
        this.a = query;
        this.b = snapshot;
        this.c = firestore;
    }

    @Override
    public String toString() {
        return "QuerySnapshot(" + b.b.a.size() + " documents)";
    }
}
