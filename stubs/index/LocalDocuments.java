// Stand-in for Firestore's LocalDocumentsView (the calls of an index backfill pass).
package index;

import com.google.firebase.firestore.model.b_2;
import com.google.firebase.firestore.model.h_2;

import java.util.Map;
import java.util.Set;

/**
 * Abstract here, unlike Firestore's LocalDocumentsView, which is a concrete class.
 */
public abstract class LocalDocuments {
    public RemoteDocuments remoteDocuments;
    public OverlayCache overlayCache;

    public abstract void populateOverlays(Map overlays, Set keys);

    public abstract Map computeViews(Set existenceStateChanged, Map docs, Map overlays);

    public interface RemoteDocuments {
        Map getDocuments(String collectionGroup, b_2 offset, int limit);

        Object getDocument(h_2 key);
    }

    public interface OverlayCache {
        Map getOverlays(int largestBatchId, int count, String collectionGroup);
    }
}
