// Stand-in for a library's shared default-values object, under the name the app uses.
package defaults;

public final class DefaultValues {
    public static final DefaultValues shared = new DefaultValues();

    private DefaultValues() {
    }
}
