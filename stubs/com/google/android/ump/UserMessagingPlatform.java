// Stand-in for Google's User Messaging Platform (the consent service can't be had here): the info
// update succeeds; by default no consent form is required and ads may be requested. A test can put
// the user where consent is required: the form is then required until answered, and the answer is
// stored as IAB TCF purpose consents, as the SDK does.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

public final class UserMessagingPlatform {
    /** The consent status; a test sets REQUIRED for a user where consent is required. */
    public static int consentStatus = ConsentInformation.ConsentStatus.NOT_REQUIRED;
    /** The user's answer on a form: personalised ads accepted or declined. */
    public static boolean acceptsPersonalisedAds = true;
    /** A test sets this to make the next required form fail to load; the form clears it. */
    public static boolean failNextForm;
    /** Forms shown so far. */
    public static int formsShown;

    private static final ConsentInformation CONSENT_INFORMATION = new ConsentInformation() {
        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                             OnConsentInfoUpdateSuccessListener successListener,
                                             OnConsentInfoUpdateFailureListener failureListener) {
            post(successListener::onConsentInfoUpdateSuccess);
        }

        @Override
        public boolean canRequestAds() {
            return consentStatus != ConsentInformation.ConsentStatus.REQUIRED;
        }

        @Override
        public boolean isConsentFormAvailable() {
            return consentStatus != ConsentInformation.ConsentStatus.NOT_REQUIRED;
        }

        @Override
        public int getConsentStatus() {
            return consentStatus;
        }
    };

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return CONSENT_INFORMATION;
    }

    /** Shows the form while consent is required (or fails to load it); the listener hears the dismissal. */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        if (consentStatus != ConsentInformation.ConsentStatus.REQUIRED) {
            post(() -> listener.onConsentFormDismissed(null));
        } else if (failNextForm) {
            failNextForm = false;
            post(() -> listener.onConsentFormDismissed(new FormError(2, "The form could not be loaded.")));
        } else {
            FORM.show(activity, listener);
        }
    }

    /** A blank form: showing it stores the user's answer and dismisses it at once with no error. */
    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener successListener,
                                       OnConsentFormLoadFailureListener failureListener) {
        // Never fails, so the failure listener goes unused, whereas the real load can fail.
        post(() -> successListener.onConsentFormLoadSuccess(FORM));
    }

    private static final ConsentForm FORM = (activity, listener) -> post(() -> {
        formsShown++;
        // Only the purpose consents are stored; a real TCF form also writes the other IABTCF keys,
        // such as the TC string and gdprApplies.
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString("IABTCF_PurposeConsents", acceptsPersonalisedAds ? "1111111111" : "0000000000").apply();
        consentStatus = ConsentInformation.ConsentStatus.OBTAINED;
        listener.onConsentFormDismissed(null);
    });

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }
}
