// Stand-in for ZXing's DataMatrix HighLevelEncoder helpers, under the name the app uses (ZXing is not served).
package encodingutil;

public final class EncoderHelper {
    private EncoderHelper() {
    }

    public static void illegalCharacter(char c) {
        String hex = Integer.toHexString(c);
        hex = "0000".substring(0, 4 - hex.length()) + hex;
        throw new IllegalArgumentException("Illegal character: " + c + " (0x" + hex + ')');
    }

    /** The encoding mode to go on with from the position; here the current mode is kept. */
    public static int lookAhead(int position, int currentMode, String message) {
        return currentMode;
    }
}
