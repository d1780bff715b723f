// Stand-in for androidx.emoji2's DefaultEmojiCompatConfig, filed by R8 under a kotlin.reflect name: d(context) = create, null when no font provider is installed (none is, here).
package kotlin.reflect;

import android.content.Context;

public final class x_2 {
    public Object b;

    public static x_2 d(Context context) {
        // Always null; the context is ignored.
        return null;
    }
}
