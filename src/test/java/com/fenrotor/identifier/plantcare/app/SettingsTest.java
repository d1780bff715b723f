/*
 * Drives PlantSettingsActivity under Robolectric by clicking its option rows and checking what
 * each row starts or shows: the share and privacy Intents, the language screen, and the rate
 * dialog. startSettings builds a fresh, fully set-up activity for every test. openRating clicks
 * the third row and finds the dialog by its tag, and submit then fills in stars and text, clicks
 * submit and idles, so the three are called in that order. Feedback lands in the static
 * MemoryStore "feedback" collection, which lives longer than a single test, so each test records
 * its size first and compares against that.
 */
package com.fenrotor.identifier.plantcare.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import app.ui.RateUsDialogFragment;
import com.fenrotor.identifier.plantcare.app.activity.LanguageActivity;
import com.fenrotor.identifier.plantcare.app.activity.PlantSettingsActivity;
import com.google.firebase.firestore.MemoryStore;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Issue 15: the settings screen's language, share, privacy, and rate-and-feedback actions. */
public class SettingsTest extends AppTest {

    /**
     * setup() runs the activity through create, start and resume, so its binding and click
     * listeners exist before any test clicks a row.
     */
    private static PlantSettingsActivity startSettings() {
        Context app = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(PlantSettingsActivity.class, new Intent(app, PlantSettingsActivity.class)).setup().get();
    }

    private static RateUsDialogFragment openRating(PlantSettingsActivity settings) {
        settings.binding.optionThree.performClick();
        // Idling comes before the tag lookup so the dialog has been added; looking it up at once
        // could give null and fail the cast's later use.
        idle(100);
        return (RateUsDialogFragment) settings.getSupportFragmentManager().findFragmentByTag("RateUsDialogFragment");
    }

    private static void submit(RateUsDialogFragment rate, int stars, String text) {
        // stars is widened to the bar's float rating; 0 leaves the bar unrated, which the
        // validation test uses to reach the choose-star toast.
        rate.binding.ratingBar.setRating(stars);
        rate.binding.edtFeedback.setText(text);
        rate.binding.submitButton.performClick();
        idle(100);
    }

    @Test
    public void shareAndPrivacyFireTheirIntents() {
        PlantSettingsActivity settings = startSettings();
        settings.binding.optionTwo.performClick();
        Intent share = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Only the end of the share text is pinned: for package p it must end with the store link
        // ending in "id=p", whatever message comes before it.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=" + settings.getPackageName()));

        settings.binding.optionFour.performClick();
        Intent privacy = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://privacy.example/home", privacy.getDataString());
    }

    @Test
    public void languageOpensLanguageScreenFromSettings() {
        PlantSettingsActivity settings = startSettings();
        settings.binding.optionOne.performClick();
        LanguageActivity language = next(settings, LanguageActivity.class);
        assertTrue(language.getIntent().getBooleanExtra("languageOpenFromSetting", false));
    }

    @Test
    public void fiveStarsOpensTheStorePage() {
        PlantSettingsActivity settings = startSettings();
        RateUsDialogFragment rate = openRating(settings);
        // Five stars with empty text still opens the store page, so the ten-character feedback
        // check is not applied at five stars.
        submit(rate, 5, "");
        Intent store = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + settings.getPackageName(), store.getDataString());
    }

    @Test
    public void threeStarsWithNoteWritesFeedbackDocument() throws Exception {
        PlantSettingsActivity settings = startSettings();
        RateUsDialogFragment rate = openRating(settings);
        // Counted first because the collection is shared with earlier tests; the check below
        // expects exactly one more document.
        int before = MemoryStore.collection("feedback").size();
        rate.binding.ratingBar.setRating(3);
        // Three stars alone already shows the feedback box, before anything is submitted.
        assertEquals(View.VISIBLE, rate.binding.feedbackLayout.getVisibility());
        submit(rate, 3, "Leaves droop");
        // Polls at most 1000 times, 10 ms apart (about 10 s), while the sender's progress dialog c
        // is showing, idling the main looper each round so work posted back from the write can run
        // and close it.
        for (int i = 0; i < 1000 && ((ProgressDialog) rate.feedbackSender.c).isShowing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Map<String, Map<String, Object>> feedback = MemoryStore.collection("feedback");
        assertEquals(before + 1, feedback.size());
        Map<String, Object> document = null;
        for (Map.Entry<String, Map<String, Object>> d : feedback.entrySet()) {
            // Finds the new document by its description, since the map can also hold documents
            // written by other tests.
            if ("Leaves droop".equals(d.getValue().get("Description"))) {
                document = d.getValue();
                // The key is built from the document's own Date field and the sender's a: Date D
                // and id X give "feedback/D_X".
                assertEquals("feedback/" + document.get("Date") + "_" + rate.feedbackSender.a, d.getKey());
            }
        }
        assertNotNull(document);
        // The star count is stored as the string "3", not as a number.
        assertEquals("3", document.get("Rate Star"));
        assertEquals("Setting Screen", document.get("From Screen"));
        assertEquals("1.0", document.get("App Version"));
        assertEquals(20, ((String) rate.feedbackSender.a).length());
        assertFalse(((ProgressDialog) rate.feedbackSender.c).isShowing());
        // After a successful send the dialog resets: the feedback box is hidden and the rating
        // goes back to 0.
        assertEquals(View.GONE, rate.binding.feedbackLayout.getVisibility());
        assertEquals(0f, rate.binding.ratingBar.getRating(), 0f);
    }

    @Test
    public void feedbackNeedsStarsTenCharactersAndAConnection() throws Exception {
        PlantSettingsActivity settings = startSettings();
        RateUsDialogFragment rate = openRating(settings);
        int before = MemoryStore.collection("feedback").size();
        // The checks trip in this order: 0 stars gives the choose-star toast; "Droop" has 5
        // characters, under 10, so it is too short; "Leaves droop" has 12 and passes, leaving only
        // the connection check.
        submit(rate, 0, "");
        assertEquals(settings.getString(R.string.rate_choose_star), ShadowToast.getTextOfLatestToast());
        submit(rate, 3, "Droop");
        assertEquals(settings.getString(R.string.feedback_too_short), ShadowToast.getTextOfLatestToast());
        ConnectivityManager connectivity = (ConnectivityManager) settings.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network the send stops at the no-internet toast; the saved NetworkInfo is
        // put back before the next case.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        submit(rate, 3, "Leaves droop");
        assertEquals(settings.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());
        assertEquals(before, MemoryStore.collection("feedback").size());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        MemoryStore.rejectWrites = true; // the server refuses the write: the progress dialog still goes
        submit(rate, 3, "Leaves droop");
        await(() -> !((ProgressDialog) rate.feedbackSender.c).isShowing());
        // An unchanged size after the dialog closes shows that a refused write adds no document
        // but still ends the progress dialog.
        assertEquals(before, MemoryStore.collection("feedback").size());
    }
}
