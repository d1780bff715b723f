/*
 * Maps a dialog button press to one of two activity calls by the stored code. The dialog and which
 * arguments are never read, so the listener acts the same on any button it is attached to.
 */
package app.listeners;

import android.content.DialogInterface;

import com.fenrotor.identifier.plantcare.app.activity.MainTempActivity;

/**
 * Dialog button actions of {@link MainTempActivity}, chosen by {@code action}.
 *
 * 0 and 2 — open the app settings; all others — finish affinity.
 */
public final class MainTempDialogListener implements DialogInterface.OnClickListener {

    public final int action;
    public final MainTempActivity activity;

    public MainTempDialogListener(MainTempActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MainTempActivity ma = this.activity;
        // Case 1 and the default share one body, so any code outside 0 and 2 ends the activity's
        // task.
        switch (this.action) {
            case 0:
                ma.openAppSettings();
                break;
            case 1:
                ma.finishAffinity();
                break;
            case 2:
                ma.openAppSettings();
                break;
            default:
                ma.finishAffinity();
                break;
        }
    }
}
