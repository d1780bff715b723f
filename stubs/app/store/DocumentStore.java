// Stand-in for Firestore's LocalStore as the local-write fragment (AdEventRelay.get) reads it: remoteDocuments, localDocuments, mutationQueue, overlays, persistence.
package app.store;

import app.mutation.MutationBatch;
import app.util.ValueSupplier;

import com.google.common.reflect.x_2;
import com.google.firebase.k_2;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

public final class DocumentStore {
    public final RemoteDocuments remoteDocuments = new RemoteDocuments();
    public final LocalDocuments localDocuments = new LocalDocuments();
    public final MutationQueue mutationQueue = new MutationQueue();
    public final x_2 overlays = new x_2();
    public final Persistence persistence = new Persistence();

    /** RemoteDocumentCache: getAll(keys). */
    public static final class RemoteDocuments {
        /**
         * Always empty, unlike Firestore's cache, which returns an entry per key, with an invalid
         * document for one not found.
         */
        public HashMap getAll(Set keys) {
            return new HashMap();
        }
    }

    /** MutationQueue: addBatch(localWriteTime, baseMutations, mutations). */
    public static final class MutationQueue {
        private int nextBatchId = 1;

        public MutationBatch addBatch(k_2 localWriteTime, List baseMutations, List mutations) {
            return new MutationBatch(nextBatchId++, baseMutations, mutations);
        }
    }

    /** Persistence: runTransaction(action, supplier) runs the supplier. */
    public static final class Persistence {
        public Object runTransaction(String action, ValueSupplier supplier) {
            return supplier.get();
        }
    }
}
