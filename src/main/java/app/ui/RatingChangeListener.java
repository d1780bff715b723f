package app.ui;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.messaging.r_2;

/**
 * Adjusts the feedback dialog to the chosen star value and records it as an int.
 */
public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final RateUsDialogFragment owner;

    public RatingChangeListener(RateUsDialogFragment feedbackDialogFragment2) {
        this.owner = feedbackDialogFragment2;
    }

    @Override // android.widget.RatingBar.OnRatingBarChangeListener
    public final void onRatingChanged(RatingBar ratingBar, float f, boolean z) {
        RateUsDialogFragment feedbackDialogFragment2;
        String string;
        feedbackDialogFragment2 = this.owner;
        // Strictly between 0 and 5: shows the feedback form and message. Exactly 5 hides the form.
        // 0, and any value above 5, hides the form and the message.
        if (f > 0.0f && f < 5.0f) {
            feedbackDialogFragment2.binding.submitButton.setText(feedbackDialogFragment2.context.getResources().getString(2131886599));
            feedbackDialogFragment2.binding.feedbackLayout.setVisibility(View.VISIBLE);
            TextView textView = feedbackDialogFragment2.binding.messageText;
            textView.setVisibility(View.VISIBLE);
            string = feedbackDialogFragment2.context.getResources().getString(2131886513);
            textView.setText(string);
        } else if (f == 5.0f) {
            feedbackDialogFragment2.binding.submitButton.setText(feedbackDialogFragment2.context.getResources().getString(2131886530));
            feedbackDialogFragment2.binding.feedbackLayout.setVisibility(View.GONE);
            TextView textView2 = feedbackDialogFragment2.binding.messageText;
            textView2.setVisibility(View.VISIBLE);
            textView2.setText(feedbackDialogFragment2.context.getResources().getString(2131886603));
            r_2 feedbackSender = feedbackDialogFragment2.feedbackSender;
            FragmentActivity requireActivity = feedbackDialogFragment2.requireActivity();
            // Called in both the 5-star and the fallback branches, but not for ratings strictly
            // between 0 and 5.
            r_2.j(requireActivity);
        } else {
            feedbackDialogFragment2.binding.submitButton.setText(feedbackDialogFragment2.context.getResources().getString(2131886530));
            feedbackDialogFragment2.binding.feedbackLayout.setVisibility(View.GONE);
            feedbackDialogFragment2.binding.messageText.setVisibility(View.GONE);
            r_2 feedbackSender2 = feedbackDialogFragment2.feedbackSender;
            FragmentActivity requireActivity2 = feedbackDialogFragment2.requireActivity();
            r_2.j(requireActivity2);
        }
        // The cast truncates; for example, 3.5 is stored as 3.
        feedbackDialogFragment2.rating = (int) f;
    }
}
