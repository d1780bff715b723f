// Stand-in for the Pangle mediation adapter's rewarded ad (its GMA callback).
package mediation;

import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;

public class RewardedAdWrapper {
    public MediationRewardedAdCallback adCallback;
}
