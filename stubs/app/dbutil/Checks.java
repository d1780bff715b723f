// Stand-in for the Realtime Database's Utilities.hardAssert(condition).
package app.dbutil;

public final class Checks {
    public static void check(boolean condition) {
        if (!condition) {
            throw new AssertionError("hardAssert failed: ");
        }
    }
}
