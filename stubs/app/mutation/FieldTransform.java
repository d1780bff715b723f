// Stand-in for Firestore's FieldTransform (as the local-write fragment names it): fieldPath and its operation.
package app.mutation;

import com.google.firebase.firestore.model.k_2;

public final class FieldTransform {
    public final k_2 fieldPath;
    public final TransformOperation operation;

    public FieldTransform(k_2 fieldPath, TransformOperation operation) {
        this.fieldPath = fieldPath;
        this.operation = operation;
    }
}
