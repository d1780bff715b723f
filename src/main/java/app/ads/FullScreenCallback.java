/*
 * Handles full-screen ad events in one of two roles chosen by mode. In mode 0 it serves a rewarded
 * ad: target is the AdManager, listener the Activity showing it, and rewardCallback an optional
 * CompositeCallback. That role tracks the manager's showing flag and the shared
 * fullScreenAdShowing flag, dismisses the loading dialog and, on close, opens the scanner's result
 * screen. Any other mode serves an app-open ad: target is the AppOpenManager, listener a b_2
 * callback and rewardCallback a Context.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.ads.qtonz.admob.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.fenrotor.identifier.plantcare.app.activity.PlantScannerActivity;

import app.callbacks2.CompositeCallback;
import logging.AppLogger;

public final class FullScreenCallback extends FullScreenContentCallback {

    /**
     * mode selects the role; the fields are cast per role, so building an instance with a mode
     * that does not match its arguments throws ClassCastException on the first event.
     */
    public final int mode;
    public final Object target;
    public final Object listener;
    public final Object rewardCallback;

    public FullScreenCallback(Object target, int mode, Object listener, Object rewardCallback) {
        this.mode = mode;
        this.target = target;
        this.listener = listener;
        this.rewardCallback = rewardCallback;
    }

    @Override
    public final void onAdClicked() {
        switch (this.mode) {
            case 0:
                super.onAdClicked();

                AdManager manager = (AdManager) this.target;
                boolean loaded = manager.loaded;

                if (loaded) {
                    // Raises the app-open manager's adClicked flag only when the ad manager
                    // reports loaded.
                    AppOpenManager gl = AppOpenManager.getInstance();
                    gl.adClicked = true;
                }
                // The rewarded ad reference is cleared once the ad is shown
                RewardedAd rewardedAd = manager.rewardedAd;
                if (rewardedAd != null) {
                    String adUnitId = rewardedAd.getAdUnitId();
                    com.facebook.appevents.cloudbridge.AdEventLogger.logAdClick((Activity) this.listener, adUnitId);
                }
                break;
            default:

            super.onAdClicked();

            // In the app-open role the click is logged under the manager's ad unit id, with
            // rewardCallback used as the Context.
            AppOpenManager target = (AppOpenManager) this.target;
            String id = target.adUnitId;
            Context context = (Context) this.rewardCallback;
            com.facebook.appevents.cloudbridge.AdEventLogger.logAdClick(context, id);

            com.facebook.applinks.b_2 listener = (com.facebook.applinks.b_2) this.listener;
            listener.i();

        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        com.facebook.applinks.b_2 context;
        switch (this.mode) {
            case 0:
                super.onAdDismissedFullScreenContent();

                AdManager manager = (AdManager) this.target;
                manager.showing = false;

                Dialog dialog = manager.loadingAdDialog;
                // The dialog is dismissed only when it is showing and its activity is not
                // destroyed, avoiding a dismiss on a window that is gone.
                if (dialog != null && dialog.isShowing() && !((Activity) this.listener).isDestroyed()) {
                    manager.loadingAdDialog.dismiss();
                }

                CompositeCallback context2 = (CompositeCallback) this.rewardCallback;
                // A null rewardCallback skips the result screen; when one is present its target
                // must be a PlantScannerActivity, or the cast throws.
                if (context2 != null) {
                    AppLogger.log("CommandAdapter -> onRewardedAdClosed()");
                    int defaultValue = PlantScannerActivity.DEFAULT_VALUE;
                    PlantScannerActivity plantScanner = (PlantScannerActivity) context2.target;
                    plantScanner.openResultScreen();
                }

                AppOpenManager gl = AppOpenManager.getInstance();
                // The shared fullScreenAdShowing flag is cleared last, after the result screen has
                // been opened.
                gl.fullScreenAdShowing = false;
                break;
            default:
                context = (com.facebook.applinks.b_2) this.listener;
                context.s();

                AppOpenManager appOpenManager = (AppOpenManager) this.target;
                appOpenManager.getClass();
                // s() and j() are called on the listener before the app-open dialog is dismissed.
                context.j();

                if (appOpenManager.dialog != null &&
                        !appOpenManager.currentActivity.isDestroyed()) {
                    // Dismiss failures are caught and printed so the event handler itself does not
                    // throw.
                    try {
                        appOpenManager.dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.mode) {
            case 0:
                super.onAdFailedToShowFullScreenContent(adError);
                AdManager callback = (AdManager) this.target;
                // A failed show resets showing just as a dismissal does, but here the shared
                // fullScreenAdShowing flag is left as it is.
                callback.showing = false;

                Dialog dialog = callback.loadingAdDialog;
                if (dialog != null && dialog.isShowing() && !((Activity) this.listener).isDestroyed()) {
                    callback.loadingAdDialog.dismiss();
                }
                CompositeCallback cb = (CompositeCallback) this.rewardCallback;
                if (cb != null) {
                    adError.getCode();
                    // Reports the failure to the reward callback when one was supplied.
                    cb.showRewardedAdFailure();
                }
                break;
            default:
                com.facebook.applinks.b_2 callback2 = (com.facebook.applinks.b_2) this.listener;
                // The listener gets the error through l() before s() runs, and the app-open dialog
                // is then dismissed under the same destroyed-activity check as on dismissal.
                callback2.l(adError);
                callback2.s();

                AppOpenManager appOpenManager = (AppOpenManager) this.target;
                appOpenManager.getClass();

                if (appOpenManager.dialog != null &&
                        !appOpenManager.currentActivity.isDestroyed()) {
                    try {
                        appOpenManager.dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.mode) {
            case 0:
                super.onAdShowedFullScreenContent();

                AdManager manager = (AdManager) this.target;
                // Sets both the manager's and the app-open manager's showing flags, which the
                // dismiss and failure paths reset.
                manager.showing = true;

                AppOpenManager gl = AppOpenManager.getInstance();
                gl.fullScreenAdShowing = true;

                manager.rewardedAd = null;
                break;
            default:
                ((com.facebook.applinks.b_2) this.listener).getClass();

                ((AppOpenManager) this.target).getClass();

                break;
        }
    }
}
