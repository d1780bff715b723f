// Stand-in for the Mintegral mediation adapter's app-open base (the ad service can't be had here): its configuration, callback and splash handler holder.
package appopen;

import android.content.Context;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAd;
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration;

public abstract class BaseAppOpenAd implements MediationAppOpenAd {
    public final MediationAppOpenAdConfiguration configuration;
    public final MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback> loadCallback;
    public SplashHandlerWrapper splashHandlerWrapper;

    public BaseAppOpenAd(MediationAppOpenAdConfiguration configuration, MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback> loadCallback) {
        this.configuration = configuration;
        this.loadCallback = loadCallback;
    }

    @Override
    public abstract void showAd(Context context);

    /** The wrapper of the Mintegral splash handler (b). */
    public static class SplashHandlerWrapper {
        public Object b;
    }
}
