package app.ads;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.fenrotor.identifier.plantcare.app.activity.SplashScreenActivity;
import com.unity3d.ads.adplayer.a_2;
import app.ads.callback.AdLoaderHelper;
import app.listeners.SplashRunnable;

/**
 * Runs when the required form closes, or at once if none was needed. error is null on a normal
 * dismissal.
 */
public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {

    public final ConsentManager manager;
    public final a_2 splashHolder;

    public ConsentFormDismissListener(ConsentManager consentManager, a_2 splashHolder) {
        this.manager = consentManager;
        this.splashHolder = splashHolder;
    }

    @Override
    public final void onConsentFormDismissed(FormError error) {
        ConsentManager mgr = this.manager;
        Activity activity = mgr.activity;

        if (error != null) {
            Log.w("AdsConsentManager", error.getMessage());
            Bundle eventBundle = new Bundle();
            eventBundle.putInt("error_code", error.getErrorCode());
            eventBundle.putString("error_msg", error.getMessage());
            FirebaseAnalytics.getInstance(activity).a(eventBundle, "ump_consent_failed");
        }

        // A form is loaded again only while consent is still required (the form above was not
        // answered). formShowing stops a second form from opening while one is loading or showing.
        // The load-failure and result listeners clear it.
        if (mgr.consentInfo.isConsentFormAvailable() && mgr.consentInfo.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED && !mgr.formShowing) {
            mgr.formShowing = true;
            Log.e("AdsConsentManager", " --> 5");
            Log.e("AdsConsentManager", " --> 6");
            UserMessagingPlatform.loadConsentForm(
                    activity,
                    new ConsentFormLoadSuccessListener(mgr),
                    new ConsentFormLoadFailureListener(mgr)
            );
        }

        Bundle resultBundle = new Bundle();
        // ump_consent_result is logged on every dismissal, even after completed is already set.
        resultBundle.putBoolean("consent", ConsentManager.checkConsent(activity));
        FirebaseAnalytics.getInstance(activity).a(resultBundle, "ump_consent_result");

        // Only the first path to finish the consent flow, this one, the update failure or the
        // splash itself (adsInitCalled is their shared once-flag),
        // continues the splash and starts ad loading.
        if (!mgr.adsInitCalled.getAndSet(true)) {
            Log.e("AdsConsentManager", " --> 1");
            ConsentManager.checkConsent(activity);
            SplashScreenActivity act = (SplashScreenActivity) splashHolder.b;
            act.runOnUiThread(new SplashRunnable(act, 0));
            AdLoaderHelper.getInstance().loadAds();
        }
    }
}
