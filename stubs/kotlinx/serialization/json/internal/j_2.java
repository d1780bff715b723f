// Stand-in for kotlinx.serialization's JsonNamesMapKey (the key of the descriptor schema cache) under its obfuscated name.
package kotlinx.serialization.json.internal;

public final class j_2 {
    public static final Object a = new Object();

    private j_2() {
    }
}
