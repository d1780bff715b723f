// Stand-in for ZXing's DataMatrix Encoder interface, under the name the app uses (the served ZXing's is package-private).
package symbol;

import encoding.EncoderContext;

public interface ModeEncoder {
    /** Encodes from the context's position on (encode in ZXing). */
    void decodeBase32(EncoderContext context);
}
