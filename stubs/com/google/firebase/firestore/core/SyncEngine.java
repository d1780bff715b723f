// Stand-in for Firestore's SyncEngine, as the library fragment in RunnableDispatcher reads it (writeMutations): a (the local store), j (completion sources per user), m (the user), b (the event sink).
package com.google.firebase.firestore.core;

import java.util.HashMap;
import java.util.Map;

import app.auth.User;
import app.store.DocumentStore;

public final class SyncEngine {
    public final DocumentStore a = new DocumentStore();
    public final Map j = new HashMap();
    public final Object m = User.DEFAULT;
    public final Listener b = new Listener();

    /** assertCallback(method) */
    public void a(String method) {
    }

    /** emitNewSnapsAndNotifyLocalStore(changes, remoteEvent) */
    public void b(Object changes, Object remoteEvent) {
    }

    /** The remote store's fillWritePipeline step, b(). */
    public static final class Listener {
        public void b() {
        }
    }
}
