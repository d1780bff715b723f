// Stand-in for AppCompat's AlertDialog.Builder under the name the app uses; create() hands the params on to AppCompat's AlertDialog.
package app.alert;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class AlertDialogBuilder {
    public final AlertDialogParams params;

    public AlertDialogBuilder(Context context) {
        this.params = new AlertDialogParams(context);
    }

    public AlertDialog create() {
        AlertDialog dialog = new AlertDialog.Builder(params.context).create();
        if (params.title != null) {
            dialog.setTitle(params.title);
        }
        if (params.message != null) {
            dialog.setMessage(params.message);
        }
        if (params.view != null) {
            dialog.setView(params.view);
        }
        if (params.positiveButtonText != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, params.positiveButtonText, params.positiveButtonListener);
        }
        if (params.negativeButtonText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, params.negativeButtonText, params.negativeButtonListener);
        }
        // Unlike AppCompat's builder, a cancelable dialog is not also set to cancel on a touch
        // outside it.
        dialog.setCancelable(params.cancelable);
        return dialog;
    }
}
