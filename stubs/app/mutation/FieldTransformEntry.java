// Stand-in for Firestore's FieldTransform (as the settings feedback write names it): fieldPath.
package app.mutation;

import com.google.firebase.firestore.model.k_2;

public final class FieldTransformEntry {
    public final k_2 fieldPath;

    public FieldTransformEntry(k_2 fieldPath) {
        this.fieldPath = fieldPath;
    }
}
