// Stand-in for an androidx.emoji2 internal under its obfuscated name (as the EmojiCompat loading fragment reads it): the font-request metadata loader: d (its lock), f (its executor).
package androidx.emoji2.text;

import java.util.concurrent.Executor;

public abstract class p_2 implements i {
    public final Object d = new Object();
    public Executor f;
}
