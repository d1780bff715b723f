// Stand-in for the Kotlin stdlib's PlatformImplementations: addSuppressed through the reflected Throwable method.
package app.suppression;

public class ThrowableSuppressor {
    public ThrowableSuppressor(int ignored) {
    }

    public void addSuppressed(Throwable cause, Throwable exception) {
        if (SuppressionHelper.addSuppressedMethod != null) {
            try {
                SuppressionHelper.addSuppressedMethod.invoke(cause, exception);
            } catch (ReflectiveOperationException e) {
            }
        }
    }
}
