/*
 * Runs the onboarding pager. onCreate looks up each required child view, throws naming the first
 * one that is absent, and otherwise wires a ViewPager2 to an OnboardingPagerAdapter and a
 * TabLayout through TabLayoutMediator. A page-change object reports an event name per page to
 * MyApplication. On positions 1 and 3 it restarts the autoscroll timer and enters immersive mode;
 * on other positions it clears FLAG_LAYOUT_NO_LIMITS, colors the status bar and calls
 * enableEdgeToEdge. A single main-looper Handler carries autoScrollRunnable, posted on resume and
 * on those pages and removed on pause. The nullable binding is shared with PageScrollRunnable,
 * which reads it with !!.
 */
package com.fenrotor.identifier.plantcare.app.onbordingnew

import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.A0_2
import androidx.core.view.B0_2
import androidx.core.view.Z_2
import androidx.viewpager2.widget.ViewPager2
import com.adjust.sdk.S_2
import com.ads.qtonz.admob.AppOpenManager
import com.google.android.material.tabs.TabLayout
import com.google.firebase.database.CallbackSwitchMap
import com.fenrotor.identifier.plantcare.app.myApplication.MyApplication
import com.fenrotor.identifier.plantcare.app.utills.BaseActivity
import p0.h_2
import runnables.AutoScrollRunnable
import androidx.core.view.SoftwareKeyboardControllerCompat

class OnBordingActivity : BaseActivity() {

    /**
     * Null until onCreate has found every required view, and read with !! here and in
     * PageScrollRunnable, so those reads throw NullPointerException before then. The code reads
     * its b field as the TabLayout and c as the ViewPager2.
     */
    var binding: com.google.firebase.firestore.core.OnboardingBinding? = null
    /**
     * Starts at 0 and is logged as the previous page on each page change. The four-page branch
     * compares it with the new position to choose a PageScrollRunnable index, then stores the new
     * position.
     */
    var currentPage = 0
    /**
     * Chooses the event table in the page-change code: 4 selects the five-position table, any
     * other value the three-entry one. At 3, positions 0, 1 and 2 report onboarding_1_view,
     * onboarding_2_view and onboarding_3_view.
     */
    val pageCount = 3

    /**
     * When false, the page-change code skips both the timer restart and all window-bar changes.
     */
    val hasAutoScroll = true //on off autoscroll
    /**
     * 9000 ms, so autoScrollRunnable runs 9 seconds after the latest (re)start.
     */
    val autoScrollDelayMs = 9000L
    /**
     * Every post and removal goes through this one Handler, because removeCallbacks only drops
     * posts made through the same Handler.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Lets onResume post autoScrollRunnable again after onPause removed it.
     */
    val resumeAutoScroll = true
    /**
     * One shared instance, built with this activity and 23, so removeCallbacks can match every
     * earlier post of it.
     */
    val autoScrollRunnable = AutoScrollRunnable(this,23)

    /**
     * finishAffinity finishes this activity and the activities below it in the task that share its
     * affinity.
     */
    override fun exitApp(){
        finishAffinity()
    }

    /**
     * The page-change code calls this for positions 1 and 3. FLAG_LAYOUT_NO_LIMITS allows the
     * window to extend outside the screen. Below API 30, the deprecated flags hide the navigation
     * bar with sticky immersive behaviour, so a swipe shows it only briefly.
     */
    fun applyImmersiveMode() {
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Z_2.g(window.decorView)?.let {
                it.a.p()
                it.a.e(2)
                it.a.e(1)
                // rootWindowInsets is null while the decor view is not attached, and the two S_2
                // calls are skipped then.
                if (window.decorView.rootWindowInsets != null) {
                    S_2.t(window.decorView.rootWindowInsets)
                    S_2.B(window.decorView.rootWindowInsets)
                }
                WindowUtils.setDecorFitsSystemWindows(window)
            }
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    )
        }
        // Pick the insets controller implementation for the running API level
        val barsWindow = window
        val barsDecorView = window.decorView
        val barsHelper = SoftwareKeyboardControllerCompat(barsDecorView)
        val sdk = Build.VERSION.SDK_INT
        val insetsController: A0_2
        // API 30 and up wraps the platform insetsController and then sets field b to the window.
        // API 26 to 29 uses B0_2, and older versions use A0_2 built from the window. Whichever is
        // built receives o(true).
        if (sdk >= Build.VERSION_CODES.R) {
            insetsController = A0_2(barsWindow.insetsController, barsHelper)
            insetsController.b = barsWindow
        } else if (sdk >= Build.VERSION_CODES.O) {
            insetsController = B0_2(barsWindow, barsHelper)
        } else {
            insetsController = A0_2(barsWindow, barsHelper)
        }
        insetsController.o(true)
        @Suppress("DEPRECATION")
        window.statusBarColor = Color.TRANSPARENT
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bind the layout views by hand; the first missing one is reported by its resource name
        val view = layoutInflater.inflate(2131558431, null, false)
        // missingId is set to each ID just before that ID is looked up, so a failed lookup falls
        // through to the throw with the right ID. For example, if the TextView is found but the
        // AppCompatButton is not, 2131361974 is reported.
        var missingId = 2131361973
        if ((androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361973) as TextView?) != null) {
            missingId = 2131361974
            if ((androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361974) as AppCompatButton?) != null) {
                missingId = 2131362579
                val tabLayout = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362579) as TabLayout?
                if (tabLayout != null) {
                    // The root is cast directly; a non-ConstraintLayout root throws
                    // ClassCastException here.
                    val rootLayout = view as ConstraintLayout
                    missingId = 2131362665
                    if ((androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362665) as RelativeLayout?) != null) {
                        missingId = 2131362752
                        if ((androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362752) as ImageView?) != null) {
                            missingId = 2131362944
                            val viewPager = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362944) as ViewPager2?
                            if (viewPager != null) {
                                // Only the root, the TabLayout and the ViewPager2 are kept. The
                                // TextView, button, RelativeLayout and ImageView are only checked
                                // for presence.
                                binding = com.google.firebase.firestore.core.OnboardingBinding(rootLayout, tabLayout, viewPager)
                                // binding is assigned before setContentView and before any
                                // callback is registered, so later reads of binding!! find it set.
                                setContentView(rootLayout)

                                // This counter lives in onCreate and is captured by the object
                                // below. The pager then keeps one page on each side of the current
                                // one, so with three pages all stay created while position 1 is
                                // shown. The adapter is set before the mediator attaches.
                                var lastPageScrollCount = 0
                                (binding!!.c as ViewPager2).setOffscreenPageLimit(1)
                                // The three onboarding pages; TabLayoutMediator needs the adapter
                                // before it attaches.
                                (binding!!.c as ViewPager2).adapter = OnboardingPagerAdapter(this)
                                ((binding!!.c as ViewPager2).c.b as ArrayList<h_2>).add(object : h_2() {
                                    override fun b(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                                        // Count consecutive settled scroll callbacks on the last page
                                        val lastPage = if (hasAutoScroll) 4 else 2
                                        // toInt truncates, so any offset below 1.0 counts as
                                        // settled; 0.7f gives 0. Any other report resets the count
                                        // to 0.
                                        if (position == lastPage && positionOffset.toInt() == 0) {
                                            lastPageScrollCount++
                                        } else {
                                            lastPageScrollCount = 0
                                        }
                                    }

                                    // Receives the newly selected position. It first reports an
                                    // event through MyApplication.instance!!, which throws if
                                    // instance is null. Then, whatever pageCount is, it adjusts
                                    // the timer and window bars.
                                    override fun c(position: Int) {
                                        Log.i("TAG", "Last Fragment :: $currentPage")
                                        Log.i("TAG", "Current Fragment :: $position")
                                        // In the five-position table, positions 0, 2 and 4 report
                                        // events. Positions 1 and 3 check connectivity and, with
                                        // no connected network, post a PageScrollRunnable whose
                                        // index depends on the direction of travel. For example,
                                        // moving forward from 0 onto 1 while offline posts index
                                        // 0, which calls b(2, true) on the pager.
                                        if (pageCount == 4){
                                            when (position) {
                                                0 -> {
                                                    MyApplication.instance!!.logAnalyticsEvent(Bundle(),"onboarding_1_view")
                                                    Log.i("EventTrack", "onboarding_1_view")
                                                }
                                                1 -> {
                                                    Log.i("EventTrack", "111111")
                                                    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                                                    val activeNetwork = connectivityManager.activeNetworkInfo
                                                    // activeNetworkInfo is null when there is no default
                                                    // network; both null and not-connected count as
                                                    // offline.
                                                    if (activeNetwork == null || !activeNetwork.isConnected) {
                                                        Log.d("ViewPager", "No internet connection. Skipping ad fragment: $position")
                                                        // post runs the jump after this callback returns,
                                                        // not from inside it.
                                                        if (position > currentPage) {
                                                            (binding!!.c as ViewPager2).post(PageScrollRunnable(this@OnBordingActivity,0))
                                                        } else {
                                                            (binding!!.c as ViewPager2).post(PageScrollRunnable(this@OnBordingActivity,1))
                                                        }
                                                    }
                                                }
                                                2 -> {
                                                    MyApplication.instance!!.logAnalyticsEvent(Bundle(),"onboarding_2_view")
                                                    Log.i("EventTrack", "onboarding_2_view")
                                                }
                                                3 -> {
                                                    Log.i("EventTrack", "333333")
                                                    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                                                    val activeNetwork = connectivityManager.activeNetworkInfo
                                                    if (activeNetwork == null || !activeNetwork.isConnected) {
                                                        if (position > currentPage) {
                                                            (binding!!.c as ViewPager2).post(PageScrollRunnable(this@OnBordingActivity,2))
                                                        } else {
                                                            (binding!!.c as ViewPager2).post(PageScrollRunnable(this@OnBordingActivity,3))
                                                        }
                                                    }
                                                }
                                                4 -> {
                                                    MyApplication.instance!!.logAnalyticsEvent(Bundle(),"onboarding_3_view")
                                                    Log.i("EventTrack", "onboarding_3_view")
                                                }
                                            }
                                            // Stored only after the comparisons above, so they see
                                            // the previous page.
                                            currentPage = position
                                        }else{
                                            // Positions outside 0 to 2 report nothing here.
                                            when (position) {
                                                0 -> {
                                                    MyApplication.instance!!.logAnalyticsEvent(Bundle(),"onboarding_1_view")
                                                    Log.i("EventTrack", "onboarding_1_view")
                                                }
                                                1 -> {
                                                    MyApplication.instance!!.logAnalyticsEvent(Bundle(),"onboarding_2_view")
                                                    Log.i("EventTrack", "onboarding_2_view")
                                                }
                                                2 -> {
                                                    MyApplication.instance!!.logAnalyticsEvent(Bundle(),"onboarding_3_view")
                                                    Log.i("EventTrack", "onboarding_3_view")
                                                }
                                            }
                                        }

                                        // Positions 1 and 3 share one path. Every other position,
                                        // including 0 and 2, takes the bar-restoring path.
                                        if (hasAutoScroll){
                                            if (position == 1) {
                                                Log.w("SEcondssTAG", "reset autoscroll $position")
                                                // Removing first drops any earlier pending post,
                                                // such as the one from onResume. Only one run stays
                                                // queued, and the 9000 ms counts from this
                                                // selection.
                                                handler.removeCallbacks(autoScrollRunnable)
                                                handler.postDelayed(autoScrollRunnable, autoScrollDelayMs)
                                                applyImmersiveMode()
                                            } else if (position == 3) {
                                                Log.w("SEcondssTAG", "reset autoscroll")
                                                handler.removeCallbacks(autoScrollRunnable)
                                                handler.postDelayed(autoScrollRunnable, autoScrollDelayMs)
                                                applyImmersiveMode()
                                            } else {
                                                // Undoes the no-limits layout set by
                                                // applyImmersiveMode.
                                                window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
                                                val sdkInt = Build.VERSION.SDK_INT
                                                // On API 30 and up, the work goes through Z_2 and
                                                // S_2. Below that, SYSTEM_UI_FLAG_VISIBLE (0) clears
                                                // the earlier hide flags.
                                                if (sdkInt >= Build.VERSION_CODES.R) {
                                                    Z_2.g(window.decorView)?.let {
                                                        it.a.r(2)
                                                        it.a.r(1)
                                                    }
                                                    S_2.s(window)
                                                } else {
                                                    @Suppress("DEPRECATION")
                                                    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                                                }
                                                val lightBarsWindow = window
                                                val lightBarsDecorView = window.decorView
                                                val lightBarsHelper = SoftwareKeyboardControllerCompat(lightBarsDecorView)
                                                val lightBarsSdk = Build.VERSION.SDK_INT
                                                val lightBarsController: A0_2
                                                // Same three-way choice by API level as in
                                                // applyImmersiveMode.
                                                if (lightBarsSdk >= Build.VERSION_CODES.R) {
                                                    lightBarsController = A0_2(lightBarsWindow.insetsController, lightBarsHelper)
                                                    lightBarsController.b = lightBarsWindow
                                                } else if (lightBarsSdk >= Build.VERSION_CODES.O) {
                                                    lightBarsController = B0_2(lightBarsWindow, lightBarsHelper)
                                                } else {
                                                    lightBarsController = A0_2(lightBarsWindow, lightBarsHelper)
                                                }
                                                lightBarsController.o(true)
                                                @Suppress("DEPRECATION")
                                                window.statusBarColor = ContextCompat.getColor(this@OnBordingActivity, 2131100387)
                                                // Below API 30, the assignment that follows replaces
                                                // the SYSTEM_UI_FLAG_VISIBLE set above. The final
                                                // flags therefore hide only the navigation bar, with
                                                // sticky immersive behaviour. On API 30 and up, this
                                                // pass calls e(2) but not e(1), and only S_2.t.
                                                if (sdkInt >= Build.VERSION_CODES.R) {
                                                    Z_2.g(window.decorView)?.let {
                                                        it.a.p()
                                                        it.a.e(2)
                                                        if (window.decorView.rootWindowInsets != null) {
                                                            S_2.t(window.decorView.rootWindowInsets)
                                                        }
                                                        WindowUtils.setDecorFitsSystemWindows(window)
                                                    }
                                                } else {
                                                    @Suppress("DEPRECATION")
                                                    window.decorView.systemUiVisibility = (
                                                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                                                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                                            )
                                                }
                                                val immersiveWindow = window
                                                val immersiveDecorView = window.decorView
                                                val immersiveHelper = SoftwareKeyboardControllerCompat(immersiveDecorView)
                                                val immersiveSdk = Build.VERSION.SDK_INT
                                                val immersiveController: A0_2
                                                if (immersiveSdk >= Build.VERSION_CODES.R) {
                                                    immersiveController = A0_2(immersiveWindow.insetsController, immersiveHelper)
                                                    immersiveController.b = immersiveWindow
                                                } else if (immersiveSdk >= Build.VERSION_CODES.O) {
                                                    immersiveController = B0_2(immersiveWindow, immersiveHelper)
                                                } else {
                                                    immersiveController = A0_2(immersiveWindow, immersiveHelper)
                                                }
                                                immersiveController.o(true)
                                                // Runs after all manual bar changes in this path.
                                                this@OnBordingActivity.enableEdgeToEdge()
                                            }
                                        }
                                    }
                                })

                                // Passed as TabLayoutMediator's TabConfigurationStrategy, the
                                // object asked to configure each tab.
                                val tabLayoutMediator = CallbackSwitchMap(17)
                                // attach fills the TabLayout with one tab per adapter item and
                                // keeps the selected tab and pager position in step.
                                com.google.android.material.tabs.TabLayoutMediator(binding!!.b as TabLayout, binding!!.c as ViewPager2, tabLayoutMediator).attach()
                                // Skips the throw, which is reached only when a nested lookup
                                // returned null.
                                return
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns missingId into its full resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Removes every pending post of autoScrollRunnable, so it cannot run while paused.
     */
    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(autoScrollRunnable)
    }

    /**
     * enableEdgeToEdge is reapplied on every resume. The runnable is posted without removing
     * first; onPause already cleared earlier posts, so right after a pause and resume this is the
     * only one pending.
     */
    override fun onResume() {
        super.onResume()
        enableEdgeToEdge()
        if (resumeAutoScroll){
            handler.postDelayed(autoScrollRunnable, autoScrollDelayMs)
        }
        AppOpenManager.g().l = true
    }

    companion object {
        const val INDEX_DEFAULT = 0
    }

}
