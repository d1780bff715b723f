/*
 * One object serves as both the success and the failure listener of a write task, so the sender's
 * progress dialog closes however the task ends. sender.c must hold a ProgressDialog, as
 * RateUsDialogFragment sets it, or the cast throws.
 */
package app.task;

import android.app.ProgressDialog;
import android.content.Context;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.r_2;

/**
 * Runs when the feedback write has completed or failed: closes the sender's progress dialog.
 */
public final class TaskContinuationAction implements OnSuccessListener, OnFailureListener {
    public final int kind;
    public final r_2 sender;
    public final Context context;

    public TaskContinuationAction(int kind, r_2 sender, Context context) {
        this.kind = kind;
        this.sender = sender;
        this.context = context;
    }

    @Override
    public final void onSuccess(Object result) {
        ((ProgressDialog) sender.c).dismiss();
    }

    @Override
    public final void onFailure(Exception e) {
        ((ProgressDialog) sender.c).dismiss();
    }
}
