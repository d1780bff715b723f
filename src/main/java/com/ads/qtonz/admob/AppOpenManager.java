/*
 * Keeps one shared app-open ad controller: the activity lifecycle callbacks record the screen in
 * front, onStart loads and shows a fresh app-open ad over that screen when the app starts again,
 * and i shows a splash ad that was loaded earlier, once. The static isShowingAd flag is shared by
 * both paths, so no resume ad is loaded while an app-open ad is up, and the ad callbacks set and
 * clear it. Resume ads also depend on initialized, the l switch, a unit id and the adClicked and
 * fullScreenAdShowing flags, which are plain public fields.
 */
package com.ads.qtonz.admob;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.applinks.b_2;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.ArrayList;
import java.util.List;

import app.ads.AdManager;
import app.ads.FullScreenCallback;

/**
 * App-open ads: the splash ad (loaded by SplashRunnable, shown through i) and the ad shown when
 * the app comes back to the foreground. Screens switch the resume ad with l, from the
 * "app_resume_ad" switch.
 */
public final class AppOpenManager implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    /**
     * Created lazily by getInstance; g is only another name for the same call.
     */
    private static AppOpenManager instance;

    /** True while an app-open ad is on screen. */
    public static boolean isShowingAd = false;

    /** Resume ad switch: an app-open ad shows when the app returns to the foreground. */
    public boolean l = false;

    public Application application;
    public boolean initialized;
    public String adUnitId;
    public String splashAdId;
    public AppOpenAd splashAd;
    public Activity currentActivity;
    public Dialog dialog;
    public boolean adClicked;
    public boolean fullScreenAdShowing;
    /**
     * Matched by exact class in onStart, so a subclass of a listed activity still gets resume ads.
     */
    public final List<Class<?>> disabledActivities = new ArrayList<>();

    /**
     * Synchronized, so two threads making the first call at the same moment cannot build two
     * instances.
     */
    public static synchronized AppOpenManager getInstance() {
        if (instance == null) {
            instance = new AppOpenManager();
        }
        return instance;
    }

    public static AppOpenManager g() {
        return getInstance();
    }

    public AdRequest getAdRequest() {
        return AdManager.getInstance().buildAdRequest();
    }

    /**
     * Shows the loaded splash ad; its dismissal or failure goes to the callback. Does nothing when
     * no splash ad is waiting (it shows once).
     */
    public void i(Context context, b_2 callback) {
        // Precondition: context must be an Activity, since show casts it. The field is cleared
        // before show, so a second call finds null and returns, and i shows this ad object at most
        // once.
        AppOpenAd ad = this.splashAd;
        if (ad == null) {
            return;
        }
        this.splashAd = null;
        ad.setFullScreenContentCallback(new FullScreenCallback(this, 1, callback, context));
        ad.show((Activity) context);
    }

    /** The app came to the foreground: show a resume ad when switched on. */
    @Override
    public void onStart(LifecycleOwner owner) {
        // Read once, so the load callback shows the ad on the activity that was current when
        // loading began, even if currentActivity changes later.
        final Activity activity = this.currentActivity;
        // Coming back from an ad's click-through shows no resume ad.
        if (this.adClicked) {
            this.adClicked = false;
            return;
        }
        // Any one of these stops the load: not set up, switch off, an ad already up, another
        // full-screen ad showing, no activity, no unit id, or a disabled screen.
        if (!this.initialized || !this.l || isShowingAd || this.fullScreenAdShowing || activity == null
                || this.adUnitId == null || this.disabledActivities.contains(activity.getClass())) {
            return;
        }
        // A new ad is loaded on every start that passes the checks; nothing is kept between
        // starts.
        AppOpenAd.load(activity, this.adUnitId, getAdRequest(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                // Checked again because loading is asynchronous: the activity may have finished,
                // or another ad may have appeared, while this one loaded.
                if (isShowingAd || activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdShowedFullScreenContent() {
                        isShowingAd = true;
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        isShowingAd = false;
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                        isShowingAd = false;
                    }
                });
                ad.show(activity);
            }

            // A failed load is dropped, and nothing is tried again until the next start.
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        });
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Start and resume both record the activity, so currentActivity follows whichever screen
        // came to the front last.
        this.currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the destroyed activity is the recorded one: after A starts and then B
        // starts, destroying A leaves B recorded.
        if (this.currentActivity == activity) {
            this.currentActivity = null;
        }
    }
}
