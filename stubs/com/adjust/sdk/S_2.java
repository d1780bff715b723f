// Stand-in for an API-30 window-insets helper that the shrinker filed under Adjust's package (the attribution SDK can't be had here).
package com.adjust.sdk;

import android.graphics.Insets;
import android.view.Window;
import android.view.WindowInsets;

public final class S_2 {
    private S_2() {
    }

    /** The status-bar insets. */
    public static Insets t(WindowInsets windowInsets) {
        return windowInsets.getInsets(WindowInsets.Type.statusBars());
    }

    /** The navigation-bar insets. */
    public static Insets B(WindowInsets windowInsets) {
        return windowInsets.getInsets(WindowInsets.Type.navigationBars());
    }

    /** Lets the window fit its content to the system bars again. */
    public static void s(Window window) {
        window.setDecorFitsSystemWindows(true);
    }
}
