// Stand-in for Firestore's LocalDocumentsResult (LocalWriteResult): batchId and the changed documents.
package app.localstore;

import java.util.Map;

public class LocalWriteOutcome {
    public final int batchId;
    public final Map changes;

    public LocalWriteOutcome(int batchId, Map changes) {
        this.batchId = batchId;
        this.changes = changes;
    }
}
