// Stand-in for Firestore's Mutation as the index backfill names it (key).
package mutation;

import com.google.firebase.firestore.model.h_2;

public abstract class Mutation {
    public final h_2 key;

    protected Mutation(h_2 key) {
        this.key = key;
    }
}
