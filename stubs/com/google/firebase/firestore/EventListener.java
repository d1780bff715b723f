// Stand-in for Firestore's EventListener (onEvent written a).
package com.google.firebase.firestore;

public interface EventListener {
    void a(Object value, FirebaseFirestoreException error);
}
