/*
 * Overrides none of FullScreenContentCallback's methods, so it reacts to no event. It only keeps
 * the origin object, the ad and an int kind for whoever reads them.
 */
package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * The first full-screen callback of a loaded splash app-open ad. AppOpenManager.i puts its own in
 * place before the ad shows.
 */
public final class AppOpenAdHolder extends FullScreenContentCallback {
    public final Object source;
    public final AppOpenAd ad;
    public final int kind;

    public AppOpenAdHolder(Object source, AppOpenAd ad, int kind) {
        this.source = source;
        this.ad = ad;
        this.kind = kind;
    }
}
