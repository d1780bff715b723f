// Stand-in for androidx.core's OnApplyWindowInsetsListener under its obfuscated name (f = onApplyWindowInsets).
package androidx.core.view;

import android.view.View;

public interface v_2 {
    WindowInsetsCompat f(View view, WindowInsetsCompat insets);
}
