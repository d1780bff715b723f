/*
 * Runs a deferred callback step for a listener, picked by kind: kind 0 calls s() then k(null), and
 * every other kind calls s() and clears AppOpenManager's static isShowingAd flag.
 * AppOpenLoadCallback takes one as its load timeout runnable.
 */
package app.ads;

import com.ads.qtonz.admob.AppOpenManager;
import com.facebook.applinks.b_2;
import app.listeners.SplashAdCallback;

public final class AdDismissRunnable implements Runnable {
    public final b_2 listener;
    public final int kind;
    
    public AdDismissRunnable(final SplashAdCallback listener, final int kind) {
        this.kind = kind;
        this.listener = listener;
    }
    
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                final b_2 splashAdCallback = this.listener;
                splashAdCallback.s();
                splashAdCallback.k(null);
                break;
            default:
                this.listener.s();
                AppOpenManager.isShowingAd = false;
                break;
        }
    }
}
