// Stand-in for AppCompat's AlertController.AlertParams under the name the app uses (the fields the dialog builder hands on).
package app.alert;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertDialogParams {
    public final Context context;
    public CharSequence title;
    public CharSequence message;
    public boolean cancelable = true;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
    public View view;

    public AlertDialogParams(Context context) {
        this.context = context;
    }
}
