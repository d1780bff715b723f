// Stand-in for Firestore's ViewSnapshot under its obfuscated name: b (the documents), e (from cache), f (the keys with pending writes).
package com.google.firebase.firestore.core;

import collection.ImmutableSortedSet;

import com.google.firebase.firestore.model.DocumentSet;

public final class E_2 {
    public final t_2 a;
    public final DocumentSet b;
    public final boolean e;
    public final ImmutableSortedSet f;

    public E_2(t_2 query, DocumentSet documents, boolean fromCache, ImmutableSortedSet mutatedKeys) {
        this.a = query;
        this.b = documents;
        this.e = fromCache;
        this.f = mutatedKeys;
    }
}
