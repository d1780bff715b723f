// Stand-in for AndroidX HandlerCompat's createAsync under its obfuscated name; hands on to the served HandlerCompat.
package androidx.core.os;

import android.os.Handler;
import android.os.Looper;

public final class h_2 {
    private h_2() {
    }

    public static Handler a(Looper looper) {
        return HandlerCompat.createAsync(looper);
    }
}
