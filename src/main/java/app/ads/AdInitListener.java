/*
 * The Mobile Ads SDK invokes this callback once MobileAds.initialize finishes. It ignores the
 * per-adapter status and only writes a debug line under the AdManager tag.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Logs that the Mobile Ads SDK has started.
 */
public final class AdInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        Log.d("AdManager", "MobileAds initialized");
    }
}
