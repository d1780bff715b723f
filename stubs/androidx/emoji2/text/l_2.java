// Stand-in for an androidx.emoji2 internal under its obfuscated name (as the EmojiCompat loading fragment reads it): the default metadata loader: b (its context).
package androidx.emoji2.text;

import android.content.Context;

public class l_2 {
    public final Context b;

    public l_2(Context context) {
        this.b = context;
    }
}
