/*
 * Runs one onboarding slide: it asks for a small native ad, hands both buttons to
 * SliderOneClickListener, and moves on to PermissionActivity or SliderTwoActivity.
 * showAdThenNavigate saves the requested step in pendingStep before anything else, because
 * openNextScreen chooses its target only from that field. When the "inter_all" setting is "1" and
 * MyApplication.sdkHelper exists, an interstitial is shown with a ClickActionRunnable bound to
 * this activity. Otherwise openNextScreen runs at once.
 */
package com.fenrotor.identifier.plantcare.app.activity

import app.ui.ClickActionRunnable
import app.ui.ShimmerLoadingObserver
import app.ads.AdManager
import app.ads.callback.AdLoaderHelper
import android.content.Intent
import android.os.Bundle
import androidx.core.view.ViewCompat
import app.ui.binding.ButtonsDialogBinding
import com.ads.qtonz.admob.AppOpenManager
import com.fenrotor.identifier.plantcare.app.R
import com.fenrotor.identifier.plantcare.app.myApplication.MyApplication
import com.fenrotor.identifier.plantcare.app.utills.BaseActivity
import app.listeners.InsetsPaddingListener
import app.listeners.SliderOneClickListener
import adcallback.NativeAdCallback
import app.admob.AppPreferences
import app.admob.AppStatePreferences

open class SliderOneActivity : BaseActivity() {

    lateinit var binding: ButtonsDialogBinding
    /**
     * Holds the step between showAdThenNavigate and openNextScreen. The default 0 matches no
     * branch of openNextScreen, so a call before any step is saved does nothing.
     */
    var pendingStep: Int = DEFAULT_STEP

    /**
     * finishAffinity closes this activity and every activity below it in the task that shares its
     * affinity, not just this screen.
     */
    final override fun closeActivity() {
        finishAffinity()
    }

    fun showAdThenNavigate(step: Int) {
        pendingStep = step
        // Settings are kept as strings, so only the exact text "1" enables the interstitial; a
        // missing key falls back to "0".
        if (AppPreferences.getInstance(this@SliderOneActivity).sharedPreferences.getString("inter_all", "0") == "1") {
            if (MyApplication.sdkHelper != null) {
                AdLoaderHelper.showInterstitial(
                    MyApplication.sdkHelper, this@SliderOneActivity,
                    ClickActionRunnable(
                        this@SliderOneActivity, 10
                    )
                )
            } else {
                openNextScreen()
            }
        } else {
            // Only this branch raises the AdManager click count; the fallback used when sdkHelper
            // is null leaves it alone.
            AdManager.getInstance().clickCount++
            openNextScreen()
        }
    }

    // 101 leads to the permission screen, 102 to the second slider
    fun openNextScreen() = when (pendingStep) {
        101 -> {
            // Only the 101 path writes is_on_boarding; taking 102 leaves it unchanged.
            AppStatePreferences.getInstance(this@SliderOneActivity).putBoolean("is_on_boarding", true)
            startActivity(Intent(this@SliderOneActivity, PermissionActivity::class.java))
            finish()
        }

        102 -> {
            // The next slide's ad is requested before SliderTwoActivity starts. A missing key
            // defaults to "1", so only an explicit "0" skips the request and sets identifyState to
            // null.
            if (AppPreferences.getInstance(this@SliderOneActivity).sharedPreferences.getString("native_on_boarding_three", "1") != "0") {
                AdLoaderHelper.getInstance().loadNativeAd(
                    this@SliderOneActivity,
                    MyApplication.appOpenCount,
                    R.layout.admob_native_small_new,
                    NativeAdCallback(6)
                )
            } else {
                MyApplication.identifyState.setValue(null)
            }
            startActivity(Intent(this@SliderOneActivity, SliderTwoActivity::class.java))
            finish()
        }

        else -> {}
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ButtonsDialogBinding.inflate(layoutInflater)
        setContentView(binding.rootLayout)
        MyApplication.applyStatusBarStyle(this)
        MyApplication.instance.logAnalyticsEvent(Bundle(), "load_SliderOneActivity")

        // The pattern matches the one in openNextScreen, but it uses native_on_boarding_two,
        // passes openAdCount instead of appOpenCount and clears exploreState when the ad is turned
        // off.
        if (AppPreferences.getInstance(this@SliderOneActivity).sharedPreferences.getString("native_on_boarding_two", "1") != "0") {
            AdLoaderHelper.getInstance().loadNativeAd(
                this@SliderOneActivity,
                MyApplication.openAdCount,
                R.layout.admob_native_small_new,
                NativeAdCallback(7)
            )
        } else {
            MyApplication.exploreState.setValue(null)
        }

        MyApplication.homeState.observe(this@SliderOneActivity, ShimmerLoadingObserver(this@SliderOneActivity, 9))
        // Both buttons share one listener class; the second argument, 0 or 1, tells them apart.
        binding.negativeButton.setOnClickListener(SliderOneClickListener(this@SliderOneActivity, 0))
        binding.positiveButton.setOnClickListener(SliderOneClickListener(this@SliderOneActivity, 1))
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout, InsetsPaddingListener(17))
    }

    final override fun onResume() {
        super.onResume()
        // This is re-read on every resume, so a changed app_resume_ad value takes effect without
        // recreating the screen; any value other than "1" yields false.
        if (AppPreferences.getInstance(this@SliderOneActivity).sharedPreferences.getString("app_resume_ad", "0") == "1") {
            AppOpenManager.g().l = true
        } else {
            AppOpenManager.g().l = false
        }
    }

    companion object {
        const val DEFAULT_STEP = 0
    }
}
