// Stand-in for Firestore's Assert.hardAssert(condition, message).
package app.check;

public final class Assertions {
    public static void check(boolean condition, String message) {
        if (!condition) {
            // Unlike Firestore's hardAssert, this takes no format arguments and uses the message
            // unformatted.
            throw new AssertionError("INTERNAL ASSERTION FAILED: " + message);
        }
    }
}
