// Stand-in for WindowInsetsControllerCompat's Impl under an obfuscated androidx name (Impl30 / Impl20: b = the window, o = setAppearanceLightStatusBars, p = setSystemBarsBehavior(show transient bars by swipe), e = hide, r = show), handing on to the served WindowInsetsControllerCompat.
package androidx.core.view;

import android.view.Window;
import android.view.WindowInsetsController;

import androidx.core.view.SoftwareKeyboardControllerCompat;

public class A0_2 {
    public Window b;
    private final WindowInsetsControllerCompat controller;

    /** Impl30 */
    public A0_2(WindowInsetsController insetsController, SoftwareKeyboardControllerCompat keyboardController) {
        this.controller = WindowInsetsControllerCompat.toWindowInsetsControllerCompat(insetsController);
    }

    /** Impl20 */
    public A0_2(Window window, SoftwareKeyboardControllerCompat keyboardController) {
        this.b = window;
        this.controller = new WindowInsetsControllerCompat(window, window.getDecorView());
    }

    A0_2(WindowInsetsControllerCompat controller) {
        this.controller = controller;
    }

    /** setAppearanceLightStatusBars */
    public void o(boolean light) {
        controller.setAppearanceLightStatusBars(light);
    }

    /** setSystemBarsBehavior(BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE) */
    public void p() {
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    /** hide */
    public void e(int types) {
        controller.hide(types);
    }

    /** show */
    public void r(int types) {
        controller.show(types);
    }
}
