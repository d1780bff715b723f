// Stand-in for Firestore's PatchMutation as the index backfill names it.
package mutation;

import com.google.firebase.firestore.model.h_2;

public final class PatchMutation extends Mutation {
    public PatchMutation(h_2 key) {
        super(key);
    }
}
