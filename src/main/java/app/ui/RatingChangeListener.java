/*
 * Updates a rate-us dialog as the user changes the star rating and records the chosen value. A
 * rating strictly between 0 and 5 changes the submit text and shows the feedback area and a
 * message. Exactly 5 hides the feedback area, shows a different message and calls r_2.j with the
 * activity. Any other value, including 0, hides both and also calls r_2.j. Finally the rating is
 * stored, truncated to an int, in the dialog's rating field.
 */
package app.ui;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.messaging.r_2;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final RateUsDialogFragment owner;

    public RatingChangeListener(RateUsDialogFragment rateUsDialog) {
        this.owner = rateUsDialog;
    }

    @Override // android.widget.RatingBar.OnRatingBarChangeListener
    public final void onRatingChanged(RatingBar ratingBar, float f, boolean z) {
        RateUsDialogFragment rateUsDialog;
        String string;
        rateUsDialog = this.owner;
        // Both bounds are exclusive, so 5 goes to the next branch and 0 goes to the last one.
        if (f > 0.0f && f < 5.0f) {
            rateUsDialog.binding.submitButton.setText(rateUsDialog.context.getResources().getString(2131886599));
            rateUsDialog.binding.feedbackLayout.setVisibility(View.VISIBLE);
            TextView textView = rateUsDialog.binding.messageText;
            textView.setVisibility(View.VISIBLE);
            string = rateUsDialog.context.getResources().getString(2131886513);
            textView.setText(string);
        } else if (f == 5.0f) {
            rateUsDialog.binding.submitButton.setText(rateUsDialog.context.getResources().getString(2131886530));
            rateUsDialog.binding.feedbackLayout.setVisibility(View.GONE);
            TextView textView2 = rateUsDialog.binding.messageText;
            textView2.setVisibility(View.VISIBLE);
            textView2.setText(rateUsDialog.context.getResources().getString(2131886603));
            FragmentActivity requireActivity = rateUsDialog.requireActivity();
            r_2.j(requireActivity);
        } else {
            rateUsDialog.binding.submitButton.setText(rateUsDialog.context.getResources().getString(2131886530));
            rateUsDialog.binding.feedbackLayout.setVisibility(View.GONE);
            rateUsDialog.binding.messageText.setVisibility(View.GONE);
            FragmentActivity requireActivity2 = rateUsDialog.requireActivity();
            r_2.j(requireActivity2);
        }
        // The cast truncates toward zero, so a rating of 3.5 is stored as 3.
        rateUsDialog.rating = (int) f;
    }
}
