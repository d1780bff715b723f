// Stand-in for AndroidX's ContextCompat under the name the language list uses; hands on to the served ContextCompat.
package B;

import android.content.Context;

public final class ContextCompat {
    private ContextCompat() {
    }

    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
