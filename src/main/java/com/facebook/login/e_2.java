/*
 * Dialog button listener keyed by kind: kind 2 dismisses the dialog and opens the system
 * app-details settings page for the activity's own package, and every other kind ignores the
 * click.
 */
package com.facebook.login;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.fenrotor.identifier.plantcare.app.activity.PermissionActivity;

/**
 * The app's dialog-button switch-map. Kind 2 is the agree button of the permission screen's
 * "permission denied" dialog: it opens the app's own settings page, where the permission can be
 * granted by hand.
 */
public final class e_2 implements DialogInterface.OnClickListener {
    public final int a;
    public final Object b;

    public e_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.a) {
            case 2: {
                // The target must be a PermissionActivity for kind 2, or the cast throws.
                PermissionActivity activity = (PermissionActivity) this.b;
                dialog.dismiss();
                // The package: URI names this app, so settings opens the page for this app itself.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName()));
                activity.startActivity(intent);
                return;
            }
            default:
                return;
        }
    }
}
