/*
 * Receives the result of a splash app open ad load. Either way it first removes the pending
 * timeout runnable from the handler so that runnable does not fire later. Failure then calls k
 * with the error and s on the splash callback. Success stores the ad in AppOpenManager.splashAd,
 * gives it an AppOpenAdHolder of kind 4 as its full-screen callback, and then either posts a
 * delayed RunnableDispatcher or calls m.
 */
package app.ads;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.ads.qtonz.admob.AppOpenManager;
import com.facebook.applinks.b_2;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.fenrotor.identifier.plantcare.app.activity.SplashScreenActivity;
import app.listeners.SplashAdCallback;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final Runnable timeoutRunnable;
    public final boolean showIfReady;
    public final AppOpenManager appOpenManager;
    public final Handler handler;
    public final b_2 callback;
    public final long startTime;
    public final long timeoutMs;
    public final Context context;

    public AppOpenLoadCallback(
            AppOpenManager manager,
            Handler handler,
            AdDismissRunnable timeoutRunnable,
            SplashAdCallback callback,
            long startTime,
            SplashScreenActivity act
    ) {
        super();
        this.appOpenManager = manager;
        this.handler = handler;
        this.timeoutRunnable = timeoutRunnable;
        this.callback = callback;
        // Fixed to false, so onAdLoaded takes the branch that calls m() at once.
        this.showIfReady = false;
        this.startTime = startTime;
        this.timeoutMs = 1000L;
        this.context = act;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        super.onAdFailedToLoad(error);
        Log.e("AppOpenManager", "loadOpenAppAdSplash: onAdFailedToLoad" + error.getMessage());

        // Exceptions from these callbacks are logged here and not rethrown to the ad SDK caller.
        try {
            Handler h = this.handler;
            if (h != null) {
                Log.e("AppOpenManager", "loadOpenAppAdSplash: handler not null");
                h.removeCallbacks(this.timeoutRunnable);
            }

            b_2 cb = this.callback;
            if (cb != null) {
                Log.e("AppOpenManager", "loadOpenAppAdSplash: adCallback not null");
                cb.k(error);
                cb.s();
            }
        } catch (Exception e) {
            Log.e("AppOpenManager", "loadOpenAppAdSplash: Exception" + e.getMessage());
        }
    }

    @Override
    public final void onAdLoaded(AppOpenAd loadedAd) {
        super.onAdLoaded(loadedAd);
        Log.e("AppOpenManager", "loadOpenAppAdSplash: onAdLoaded");

        handler.removeCallbacks(this.timeoutRunnable);
        this.appOpenManager.splashAd = loadedAd;
        AppOpenAdHolder holder = new AppOpenAdHolder(this, loadedAd, 4);
        // The holder is attached before anything shows the ad, so its full-screen events are
        // delivered.
        loadedAd.setFullScreenContentCallback(holder);

        boolean showAd = this.showIfReady;
        Log.e("AppOpenManager", "loadOpenAppAdSplash: isShowAdIfReady -> " + showAd);

        b_2 cb = this.callback;
        if (showAd) {
            Log.e("AppOpenManager", "loadOpenAppAdSplash: isShowAdIfReady" + showAd);
            long elapsed = System.currentTimeMillis() - this.startTime;
            // The delay is the elapsed load time, dropped to zero once it reaches timeoutMs:
            // loaded after 400 ms waits 400 ms, loaded after 1500 ms runs at once.
            long delay = elapsed >= this.timeoutMs ? 0L : elapsed;

            // new Handler() binds to the calling thread's Looper.
            Handler delayHandler = new Handler();
            RunnableDispatcher dispatcher = new RunnableDispatcher(this, 2, this.context, cb);
            delayHandler.postDelayed(dispatcher, delay);
        } else {
            Log.e("AppOpenManager", "loadOpenAppAdSplash: isShowAdIfReady else" + showAd);
            cb.m();
        }
    }
}
