// Stand-in for ViewCompat's obfuscated static setOnApplyWindowInsetsListener; hands on to the served androidx core.
package androidx.core.view;

import android.view.View;

public class M_2 {
    public static void u(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
