// Stand-in for WindowInsetsControllerCompat's Impl26 under its obfuscated name; hands on to the served WindowInsetsControllerCompat through A0_2.
package androidx.core.view;

import android.view.Window;

import androidx.core.view.SoftwareKeyboardControllerCompat;

public class B0_2 extends A0_2 {
    public B0_2(Window window, SoftwareKeyboardControllerCompat keyboardController) {
        super(window, keyboardController);
    }
}
