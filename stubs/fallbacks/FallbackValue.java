// Stand-in for a library's fallback value, under the name the app uses.
package fallbacks;

public final class FallbackValue {
    public final int value;

    public FallbackValue(int value) {
        this.value = value;
    }
}
