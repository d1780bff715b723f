// Stand-in for Firestore's MutationBatch: batchId, getKeys(), applyToLocalView(doc, mask).
package app.mutation;

import com.google.firebase.firestore.model.l_2;

import java.util.HashSet;
import java.util.List;

public final class MutationBatch {
    public final int batchId;
    public final List baseMutations;
    public final List mutations;

    public MutationBatch(int batchId, List baseMutations, List mutations) {
        this.batchId = batchId;
        this.baseMutations = baseMutations;
        this.mutations = mutations;
    }

    public HashSet getKeys() {
        HashSet keys = new HashSet();
        for (Object mutation : mutations) {
            keys.add(((Mutation) mutation).key);
        }
        return keys;
    }

    /**
     * Applies no mutation to document, unlike Firestore, which applies each one and widens the
     * mask.
     */
    public FieldMask applyToLocalView(l_2 document, FieldMask mutatedFields) {
        return mutatedFields;
    }
}
