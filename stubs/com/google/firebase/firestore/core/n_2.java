// Stand-in for the Runnable Firestore's FirestoreClient queues when the user changes (credential listener).
package com.google.firebase.firestore.core;

public final class n_2 implements Runnable {
    public final o_2 a;

    public n_2(o_2 client) {
        this.a = client;
    }

    @Override
    public void run() {
    }
}
