// Stand-in for the Liftoff (Vungle) mediation adapter's app-open base (the ad service can't be had here).
package app.vungle.base;

import app.vungle.state.AdStateListener;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAd;
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration;
import com.vungle.ads.AdConfig;

public abstract class BaseAppOpenAdapter {
    public final MediationAppOpenAdConfiguration configuration;
    public final MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback> callback;
    public final AdStateListener listener;

    public BaseAppOpenAdapter(MediationAppOpenAdConfiguration configuration, MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback> callback, AdStateListener listener) {
        this.configuration = configuration;
        this.callback = callback;
        this.listener = listener;
    }

    public abstract String getBiddingToken(MediationAppOpenAdConfiguration configuration);

    public abstract void loadAd(AdConfig adConfig, MediationAppOpenAdConfiguration configuration);
}
