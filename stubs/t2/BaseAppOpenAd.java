// Stand-in for the base class of the Mintegral mediation adapter's app-open ads (the ad service can't be had here).
package t2;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAd;
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration;

public abstract class BaseAppOpenAd implements MediationAppOpenAd {
    public final MediationAppOpenAdConfiguration configuration;
    public final MediationAdLoadCallback<?, ?> callback;
    /** The loaded splash ad, once there is one. */
    public Holder adHolder;

    public BaseAppOpenAd(MediationAppOpenAdConfiguration configuration, MediationAdLoadCallback<?, ?> callback) {
        this.configuration = configuration;
        this.callback = callback;
    }

    public static class Holder {
        /** The Mintegral splash handler. */
        public Object b;
    }
}
