/*
 * Applies the user's answer after a consent form created by ConsentFormLoadSuccessListener closes.
 * With status obtained, the stored answer goes to Firebase Analytics, the Vungle GDPR status and
 * Unity Ads metadata; with any other status only Firebase gets false. Either way formShowing is
 * cleared last, which lets ConsentFormDismissListener load a form again.
 */
package app.ads;

import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.unity3d.ads.metadata.MetaData;
import com.vungle.ads.VunglePrivacySettings;

public final class ConsentFormResultListener implements ConsentForm.OnConsentFormDismissedListener {
    public final ConsentFormLoadSuccessListener formLoader;
    
    public ConsentFormResultListener(final ConsentFormLoadSuccessListener formLoader) {
        this.formLoader = formLoader;
    }
    
    @Override
    public final void onConsentFormDismissed(final FormError formError) {
        final ConsentFormLoadSuccessListener formLoader = this.formLoader;
        // 3 == ConsentStatus.OBTAINED
        if (formLoader.manager.consentInfo.getConsentStatus() == 3) {
            // Obtained means the user answered, not that they agreed: the answer is the stored IAB
            // TCF purpose 1 consent.
            final Boolean consentGiven = ConsentManager.checkConsent(formLoader.manager.activity);
            // When status is obtained, Firebase is passed the answer, and ad_personalization and
            // ad_user_data are both set to granted or denied by it.
            FirebaseAnalytics.getInstance(formLoader.manager.activity).a.zzL(consentGiven);
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(formLoader.manager.activity);
            instance.a.zzP(null, "ad_personalization", consentGiven ? "granted" : "denied", false);
            instance.a.zzP(null, "ad_user_data", consentGiven ? "granted" : "denied", false);
            if (consentGiven) {
                String version = "v1.0.0";
                // Each MetaData instance gets one key and is committed straight away, so Unity Ads
                // receives the GDPR and privacy keys as separate commits.
                VunglePrivacySettings.setGDPRStatus(true, version);
                MetaData metaData = new MetaData(formLoader.manager.activity);
                metaData.set("gdpr.consent", consentGiven);
                metaData.commit();
                Log.d("AdsConsentManager", "Unity Ads GDPR consent updated");
                MetaData metaData2 = new MetaData(formLoader.manager.activity);
                metaData2.set("privacy.consent", consentGiven);
                metaData2.commit();
                Log.d("AdsConsentManager", "Unity Ads CCPA consent updated");
            } else {
                String version = "v1.0.0";
                // Vungle gets the opt-out with the same version string as the opt-in.
                VunglePrivacySettings.setGDPRStatus(false, version);
                final MetaData metaData3 = new MetaData(formLoader.manager.activity);
                // The denied branch writes a literal false to both keys, the same value
                // consentGiven holds here.
                final Boolean consentDenied = false;
                metaData3.set("gdpr.consent", consentDenied);
                metaData3.commit();
                Log.d("AdsConsentManager", "Unity Ads GDPR consent removed");
                final MetaData metaData4 = new MetaData(formLoader.manager.activity);
                metaData4.set("privacy.consent", consentDenied);
                metaData4.commit();
                Log.d("AdsConsentManager", "Unity Ads CCPA consent removed");
            }
            final MetaData metaData5 = new MetaData(formLoader.manager.activity);
            // gdpr.consent is written once more, taken from the answer.
            metaData5.set("gdpr.consent", consentGiven);
            metaData5.commit();
            Log.d("AdsConsentManager", "Unity Ads GDPR consent updated");
        }
        else {
            Log.e("GDPR", "Consent not obtained.");
            // Without an obtained status Firebase gets false and no ad network privacy setting is
            // touched.
            FirebaseAnalytics.getInstance(formLoader.manager.activity).a.zzL(false);
        }
        // Cleared after both branches, whatever formError holds, so a closed form does not keep
        // ConsentFormDismissListener from loading another.
        formLoader.manager.formShowing = false;
    }
}
