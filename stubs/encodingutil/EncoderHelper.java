// Stand-in for ZXing's DataMatrix HighLevelEncoder helpers, under the name the app uses; hands on to the served ZXing's (package-private there).
package encodingutil;

import com.google.zxing.datamatrix.encoder.HighLevelEncoder;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class EncoderHelper {
    private EncoderHelper() {
    }

    public static void illegalCharacter(char c) {
        call("illegalCharacter", new Class<?>[] {char.class}, c);
    }

    /** The encoding mode to go on with from the position (ZXing's mode numbers: ASCII 0 ... EDIFACT 4, BASE256 5). */
    public static int lookAhead(int position, int currentMode, String message) {
        return (Integer) call("lookAheadTest", new Class<?>[] {CharSequence.class, int.class, int.class}, message, position, currentMode);
    }

    /** Calls the HighLevelEncoder method of that name, throwing what it throws. */
    private static Object call(String name, Class<?>[] types, Object... args) {
        try {
            Method method = HighLevelEncoder.class.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(null, args);
        } catch (InvocationTargetException e) {
            throw (RuntimeException) e.getCause();
        } catch (ReflectiveOperationException e) {
            // A missing or unreachable ZXing method fails here as IllegalStateException, a failure
            // that ZXing's direct calls don't have.
            throw new IllegalStateException(e);
        }
    }
}
