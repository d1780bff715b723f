// Stand-in for Firestore's core Query under its obfuscated name: e (the collection path), h (the limit type), a (the explicit orderBy list).
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.model.n_2;

import java.util.ArrayList;
import java.util.List;

public final class t_2 {
    public final List a = new ArrayList();
    public final n_2 e;
    public final Query$LimitType h = Query$LimitType.LIMIT_TO_FIRST;

    public t_2(n_2 path) {
        this.e = path;
    }
}
