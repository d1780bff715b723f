// Stand-in for Firestore's Precondition (as the settings feedback write names it): NONE.
package app.mutation;

public final class WritePrecondition {
    public static final WritePrecondition NONE = new WritePrecondition();

    private WritePrecondition() {
    }
}
