/*
 * Non-cancelable dialog that shows a title and subtitle taken from its arguments, plus a
 * watch-video button and a close button. onCreate reads the arguments. onCreateDialog then
 * inflates custom_premium_screen, looks up the required views and wires both buttons to onClick,
 * and onStart dims and sizes the window. The context is held only between onAttach and onDetach,
 * and onClick uses it to post a WatchVideoRunnable to the UI thread when a watchVideoListener has
 * been set.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.ads.callback.AdLoaderHelper;
import app.alert.AlertDialogParams;
import androidx.viewbinding.ViewBindings;
import com.fenrotor.identifier.plantcare.app.R;
import app.alert.AlertDialogBuilder;
import app.listeners.ScannerGalleryResultListener;
import logging.AppLogger;
import tasks.WatchVideoRunnable;

public class CustomPremiumDialog extends DialogFragment implements View.OnClickListener {
    /**
     * View holder filled in onCreateDialog, so it stays null until the dialog has been built and
     * onClick depends on that having happened.
     */
    public AdLoaderHelper binding;
    /**
     * Set in onAttach and cleared in onDetach; onClick casts it to Activity to reach
     * runOnUiThread.
     */
    public Context context;
    public String subTitle;
    public String title;
    /**
     * The caller must set this for a watch-video click to do anything; while it is null, the click
     * is only logged.
     */
    public ScannerGalleryResultListener watchVideoListener;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.context;
        // A click that arrives after onDetach is logged and ignored.
        if (context == null) {
            AppLogger.log("CustomPremiumDialog -> Context is null, cannot proceed with the click event");
            return;
        }
        AdLoaderHelper adLoaderHelper = this.binding;
        // Views are compared by identity, so any view other than the two buttons falls through and
        // does nothing.
        if (((LinearLayout) adLoaderHelper.watchVideoButton) != view) {
            // The close button dismisses the dialog only while the fragment is added.
            if (((ImageView) adLoaderHelper.closeButton) == view && isAdded()) {
                dismiss();
                return;
            }
            return;
        }
        ScannerGalleryResultListener scannerGalleryResultListener = this.watchVideoListener;
        if (scannerGalleryResultListener != null) {
            // The runnable is built from this dialog and the value 1, then run on the activity's
            // UI thread.
            final int i = 1;
            ((Activity) context).runOnUiThread(new WatchVideoRunnable(this, i));
        } else {
            AppLogger.log("CustomPremiumDialog -> storyMakerPremiumWatchVideoInterface is null");
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Together with the dialog's own setCancelable below, this stops back presses and outside
        // taps from closing the dialog, so only the close button does.
        setCancelable(false);
        // Without arguments, title and subTitle stay null and the text views show empty text.
        if (getArguments() != null) {
            this.title = getArguments().getString("title");
            this.subTitle = getArguments().getString("SUB_TITLE");
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        FragmentActivity activity = requireActivity();
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(activity);
        // Inflated without a parent because the view is handed to the dialog builder rather than
        // attached directly.
        View inflate = LayoutInflater.from(requireActivity()).inflate(R.layout.custom_premium_screen, (ViewGroup) null);
        AlertDialogParams alertDialogParams = alertDialogBuilder.params;
        alertDialogParams.view = inflate;
        // missingId always holds the id being looked up, so the exception below names the first
        // view not found. For example, if closeButton exists but watchVideoButton does not, the
        // message names watchVideoButton.
        int missingId = R.id.closeButton;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.closeButton);
        if (imageView != null) {
            missingId = R.id.watchVideoButton;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.watchVideoButton);
            if (linearLayout != null) {
                missingId = R.id.watchVideoContainer;
                // watchVideoContainer is only checked for presence and is not stored in the
                // binding.
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.watchVideoContainer);
                if (relativeLayout != null) {
                    missingId = R.id.watchVideoSubTitle;
                    TextView subTitleTextView = (TextView) ViewBindings.findChildViewById(inflate, R.id.watchVideoSubTitle);
                    if (subTitleTextView != null) {
                        missingId = R.id.watchVideoTitle;
                        TextView titleTextView = (TextView) ViewBindings.findChildViewById(inflate, R.id.watchVideoTitle);
                        if (titleTextView != null) {
                            RelativeLayout rootLayout = (RelativeLayout) inflate;
                            this.binding = new AdLoaderHelper(imageView, linearLayout, subTitleTextView, titleTextView);
                            // The texts come from the fields read in onCreate, which runs before
                            // onCreateDialog.
                            titleTextView.setText(this.title);
                            ((TextView) this.binding.subTitleView).setText(this.subTitle);
                            ((LinearLayout) this.binding.watchVideoButton).setOnClickListener(this);
                            ((ImageView) this.binding.closeButton).setOnClickListener(this);
                            Dialog dialog = alertDialogBuilder.create();
                            dialog.setCancelable(false);
                            // Color 0 is fully transparent, so only the inflated layout's own
                            // background shows.
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            return dialog;
                        }
                    }
                }
            }
        }
        // Reached when any lookup above fails; getResourceName turns the id into its full resource
        // name for the message.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Cleared so that a late click finds null and stops instead of using a detached activity.
        this.context = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // A dim amount of 0.9 darkens most of the screen behind the dialog, and -2 by -2 sets
            // WRAP_CONTENT for both width and height.
            dialog.getWindow().setDimAmount(0.9f);
            dialog.getWindow().setLayout(-2, -2);
        }
    }
}
