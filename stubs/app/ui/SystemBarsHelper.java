// Stand-in for AndroidX core's SoftwareKeyboardControllerCompat (final, so wrapped) under the name the onboarding screen uses.
package app.ui;

import android.view.View;

import androidx.core.view.SoftwareKeyboardControllerCompat;

public final class SystemBarsHelper {
    public final SoftwareKeyboardControllerCompat controller;

    public SystemBarsHelper(View view) {
        this.controller = new SoftwareKeyboardControllerCompat(view);
    }
}
