// Stand-in for the Pangle mediation adapter's app-open ad (its GMA callback).
package mediation;

import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback;

public class AppOpenAdWrapper {
    public MediationAppOpenAdCallback adCallback;
}
