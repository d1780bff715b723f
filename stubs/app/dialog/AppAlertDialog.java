// Stand-in for AppCompat's AlertDialog under the name the app uses; it is AppCompat's AlertDialog.
package app.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class AppAlertDialog extends AlertDialog {
    public AppAlertDialog(Context context) {
        super(context);
    }
}
