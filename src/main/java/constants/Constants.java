package constants;

/**
 * App-wide constants.
 */
public final class Constants {
    public static final int[] intValues = new int[0];

    private Constants() {
    }
}
