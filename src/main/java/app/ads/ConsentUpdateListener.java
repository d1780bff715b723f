/*
 * Receives the result of a consent info update. Success hands over to UMP, which loads and shows a
 * form only when consent requires one, with ConsentFormDismissListener taking the dismissal.
 * Failure records a ump_request_failed analytics event with the error code and message and, if no
 * other path has done so yet, continues the splash and starts ad loading.
 */
package app.ads;

import android.os.Bundle;
import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.fenrotor.identifier.plantcare.app.activity.SplashScreenActivity;
import com.unity3d.ads.adplayer.a_2;
import app.ads.callback.AdLoaderHelper;
import app.listeners.SplashRunnable;

public final class ConsentUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener {

    public final ConsentManager manager;
    public final a_2 splashHolder;

    public ConsentUpdateListener(ConsentManager manager, a_2 splashHolder) {
        this.manager = manager;
        this.splashHolder = splashHolder;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        ConsentManager mgr = manager;
        Log.w("AdsConsentManager", error.getMessage());

        Bundle bundle = new Bundle();
        bundle.putInt("error_code", error.getErrorCode());
        bundle.putString("error_msg", error.getMessage());
        FirebaseAnalytics.getInstance(mgr.activity).a(bundle, "ump_request_failed");

        // adsInitCalled is shared with ConsentFormDismissListener and the splash. getAndSet lets
        // only whichever path finishes first continue the splash and start loadAds.
        if (!mgr.adsInitCalled.getAndSet(true)) {
            Log.e("AdsConsentManager", " --> 2");
            ConsentManager.checkConsent(mgr.activity);
            SplashScreenActivity act = (SplashScreenActivity) splashHolder.b;
            // runOnUiThread runs the splash step immediately when already on the UI thread and
            // queues it otherwise; ad loading starts right after it is posted.
            act.runOnUiThread(new SplashRunnable(act, 0));
            AdLoaderHelper.getInstance().loadAds();
        }
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        ConsentManager mgr = manager;
        a_2 host = splashHolder;
        // This path does not set adsInitCalled; the dismiss listener does that once the form flow
        // ends.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(mgr.activity, new ConsentFormDismissListener(mgr, host));
    }
}
