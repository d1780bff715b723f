// Stand-in for Firestore's LocalDocumentsResult: batchId and the documents (map entries).
package index;

import java.util.Collection;
import java.util.Map;

public final class LocalDocumentsResult {
    public final int batchId;
    public final Collection documents;

    private LocalDocumentsResult(int batchId, Collection documents) {
        this.batchId = batchId;
        this.documents = documents;
    }

    public static LocalDocumentsResult of(int batchId, Map documents) {
        // Keeps the map's live entry set, not a map.
        return new LocalDocumentsResult(batchId, documents.entrySet());
    }
}
