/*
 * Shows a freshly loaded consent form over the manager's activity; ConsentFormResultListener
 * handles its dismissal, applies the answer to the ad SDKs and clears formShowing.
 */
package app.ads;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentFormLoadSuccessListener implements UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    public final ConsentManager manager;
    
    public ConsentFormLoadSuccessListener(final ConsentManager manager) {
        this.manager = manager;
    }
    
    @Override
    public final void onConsentFormLoadSuccess(final ConsentForm consentForm) {
        consentForm.show(this.manager.activity, new ConsentFormResultListener(this));
    }
}
