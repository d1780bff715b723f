// Stand-in for Firestore's LocalDocumentsView: fillOverlays(overlays, keys) = populateOverlays, applyOverlays(..) = computeViews.
package app.store;

import com.google.firebase.firestore.model.l_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class LocalDocuments {
    /**
     * Adds nothing to overlays, unlike Firestore, which loads the saved overlay of each key.
     */
    public void fillOverlays(HashMap overlays, Set keys) {
    }

    /** Each document with no mutated fields (no overlays are kept here). */
    public HashMap applyOverlays(HashSet existenceStateChanged, HashMap docs, HashMap overlays) {
        HashMap result = new HashMap();
        for (Object entry : docs.entrySet()) {
            Map.Entry doc = (Map.Entry) entry;
            result.put(doc.getKey(), new OverlayedDocument((l_2) doc.getValue(), null));
        }
        return result;
    }
}
