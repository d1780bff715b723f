// Stand-in for Firestore's OverlayedDocument: document and its mutatedFields.
package app.store;

import app.mutation.FieldMask;

import com.google.firebase.firestore.model.l_2;

public final class OverlayedDocument {
    public final l_2 document;
    public final FieldMask mutatedFields;

    public OverlayedDocument(l_2 document, FieldMask mutatedFields) {
        this.document = document;
        this.mutatedFields = mutatedFields;
    }
}
