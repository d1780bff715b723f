/*
 * Drives the splash screen in two stages chosen by type. Type 0 shows or hides the banner
 * according to banner_splash, starts loading the interstitial, and posts a type 1 runnable five
 * seconds later. Any other type reads the on-boarding flag, then either preloads a native ad or
 * shows the language dialog. Depending on open_splash, it then navigates on directly or loads an
 * app open ad with a timeout, and hands the outcome to a SplashAdCallback.
 */
package app.listeners

import app.ads.callback.AdLoaderHelper as AdsHelper
import app.ads.callback.AdLoaderHelper
import app.ads.AdManager
import app.ads.AppOpenLoadCallback
import app.ads.AdDismissRunnable as CallbackRunnable
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import app.callbacks.AppCallbacks
import com.ads.qtonz.admob.AppOpenManager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.fenrotor.identifier.plantcare.app.activity.SplashScreenActivity
import com.fenrotor.identifier.plantcare.app.myApplication.MyApplication
import adcallback.NativeAdCallback
import app.admob.AppPreferences

class SplashRunnable(val activity: SplashScreenActivity, val type: Int) : Runnable {
    override fun run() {
        if (type == 0) {
            // A banner_splash value other than "0" or "1" neither hides nor loads the banner.
            if (AppPreferences.getInstance(activity).sharedPreferences.getString("banner_splash", "1") == "0") {
                (activity.binding.bannerLayout as View).visibility = View.GONE
            } else if (AppPreferences.getInstance(activity).sharedPreferences.getString("banner_splash", "1") == "1") {
                AdLoaderHelper.getInstance().loadBanner(
                    activity,
                    MyApplication.nativeAdCount
                )
            }
            MyApplication.instance.loadInterstitialAd()
            Log.d(
                "start_show2",
                "loadAdScreen: " + AppPreferences.getInstance(activity).sharedPreferences.getString(
                    "start_show",
                    "1"
                )
            )
            // Stage two runs about 5000 ms later on the main looper, and this stage returns
            // without running it inline.
            Handler(Looper.getMainLooper()).postDelayed(SplashRunnable(activity, 1), 5000.toLong())
            return
        }

        val storage = activity.storage
        var consent = false
        try {
            // A missing key reads as false, so a first run shows the language dialog.
            consent = storage.sharedPreferences.getBoolean("is_on_boarding", false)
        } catch (e: Exception) {
            // a failed read counts as not on-boarded
        }
        activity.consentReady = consent
        if (consent) {
            // The native ad is only preloaded when start_show is "1", which is also the value when
            // the key is unset.
            if (AppPreferences.getInstance(activity).sharedPreferences.getString("start_show", "1") == "1")
                AdLoaderHelper.getInstance().loadNative(activity, MyApplication.versionCode, 2131558657, NativeAdCallback(2))
        } else {
            AppCallbacks(2).showLanguageDialogOne(activity)
        }

        // The default "0" means that when open_splash is missing, the app open ad is skipped and
        // navigation happens at once.
        if (AppPreferences.getInstance(activity).sharedPreferences.getString("open_splash", "0") == "0") {
            activity.navigateNext()
            return
        }

        // A missing key has already returned above, so this default is not reached, and only "1"
        // goes on to load an ad.
        val adTimeout = AppPreferences.getInstance(activity).sharedPreferences.getString("open_splash", "1")
        try {
            // A stored "abc" makes toInt throw and the catch sets 4, while a missing key gives the
            // default 3.
            AdManager.getInstance().interAllCount =
                AppPreferences.getInstance(activity).sharedPreferences.getString("inter_all_count", "3")!!.toInt()
        } catch (e: Exception) {
            AdManager.getInstance().interAllCount = 4
        }
        if (adTimeout == "1") {
            // clickCount starts from the same preference, with toIntOrNull turning a non-numeric
            // value into 4 instead of throwing.
            AdManager.getInstance().clickCount =
                AppPreferences.getInstance(activity).sharedPreferences.getString("inter_all_count", "3")!!.toIntOrNull() ?: 4
            val manager = AppOpenManager.getInstance()
            val adUnitId = MyApplication.splashAdCount
            val splashAdCallback = SplashAdCallback(activity, 0)
            Log.e("AppOpenManager", "loadOpenAppAdSplash: ")
            AdsHelper.getInstance()
            manager.splashAdId = adUnitId
            val connectivityManager = activity.getSystemService("connectivity") as ConnectivityManager
            // When no connected network is active, no load is tried, and the callback's type 0
            // runnable fires after 1000 ms instead.
            if (connectivityManager.activeNetworkInfo != null
                && connectivityManager.activeNetworkInfo!!.isConnected
            ) {
                Log.e("AppOpenManager", "loadOpenAppAdSplash: isNetworkConnected")
                val currentTimeMillis = System.currentTimeMillis()
                // gives up on the app open ad after 20 seconds
                val timeoutRunnable = CallbackRunnable(splashAdCallback, 1)
                // Handler() binds to the calling thread's looper, which is the main looper when
                // this stage runs from the type 0 post.
                val handler = Handler()
                handler.postDelayed(timeoutRunnable, 20000L)
                val request: AdRequest = manager.getAdRequest()
                // The handler, the timeout runnable and the start time are passed to
                // AppOpenLoadCallback along with the splash callback.
                AppOpenAd.load(
                    activity, manager.splashAdId, request,
                    AppOpenLoadCallback(manager, handler, timeoutRunnable, splashAdCallback, currentTimeMillis, activity)
                )
            } else {
                Log.e("AppOpenManager", "loadOpenAppAdSplash: isNetworkConnected not ")
                Handler().postDelayed(CallbackRunnable(splashAdCallback, 0), 1000L)
            }
        }
    }
}
