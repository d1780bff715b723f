// Stand-in for Firestore's Source (where get() reads from).
package com.google.firebase.firestore;

public enum Source {
    DEFAULT,
    SERVER,
    CACHE
}
