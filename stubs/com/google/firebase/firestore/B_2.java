// Stand-in for Firestore's CollectionReference/Query under its obfuscated name: a (the core query), b (the instance), b(executor, options, listener) = addSnapshotListenerInternal.
package com.google.firebase.firestore;

import androidx.lifecycle.g_2;

import com.google.firebase.firestore.core.E_2;
import com.google.firebase.firestore.core.o_2;
import com.google.firebase.firestore.core.t_2;

import java.util.concurrent.Executor;

public class B_2 {
    public final t_2 a;
    public final FirebaseFirestore b;

    public B_2(t_2 query, FirebaseFirestore firestore) {
        this.a = query;
        this.b = firestore;
    }

    /** Answers the listener once, on the executor, with the documents the store holds; returns the registration (none to remove here). */
    public Object b(Executor executor, g_2 options, A_2 listener) {
        o_2 client;
        synchronized (b.i) {
            b.i.B();
            client = (o_2) b.i.c;
        }
        E_2 view = client.view(a, false);
        D_2 snapshot = new D_2(this, view, b);
        executor.execute(() -> listener.a(snapshot, null));
        return null;
    }
}
