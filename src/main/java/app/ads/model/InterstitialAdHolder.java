/*
 * A mutable pair of an interstitial and its StatusAd, both null until set; showInterstitial treats
 * a null interstitialAd as nothing to show.
 */
package app.ads.model;

import com.ads.qtonz.ads.wrapper.StatusAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * A loaded interstitial with its status. The int names the ad's source kind.
 */
public class InterstitialAdHolder {
    public final int kind;
    public InterstitialAd interstitialAd;
    public StatusAd status;

    public InterstitialAdHolder(int kind) {
        this.kind = kind;
    }
}
