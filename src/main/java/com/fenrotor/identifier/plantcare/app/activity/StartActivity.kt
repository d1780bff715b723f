/*
 * Builds the start screen by inflating a layout from a raw resource ID, checking that every
 * required child view exists and wrapping the views it keeps in StartScreenHolder. A missing view
 * stops onCreate with a NullPointerException that names the resource. After the content is set,
 * the screen goes edge-to-edge, the click area gets its listener and MyApplication.settingsState
 * is observed. The title and description show a random topic and a random entry from that topic's
 * string array. onResume syncs the AppOpenManager flag with app_resume_ad in the same way as
 * SliderOneActivity.
 */
package com.fenrotor.identifier.plantcare.app.activity

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.ads.qtonz.admob.AppOpenManager
import com.airbnb.lottie.LottieAnimationView
import com.applovin.mediation.nativeAds.ClickSwitchMap
import androidx.viewbinding.ViewBindings
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.MediaView
import com.ironsource.sdk.controller.A_2
import com.fenrotor.identifier.plantcare.app.R
import com.fenrotor.identifier.plantcare.app.myApplication.MyApplication
import com.fenrotor.identifier.plantcare.app.utills.BaseActivity
import holders.StartScreenHolder
import io.grpc.okhttp.internal.HolderCallbackSwitchMap
import app.listeners.FunctionObserverAdapter
import app.listeners.InsetsPaddingListener
import app.admob.AppPreferences
import singletons.SingletonHolder

class StartActivity : BaseActivity() {

    /**
     * Set only in onCreate; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: StartScreenHolder

    override fun closeActivity() {
        finishAffinity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returning Nothing lets this sit on the right of ?:, so each lookup result is typed
        // non-null afterwards. getResourceName itself throws Resources.NotFoundException for an
        // unknown ID.
        fun missingView(parent: View, id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        // Every view the layout must contain is looked up before the holder is built
        val view = layoutInflater.inflate(2131558452, null, false)
        // Views checked only for presence are discarded, so a layout without them fails here
        // instead of at some later use.
        if ((ViewBindings.findChildViewById(view, 2131361908) as LottieAnimationView?) == null) missingView(view, 2131361908)
        val clickArea = ViewBindings.findChildViewById(view, 2131361972) as LinearLayout? ?: missingView(view, 2131361972)
        // The ad views below are searched inside adContainer, not the root, so their IDs must be
        // nested under it.
        val adContainer = ViewBindings.findChildViewById(view, 2131362167) as View? ?: missingView(view, 2131362167)
        if ((ViewBindings.findChildViewById(adContainer, 2131361887) as LinearLayout?) == null) missingView(adContainer, 2131361887)
        if ((ViewBindings.findChildViewById(adContainer, 2131361890) as TextView?) == null) missingView(adContainer, 2131361890)
        if ((ViewBindings.findChildViewById(adContainer, 2131361891) as MediaView?) == null) missingView(adContainer, 2131361891)
        if ((ViewBindings.findChildViewById(adContainer, 2131361893) as TextView?) == null) missingView(adContainer, 2131361893)
        if ((ViewBindings.findChildViewById(adContainer, 2131361895) as RatingBar?) == null) missingView(adContainer, 2131361895)
        if ((ViewBindings.findChildViewById(adContainer, 2131361991) as RelativeLayout?) == null) missingView(adContainer, 2131361991)
        if ((ViewBindings.findChildViewById(adContainer, 2131362253) as LinearLayout?) == null) missingView(adContainer, 2131362253)
        if ((ViewBindings.findChildViewById(adContainer, 2131362268) as LinearLayout?) == null) missingView(adContainer, 2131362268)
        if ((ViewBindings.findChildViewById(adContainer, 2131362534) as ImageView?) == null) missingView(adContainer, 2131362534)
        if ((ViewBindings.findChildViewById(adContainer, 2131362538) as TextView?) == null) missingView(adContainer, 2131362538)
        if ((ViewBindings.findChildViewById(adContainer, 2131362539) as TextView?) == null) missingView(adContainer, 2131362539)
        // Of the ad container's children only the shimmer is kept; it goes into
        // HolderCallbackSwitchMap with 22.
        val shimmer = ViewBindings.findChildViewById(adContainer, 2131362704) as ShimmerFrameLayout? ?: missingView(adContainer, 2131362704)
        // This cast throws ClassCastException unless the container is a LinearLayout, and it runs
        // only after all the child checks have passed.
        adContainer as LinearLayout
        val adHolder = HolderCallbackSwitchMap(shimmer, 22)
        if ((ViewBindings.findChildViewById(view, 2131362193) as ImageView?) == null) missingView(view, 2131362193)
        val adFrame = ViewBindings.findChildViewById(view, 2131362239) as FrameLayout? ?: missingView(view, 2131362239)
        if ((ViewBindings.findChildViewById(view, 2131362274) as LinearLayout?) == null) missingView(view, 2131362274)
        val descriptionView = ViewBindings.findChildViewById(view, 2131362856) as TextView? ?: missingView(view, 2131362856)
        val titleView = ViewBindings.findChildViewById(view, 2131362919) as TextView? ?: missingView(view, 2131362919)
        // The layout's root must be a ConstraintLayout, or this cast throws.
        val rootLayout = view as ConstraintLayout
        // Only six values reach the holder; the views that were just checked are not stored.
        binding = StartScreenHolder(rootLayout, clickArea, adHolder, adFrame, descriptionView, titleView)
        setContentView(rootLayout)
        MyApplication.applyStatusBarStyle(this)
        enableEdgeToEdge()
        // The click area goes back out of the holder and must still be a LinearLayout for the
        // listener to attach.
        val clickTarget = binding.clickArea as LinearLayout
        clickTarget.setOnClickListener(ClickSwitchMap(this@StartActivity, 15))
        // getInstance is called only for the instance it sets up; the return value is ignored.
        SingletonHolder.getInstance()
        // Observing with this activity as owner ties the adapter to its lifecycle, so no manual
        // removal is needed.
        MyApplication.settingsState.observe(this@StartActivity, FunctionObserverAdapter(A_2(this@StartActivity, 5)))
        // Keys are resolved strings, so two titles with the same text would collapse into one
        // entry; with four distinct titles, each topic has a 1-in-4 chance.
        val map = mapOf<String, Int>(
            getString(2131886335) to R.array.tips_and_tricks,
            getString(2131886510) to R.array.what_is_planting,
            getString(2131886257) to R.array.plants_vs_other_organisms,
            getString(2131886310) to R.array.what_is_plant_growing
        )
        // A topic is picked first, then a line from its array; random() throws
        // NoSuchElementException if that array is empty.
        val (randomKey, randomValues) = map.entries.random()
        val randomValue = resources.getStringArray(randomValues).random()
        (binding.titleText as TextView).setText(randomKey)
        (binding.descriptionText as TextView).setText(randomValue)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root as ConstraintLayout, InsetsPaddingListener(20))
    }

    override fun onResume() {
        super.onResume()
        // Only the exact value "1" sets the flag true; a missing key or any other value sets it
        // false on every resume.
        if (AppPreferences.getInstance(this@StartActivity).sharedPreferences.getString("app_resume_ad", "0") == "1") {
            AppOpenManager.g().l = true
        } else {
            AppOpenManager.g().l = false
        }
    }

    companion object {
        const val DEFAULT_STEP = 0
    }
}
