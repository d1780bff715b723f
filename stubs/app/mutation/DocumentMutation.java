// Stand-in for Firestore's Mutation as the write step names it (key of the document written).
package app.mutation;

import com.google.firebase.firestore.model.h_2;

import java.util.List;

public abstract class DocumentMutation extends Mutation {
    protected DocumentMutation(h_2 key, List fieldTransforms) {
        super(key, fieldTransforms);
    }
}
