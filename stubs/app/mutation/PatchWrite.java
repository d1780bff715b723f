// Stand-in for Firestore's PatchMutation (as the settings feedback write names it): only the masked fields change.
package app.mutation;

import com.google.firebase.firestore.model.h_2;
import com.google.firebase.firestore.model.m_2;

import java.util.List;

public final class PatchWrite extends DocumentMutation {
    public final m_2 value;
    public final FieldSelection mask;
    public final WritePrecondition precondition;

    public PatchWrite(h_2 key, m_2 value, FieldSelection mask, WritePrecondition precondition, List fieldTransforms) {
        super(key, fieldTransforms);
        this.value = value;
        this.mask = mask;
        this.precondition = precondition;
    }
}
