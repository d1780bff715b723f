/*
 * Delivers the outcome of an ad load to app-wide static state, chosen by kind.
 */
package adcallback;

import androidx.lifecycle.MutableLiveData;

import com.facebook.applinks.b_2;
import com.fenrotor.identifier.plantcare.app.myApplication.MyApplication;
import com.google.android.gms.ads.LoadAdError;

import app.ads.model.InterstitialAdHolder;
import app.ads.model.LoadResult;

/**
 * Load callback of a preloaded ad. Kind 0 keeps the preloaded interstitial in
 * MyApplication.sdkHelper. The native kinds post the loaded ad to the MyApplication state that
 * the screen showing it observes, or null when the load fails (the screen then collapses its ad
 * slot):
 * 1 exit dialog (reminderState), 2 start screen (settingsState), 4 language ad two
 * (onboardingState), 5 onboarding slide one (homeState), 6 slide three (identifyState),
 * 7 slide two (exploreState), 8 reminder screen (diseaseState), 9 diagnose hub (premiumState),
 * 10 diagnose list (loginState).
 */
public class NativeAdCallback extends b_2 {
    public final int kind;

    public NativeAdCallback(int kind) {
        this.kind = kind;
    }

    /** The state the kind's screen observes; null for kinds with no native slot. */
    private MutableLiveData<Object> state() {
        // Kinds 0 and 3, and any unlisted kind, map to null, so their native results and failures
        // are dropped.
        switch (this.kind) {
            case 1:
                return MyApplication.reminderState;
            case 2:
                return MyApplication.settingsState;
            case 4:
                return MyApplication.onboardingState;
            case 5:
                return MyApplication.homeState;
            case 6:
                return MyApplication.identifyState;
            case 7:
                return MyApplication.exploreState;
            case 8:
                return MyApplication.diseaseState;
            case 9:
                return MyApplication.premiumState;
            case 10:
                return MyApplication.loginState;
            default:
                return null;
        }
    }

    @Override
    public void n(InterstitialAdHolder interstitialAd) {
        // Only kind 0 stores the holder; each later kind-0 load replaces the previous one.
        if (this.kind == 0) {
            MyApplication.sdkHelper = interstitialAd;
        }
    }

    @Override
    public void r(LoadResult loadResult) {
        MutableLiveData<Object> state = state();
        if (state != null) {
            // LiveData's setValue must run on the main thread; current observers receive the new
            // result.
            state.setValue(loadResult);
        }
    }

    @Override
    public void k(LoadAdError loadAdError) {
        MutableLiveData<Object> state = state();
        if (state != null) {
            // Posting null instead of keeping the old value lets observers react to the failure.
            state.setValue(null);
        }
    }
}
