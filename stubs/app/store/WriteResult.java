// Stand-in for Firestore's LocalDocumentsResult as LocalStore.writeLocally returns it: one class with app.localstore.LocalWriteOutcome, the name the write step casts to.
package app.store;

import app.localstore.LocalWriteOutcome;

import java.util.Map;

public final class WriteResult extends LocalWriteOutcome {
    private WriteResult(int batchId, Map changes) {
        super(batchId, changes);
    }

    public static WriteResult of(int batchId, Map changes) {
        return new WriteResult(batchId, changes);
    }
}
