/*
 * Logs a consent form load error and clears the manager's formShowing flag, so a later form
 * dismissal can load a new form instead of being blocked by this failed attempt.
 */
package app.ads;

import android.util.Log;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentFormLoadFailureListener implements UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public final ConsentManager manager;
    
    public ConsentFormLoadFailureListener(final ConsentManager manager) {
        this.manager = manager;
    }
    
    @Override
    public final void onConsentFormLoadFailure(final FormError formError) {
        Log.e("GDPR", "Error loading consent form: " + formError.getMessage());
        this.manager.formShowing = false;
    }
}
