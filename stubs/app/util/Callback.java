// Stand-in for the credentials-changed listener of Firestore's FirestoreClient (its one step, completeFirstTask).
package app.util;

public interface Callback {
    void completeFirstTask();
}
