// Stand-in for ZXing's DataMatrix EncoderContext, under the name the app uses (the served ZXing's is package-private).
package encoding;

import symbol.SymbolInfo;

public class EncoderContext {
    private static final int[] DATA_CAPACITIES = {3, 5, 8, 12, 18, 22, 30, 36, 44, 62, 86, 114, 144, 174, 204, 280, 368, 456, 576, 696, 816, 1050, 1304, 1558};

    public final String message;
    public final Object codewords = new StringBuilder();
    public int position;
    public int newEncoding = -1;
    public Object symbolInfo;
    public int trailingSkip;

    public EncoderContext(String message) {
        this.message = message;
    }

    public boolean hasMoreCharacters() {
        return position < message.length() - trailingSkip;
    }

    public int currentChar() {
        return message.charAt(position);
    }

    /** Picks the smallest symbol holding the given number of codewords. */
    public void updateSymbolInfo(int length) {
        if (symbolInfo == null || length > ((SymbolInfo) symbolInfo).dataCapacity) {
            // Ignores the shape and size limits that ZXing's SymbolInfo lookup honours, and takes
            // the first listed capacity that fits.
            for (int capacity : DATA_CAPACITIES) {
                if (capacity >= length) {
                    symbolInfo = new SymbolInfo(capacity);
                    return;
                }
            }
            throw new IllegalArgumentException("Can't find a symbol arrangement that matches the message. Data codewords: " + length);
        }
    }
}
