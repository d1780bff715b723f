// Stand-in for Firestore's auth User: DEFAULT = the unauthenticated user.
package app.auth;

public final class User {
    public static final User DEFAULT = new User(null);

    public final String uid;

    public User(String uid) {
        this.uid = uid;
    }
}
