// Stand-in for Firestore's IndexManager (the calls of an index backfill pass).
package index;

import com.google.firebase.firestore.model.b_2;

import java.util.Collection;

public interface IndexManager {
    String nextCollectionGroup();

    b_2 getOffset(String collectionGroup);

    void updateIndexEntries(Collection documents);

    void updateOffset(String collectionGroup, b_2 offset);
}
