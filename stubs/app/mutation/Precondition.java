// Stand-in for Firestore's Precondition (as the local-write fragment names it): update time, exists.
package app.mutation;

public final class Precondition {
    public final Object updateTime;
    public final Boolean exists;

    public Precondition(Object updateTime, Boolean exists) {
        this.updateTime = updateTime;
        this.exists = exists;
    }
}
