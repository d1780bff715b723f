// Stand-in for Firebase's Preconditions.checkNotNull(value).
package support;

public final class Checks {
    public static Object check(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
