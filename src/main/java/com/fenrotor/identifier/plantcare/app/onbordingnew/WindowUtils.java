/*
 * Lets the framework fit window content inside system bar insets; needs API 30 or later.
 */
package com.fenrotor.identifier.plantcare.app.onbordingnew;

import android.view.Window;

public abstract class WindowUtils {
    public static void setDecorFitsSystemWindows(Window window) {
        window.setDecorFitsSystemWindows(true);
    }
}
