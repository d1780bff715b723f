// Stand-in for Firestore's QueryDocumentSnapshot under its obfuscated name.
package com.google.firebase.firestore;

import com.google.firebase.firestore.model.h_2;
import com.google.firebase.firestore.model.l_2;

/**
 * Both metadata flags are dropped here, unlike Firestore.
 */
public final class C_2 extends com.google.firebase.firestore.h_2 {
    public C_2(FirebaseFirestore firestore, h_2 key, l_2 document, boolean fromCache, boolean hasPendingWrites) {
        super(firestore, key, document, fromCache, hasPendingWrites);
    }
}
