// Stand-in for Firestore's IndexBackfiller (its suppliers and budget).
package index;

import com.google.common.base.C_2;

public final class IndexBackfiller {
    public C_2 indexManagerSupplier;
    public C_2 localDocumentsSupplier;
    public int maxDocumentsToProcess;
}
