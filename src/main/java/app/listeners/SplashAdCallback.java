/*
 * Reacts to ad callbacks on the splash screen, with the action code choosing which overrides
 * respond. An instance with action 0 calls navigateNext from k and s, and from m it sets
 * adShowPending and passes a new instance with action 1 to AppOpenManager.g().i. That action-1
 * instance calls navigateNext from l and s. Every handler first returns if the activity is
 * destroyed or finishing, so navigateNext is not called on a closed splash.
 */
package app.listeners;

import com.ads.qtonz.admob.AppOpenManager;
import com.facebook.applinks.b_2;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.fenrotor.identifier.plantcare.app.activity.SplashScreenActivity;

public final class SplashAdCallback extends b_2 {

    public final int action;
    public final SplashScreenActivity activity;

    public SplashAdCallback(SplashScreenActivity activity, int action) {
        super();
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void k(LoadAdError loadAdError) {
        // Only action 0 reacts here; other instances ignore this call.
        switch (this.action) {
            case 0:
                SplashScreenActivity activity = this.activity;
                if (activity.isDestroyed() || activity.isFinishing()) return;
                int defaultState = SplashScreenActivity.DEFAULT_STATE;
                activity.navigateNext();
                return;
            default:
                return;
        }
    }

    @Override
    public void l(AdError adError) {
        // Only action 1 reacts here, so only the instance created in m moves on through this path.
        switch (this.action) {
            case 1:
                SplashScreenActivity activity = this.activity;
                if (activity.isDestroyed() || activity.isFinishing()) return;
                int defaultState = SplashScreenActivity.DEFAULT_STATE;
                activity.navigateNext();
                return;
            default:
                return;
        }
    }

    @Override
    public void m() {
        switch (this.action) {
            case 0:
                SplashScreenActivity activity = this.activity;
                if (activity.isDestroyed() || activity.isFinishing()) return;
                // The flag is set before the handoff, while the activity is known to be alive.
                activity.adShowPending = true;
                AppOpenManager.g().i(activity, new SplashAdCallback(activity, 1));
                return;
            default:
                return;
        }
    }

    @Override
    public final void s() {
        // Both branches call navigateNext, so every instance moves on here; the default covers
        // action 1 and any other value.
        switch (this.action) {
            case 0:
                SplashScreenActivity splashActivity = this.activity;
                if (splashActivity.isDestroyed() || splashActivity.isFinishing()) return;
                splashActivity.navigateNext();
                return;
            default:
                SplashScreenActivity activity = this.activity;
                if (activity.isDestroyed() || activity.isFinishing()) return;
                int defaultState = SplashScreenActivity.DEFAULT_STATE;
                activity.navigateNext();
                return;
        }
    }
}
