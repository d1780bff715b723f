/*
 * Holds six views passed in at construction. All of them are final, so the set cannot be swapped
 * after the dialog is built, and the class does no work of its own.
 */
package app.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Views of the rate-us dialog. feedbackLayout holds the feedback field and shows for ratings 1
 * to 4; messageText is the line under the stars.
 */
public final class ComponentContainer {
    public final AppCompatButton submitButton;
    public final EditText edtFeedback;
    public final ImageView ivClose;
    public final LinearLayout feedbackLayout;
    public final RatingBar ratingBar;
    public final TextView messageText;

    /**
     * All six views are stored as given, with no null checks, so a missing view only shows up when
     * a caller touches it.
     */
    public ComponentContainer(AppCompatButton submitButton, EditText edtFeedback, ImageView ivClose, LinearLayout feedbackLayout, RatingBar ratingBar, TextView messageText) {
        this.submitButton = submitButton;
        this.edtFeedback = edtFeedback;
        this.ivClose = ivClose;
        this.feedbackLayout = feedbackLayout;
        this.ratingBar = ratingBar;
        this.messageText = messageText;
    }
}
