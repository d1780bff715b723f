// Stand-in for Firestore's Mutation: key, fieldTransforms; overlayOf(doc, mask) = calculateOverlayMutation.
package app.mutation;

import com.google.firebase.firestore.model.h_2;
import com.google.firebase.firestore.model.l_2;

import java.util.Collections;
import java.util.List;

public abstract class Mutation {
    public final h_2 key;
    public final List fieldTransforms;

    protected Mutation(h_2 key, List fieldTransforms) {
        this.key = key;
        this.fieldTransforms = fieldTransforms != null ? fieldTransforms : Collections.emptyList();
    }

    /** The overlay that turns the remote document into doc: a set of its fields, none for an invalid one. */
    public static Mutation overlayOf(l_2 doc, FieldMask mask) {
        if (!doc.i()) {
            return null;
        }
        // mask is ignored, so this is always a full set, unlike Firestore, which patches only
        // masked fields.
        return new SetWrite(doc.a, doc.e, WritePrecondition.NONE, null);
    }
}
