// Stand-in for Glide's Util under another name: its table of hex digits, touched when a key pool is made.
package app.util;

public final class Util {
    public static final char[] charTable = "0123456789abcdef".toCharArray();

    private Util() {
    }
}
