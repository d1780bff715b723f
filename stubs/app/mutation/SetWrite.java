// Stand-in for Firestore's SetMutation: the whole document becomes value.
package app.mutation;

import com.google.firebase.firestore.model.h_2;
import com.google.firebase.firestore.model.m_2;

import java.util.List;

public final class SetWrite extends DocumentMutation {
    public final m_2 value;
    public final WritePrecondition precondition;

    public SetWrite(h_2 key, m_2 value, WritePrecondition precondition, List fieldTransforms) {
        super(key, fieldTransforms);
        this.value = value;
        this.precondition = precondition;
    }
}
