/*
 * Vungle app-open adapter that leaves its behavior to BaseAppOpenAdapter, apart from supplying no
 * bidding token and changing nothing in the ad config.
 */
package app.vungle

import app.vungle.base.BaseAppOpenAdapter
import app.vungle.state.AdStateListener
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAd
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration
import com.vungle.ads.AdConfig

class VungleAppOpenAdAdapter(
    configuration: MediationAppOpenAdConfiguration,
    callback: MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback>,
    listener: AdStateListener
) : BaseAppOpenAdapter(configuration, callback, listener) {

    /**
     * Returning null means no bidding token is ever supplied to the base class.
     */
    override fun getBiddingToken(mediationAppOpenAdConfiguration: MediationAppOpenAdConfiguration): String? {
        return null
    }

    /**
     * The override is empty, so the AdConfig stays as it was passed in.
     */
    override fun loadAd(
        adConfig: AdConfig,
        mediationAppOpenAdConfiguration: MediationAppOpenAdConfiguration
    ) {
        // Nothing to change in the ad config.
    }
}
