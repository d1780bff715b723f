// Stand-in for the Realtime Database's PushIdGenerator state: the random source, the last timestamp and the last random digits.
package app.dbutil;

import java.security.SecureRandom;
import java.util.Random;

public final class PushKeyGenerator {
    public static final Random random = new SecureRandom();
    public static long lastTimestamp;
    public static final int[] lastRandomChars = new int[12];
}
