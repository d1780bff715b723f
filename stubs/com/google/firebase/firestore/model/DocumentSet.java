// Stand-in for Firestore's DocumentSet: a (the key index), b (the documents in order).
package com.google.firebase.firestore.model;

import collection.ImmutableSortedMap;
import collection.ImmutableSortedSet;

public final class DocumentSet {
    public final ImmutableSortedMap a;
    public final ImmutableSortedSet b;

    public DocumentSet(ImmutableSortedMap keyIndex, ImmutableSortedSet sortedSet) {
        this.a = keyIndex;
        this.b = sortedSet;
    }
}
