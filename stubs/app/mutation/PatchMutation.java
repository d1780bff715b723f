// Stand-in for Firestore's PatchMutation (as the local-write fragment names it).
package app.mutation;

import com.google.firebase.firestore.model.h_2;
import com.google.firebase.firestore.model.m_2;

public final class PatchMutation extends Mutation {
    public final m_2 value;
    public final FieldMask mask;
    public final Precondition precondition;

    /**
     * Passes null as the field transforms, where Firestore's four-argument constructor passes an
     * empty list.
     */
    public PatchMutation(h_2 key, m_2 value, FieldMask mask, Precondition precondition) {
        super(key, null);
        this.value = value;
        this.mask = mask;
        this.precondition = precondition;
    }
}
