// Stand-in for the Callable of Firestore's FirestoreClient.getDocumentsFromLocalCache: the query's view from the local store.
package com.google.firebase.firestore.core;

import java.util.concurrent.Callable;

public final class m_2 implements Callable {
    public final o_2 a;
    public final t_2 b;

    public m_2(o_2 client, t_2 query) {
        this.a = client;
        this.b = query;
    }

    @Override
    public Object call() {
        return a.view(b, true);
    }
}
