/*
 * Shows the details of one plant passed in the "plant" intent extra, in one of two forms: a saved
 * plant with a reminder panel, or a plant that can still be added. onCreate looks up every view by
 * hand, builds the binding, loads or hides a native ad according to a stored flag, fills the text
 * fields and attaches the click listeners. An action runs through checkAdAndProceed, which stores
 * it in pendingAction and then either shows an interstitial or calls navigateByAction directly, so
 * pendingAction must be set before navigateByAction reads it. Reminder text comes from the local
 * store through updateReminderView, which runs during onCreate and again for each EventBus
 * "reminderPlant" message received between onStart and onDestroy.
 */
package com.fenrotor.identifier.plantcare.app.activity

import app.ads.AdManager
import app.ads.callback.AdLoaderHelper as AdsHelper
import app.ads.callback.InterstitialCallback
import adcallback.NativeAdCallback
import app.ui.ClickActionRunnable
import android.content.Intent
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import com.ads.qtonz.admob.AppOpenManager
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.AppBarLayout
import com.fenrotor.identifier.plantcare.app.helper.StorePlantDataList
import com.fenrotor.identifier.plantcare.app.helper.VibrateHelper
import com.fenrotor.identifier.plantcare.app.model.MessageEventModel
import com.fenrotor.identifier.plantcare.app.model.PlantModel
import com.fenrotor.identifier.plantcare.app.myApplication.MyApplication
import com.fenrotor.identifier.plantcare.app.utills.BaseActivity
import app.ui.binding.PlantsIdentifyDetailBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.listeners.IdentifyDetailClickListener
import app.listeners.InsetsPaddingListener
import org.greenrobot.eventbus.ThreadMode
import app.admob.AppPreferences
import app.ui.ViewTouchListener
import viewbinding.ShimmerNativeBinding
import java.util.ArrayList
import java.util.Collections

/**
 * plant and pendingAction are the state shared between onCreate and the action methods. binding is
 * lateinit, so any method that touches it before onCreate assigns it throws
 * UninitializedPropertyAccessException.
 */
class PlantsIdentifyDetailActivity : BaseActivity() {
    companion object {
        /**
         * No branch in navigateByAction matches 0, so running with this value does nothing.
         */
        const val NO_ACTION = 0
    }

    // View binding object
    lateinit var binding: PlantsIdentifyDetailBinding

    // Data model
    @JvmField var plant: PlantModel? = null

    // Store the action until ad is shown
    var pendingAction = NO_ACTION

    // Closes this screen
    override fun close() {
        // finish() ends the activity; onDestroy then runs and unregisters it from EventBus.
        finish()
    }

    // Shows an interstitial ad when enabled, then runs the action
    fun checkAdAndProceed(actionId: Int) {
        // The action is stored before any branch because on the interstitial path navigateByAction
        // runs later through the runnable and reads this field, not the argument.
        pendingAction = actionId
        // The interstitial is used only when "inter_all" is exactly "1". A missing key defaults to
        // "0", and any other value falls through to the else branch.
        if (AppPreferences.getInstance(this).sharedPreferences.getString("inter_all", "0") == "1") {
            // When sdkHelper is null the ad is skipped and navigation happens at once, so the
            // stored action still runs.
            if (MyApplication.sdkHelper != null) {
                // ClickActionRunnable 9 runs navigateByAction, so the stored action runs however
                // the ad ends.
                AdsHelper.getInstance().showInterstitialAd(MyApplication.sdkHelper, this, ClickActionRunnable(this, 9))
            } else {
                navigateByAction()
            }
        } else {
            // Only this branch increments clickCount; the null sdkHelper branch above navigates
            // without counting.
            AdManager.getInstance().clickCount++
            navigateByAction()
        }
    }

    // Runs the pending action
    fun navigateByAction() {
        // Only 101 and 102 are handled, so any other id, NO_ACTION included, does nothing.
        // pendingAction is not reset afterwards, so a second call repeats the last stored action.
        when (pendingAction) {
            101 -> {
                // The application-wide initialized flag is set before the scanner screen starts,
                // so it is already true when that screen is created.
                MyApplication.initialized = true
                startActivity(Intent(this, PlantScannerActivity::class.java))
            }

            102 -> {
                // (1) Use VibrateHelper for feedback
                VibrateHelper.vibrate(this, 1)

                // (2) Load the native ad unless it is disabled
                if (AppPreferences.getInstance(this).sharedPreferences
                        .getString("native_reminder", "1") != "0"
                ) {
                    // The reminder ad is on unless "native_reminder" is exactly "0". A missing key
                    // defaults to "1", the opposite of the other ad switches here.
                    // The loaded ad (or null when the load fails) is posted to diseaseState,
                    // which the reminder screen observes; it may arrive after that screen opens.
                    AdsHelper.getInstance().loadNativeAd(this, MyApplication.trialDays, 2131558655, NativeAdCallback(8))
                } else {
                    // With the ad switched off, null is posted directly, so the observer receives
                    // the same value it gets from a failed load.
                    MyApplication.diseaseState.setValue(null)
                }

                // (3) Launch notification activity with plant and type info
                val intentReminder =
                    Intent(this, PlantReminderNotificationActivity::class.java)
                // plant is passed on as it stands; when this screen opened without a usable
                // "plant" extra, the extra sent here is null.
                intentReminder.putExtra("plant", plant)
                intentReminder.putExtra("type", 0) // 0: reminders
                startActivity(intentReminder)
            }
        }
    }

    // Reminder UI updater
    fun updateReminderView() {
        // Nothing changes when plant is null or when no reminder record exists; the reminder views
        // then keep whatever state they already had.
        plant?.let { currentPlant ->
            val dbHelper = StorePlantDataList(this)
            // The record is found by plant id, with 0 and "reminders" as the other keys; 0 is also
            // the "type" extra that navigateByAction sends to the reminder screen.
            val note = dbHelper.getNotification(currentPlant.id, 0, "reminders")

            note?.let {
                // repeatDate is used as a 1-based index into these three strings: 1, 2 and 3 pick
                // entries 0, 1 and 2, and any other value throws ArrayIndexOutOfBoundsException.
                // For example, repeatDay 3 with repeatDate 2 gives the label string, then "3",
                // then the second string.
                val repeatDateList = arrayOf(
                    getString(2131886564),
                    getString(2131886596),
                    getString(2131886576)
                )
                // The repeat text is set before the empty-list check, so it updates even when no
                // upcoming times are stored.
                binding.txtReminderRepeat.text = "${getString(2131886569)} ${it.repeatDay} ${
                    repeatDateList[it.repeatDate - 1]
                }"
                val nextTimes = it.milisList
                // An empty list leaves through the let block before Collections.min, which would
                // throw NoSuchElementException on an empty collection.
                if (nextTimes.isEmpty()) return@let
                // indexOf of the minimum, then a read at that index, just returns the minimum, so
                // only the earliest stored time decides. Values are read as epoch milliseconds:
                // with one time later today and one tomorrow, the minimum is today's and the today
                // state is shown.
                if (DateUtils.isToday(nextTimes[nextTimes.indexOf(Collections.min(nextTimes))] as Long)) {
                    // In the today state the repeat text and icon become INVISIBLE rather than
                    // GONE, so they keep their space and the panel does not change size between
                    // the two states.
                    binding.txtReminderToday.visibility = View.VISIBLE
                    binding.txtReminderRepeat.visibility = View.INVISIBLE
                    binding.imgReminder.visibility = View.INVISIBLE
                } else {
                    binding.txtReminderToday.visibility = View.INVISIBLE
                    binding.txtReminderRepeat.visibility = View.VISIBLE
                    binding.imgReminder.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout is inflated with no parent and not attached; the root is attached later by
        // setContentView.
        val view = layoutInflater.inflate(2131558444, null, false)

        // Every view below is required; a missing one is reported by its resource name
        fun missingView(id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Lookups that assign no val only check that the view exists and discard the result, so a
        // layout without one of these views fails here, naming the view, rather than later.
        androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361913) as AppBarLayout? ?: throw missingView(2131361913)
        val txtReminderToday = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361966) as TextView?
            ?: throw missingView(2131361966)
        val shimmerView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362167) as View?
            ?: throw missingView(2131362167)
        // The included shimmer layout is wrapped in its own binding; later code reads its
        // shimmerLayout and casts it to ShimmerFrameLayout.
        val shimmerNative = ShimmerNativeBinding.bind(shimmerView)
        val imgBack = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362179) as ImageView?
            ?: throw missingView(2131362179)
        androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362192) as ImageView? ?: throw missingView(2131362192)
        androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362196) as ImageView? ?: throw missingView(2131362196)
        val imgReminder = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362204) as ImageView?
            ?: throw missingView(2131362204)
        androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362209) as ImageView? ?: throw missingView(2131362209)
        val imgAction = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362213) as ImageView?
            ?: throw missingView(2131362213)
        val imgPlantBackground = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362214) as ImageView?
            ?: throw missingView(2131362214)
        val imgPlant = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362215) as ImageView?
            ?: throw missingView(2131362215)
        androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362218) as ImageView? ?: throw missingView(2131362218)
        androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362225) as ImageView? ?: throw missingView(2131362225)
        androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362228) as ImageView? ?: throw missingView(2131362228)
        androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362229) as ImageView? ?: throw missingView(2131362229)
        androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362230) as ImageView? ?: throw missingView(2131362230)
        val nativeAdContainer = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362239) as FrameLayout?
            ?: throw missingView(2131362239)
        androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362266) as LinearLayout? ?: throw missingView(2131362266)
        androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362274) as LinearLayout? ?: throw missingView(2131362274)
        androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362553) as NestedScrollView? ?: throw missingView(2131362553)
        androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362630) as RelativeLayout? ?: throw missingView(2131362630)
        androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362631) as RelativeLayout? ?: throw missingView(2131362631)
        androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362640) as RelativeLayout? ?: throw missingView(2131362640)
        androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362646) as RelativeLayout? ?: throw missingView(2131362646)
        androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362653) as RelativeLayout? ?: throw missingView(2131362653)
        androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362656) as RelativeLayout? ?: throw missingView(2131362656)
        androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362658) as LinearLayout? ?: throw missingView(2131362658)
        androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362659) as RelativeLayout? ?: throw missingView(2131362659)
        androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362660) as RelativeLayout? ?: throw missingView(2131362660)
        val layoutReminder = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362662) as RelativeLayout?
            ?: throw missingView(2131362662)
        androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362663) as RelativeLayout? ?: throw missingView(2131362663)
        androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362816) as TextView? ?: throw missingView(2131362816)
        val txtDescription = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362817) as TextView?
            ?: throw missingView(2131362817)
        val txtAddPlant = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362818) as TextView?
            ?: throw missingView(2131362818)
        androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362832) as TextView? ?: throw missingView(2131362832)
        val txtCareInstructions = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362833) as TextView?
            ?: throw missingView(2131362833)
        val txtFamily = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362839) as TextView?
            ?: throw missingView(2131362839)
        androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362840) as TextView? ?: throw missingView(2131362840)
        androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362841) as TextView? ?: throw missingView(2131362841)
        val txtFertilizing = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362842) as TextView?
            ?: throw missingView(2131362842)
        val txtGenus = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362843) as TextView?
            ?: throw missingView(2131362843)
        androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362844) as TextView? ?: throw missingView(2131362844)
        androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362847) as TextView? ?: throw missingView(2131362847)
        val txtHumidity = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362848) as TextView?
            ?: throw missingView(2131362848)
        val txtPests = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362867) as TextView?
            ?: throw missingView(2131362867)
        androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362868) as TextView? ?: throw missingView(2131362868)
        androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362869) as TextView? ?: throw missingView(2131362869)
        val txtPetSafe = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362870) as TextView?
            ?: throw missingView(2131362870)
        val txtCommonNames = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362874) as TextView?
            ?: throw missingView(2131362874)
        val txtPlantName = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362875) as TextView?
            ?: throw missingView(2131362875)
        androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362876) as TextView? ?: throw missingView(2131362876)
        val txtPoisonousForHuman = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362877) as TextView?
            ?: throw missingView(2131362877)
        androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362883) as TextView? ?: throw missingView(2131362883)
        val txtPropagation = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362884) as TextView?
            ?: throw missingView(2131362884)
        val txtReminderLabel = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362887) as TextView?
            ?: throw missingView(2131362887)
        val txtScientificName = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362892) as TextView?
            ?: throw missingView(2131362892)
        androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362893) as TextView? ?: throw missingView(2131362893)
        androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362898) as TextView? ?: throw missingView(2131362898)
        val txtSoilType = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362899) as TextView?
            ?: throw missingView(2131362899)
        val txtLightNeed = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362910) as TextView?
            ?: throw missingView(2131362910)
        androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362911) as TextView? ?: throw missingView(2131362911)
        androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362914) as TextView? ?: throw missingView(2131362914)
        androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362915) as TextView? ?: throw missingView(2131362915)
        val txtTemperature = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362916) as TextView?
            ?: throw missingView(2131362916)
        val txtTitle = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362920) as TextView?
            ?: throw missingView(2131362920)
        val txtReminderRepeat = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362922) as TextView?
            ?: throw missingView(2131362922)
        androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362923) as TextView? ?: throw missingView(2131362923)
        val txtWaterNeed = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362924) as TextView?
            ?: throw missingView(2131362924)

        // This cast requires the layout's top-level view to be a RelativeLayout; any other type
        // throws ClassCastException here.
        val root = view as RelativeLayout
        // Arguments are matched by position to the PlantsIdentifyDetailBinding constructor. Many
        // of them are TextViews, so swapping two would still compile but put text into the wrong
        // views.
        binding = PlantsIdentifyDetailBinding(
            root, txtReminderToday, shimmerNative, imgBack,
            imgReminder, imgAction, imgPlantBackground, imgPlant, nativeAdContainer,
            layoutReminder, txtDescription, txtAddPlant, txtCareInstructions, txtFamily,
            txtFertilizing, txtGenus, txtHumidity, txtPests, txtPetSafe,
            txtCommonNames, txtPlantName, txtPoisonousForHuman, txtPropagation, txtReminderLabel,
            txtScientificName, txtSoilType, txtLightNeed, txtTemperature, txtTitle,
            txtReminderRepeat, txtWaterNeed
        )
        // The content view is set only after every lookup has passed, so a missing view fails
        // before anything appears on screen.
        setContentView(root)

        MyApplication.applyStatusBarStyle(this)

        // The event is logged on every onCreate, which includes each recreation of the activity,
        // such as after a configuration change.
        MyApplication.instance.logAnalyticsEvent(Bundle(), "load_PlantsIdentifyDetailActivity")
        // Native ad with a shimmer placeholder
        if (AppPreferences.getInstance(this).sharedPreferences.getString("native_plants_info", "0") == "1") {
            // The native ad is loaded only when "native_plants_info" is exactly "1", and the
            // missing-key default is "0". The container is made visible before the load starts,
            // and the callback receives both the container and the shimmer view.
            val adContainer = binding.nativeAdContainer
            val shimmerContainer = binding.shimmerNative.shimmerLayout as ShimmerFrameLayout
            adContainer.visibility = View.VISIBLE
            AdsHelper.getInstance().loadNativeAd(
                this,
                MyApplication.videoAdCount,
                2131558655,
                InterstitialCallback(this, adContainer, shimmerContainer, 4)
            )
        } else {
            // With the ad off, both the container and the shimmer are GONE so they take no space
            // in the layout.
            binding.nativeAdContainer.visibility = View.GONE
            (binding.shimmerNative.shimmerLayout as ShimmerFrameLayout).visibility = View.GONE
        }

        // Data loading
        // A missing or wrong-typed extra gives null. The screen then shows the layout unfilled,
        // but every click listener below is still attached.
        plant = intent.getSerializableExtra("plant") as PlantModel?
        val isMyPlant = intent.getBooleanExtra("my_plant", false)
        // A local copy of plant allows the smart cast below, since the var property itself could
        // change between the check and its uses.
        val currentPlant = plant
        if (currentPlant != null) {
            // This is a linear scan of the saved "my_plants" list that stops at the first plant
            // whose id matches. On a match the add button gets a new tint, text colour and text,
            // and is disabled; an empty list leaves it unchanged and enabled.
            for (model in StorePlantDataList(this).getPlants("my_plants") as ArrayList<PlantModel>) {
                if (model.id == currentPlant.id) {
                    binding.txtAddPlant.backgroundTintList =
                        androidx.core.content.ContextCompat.getColorStateList(this, 2131099721)
                    binding.txtAddPlant.setTextColor(getColor(2131100361))
                    binding.txtAddPlant.text = getString(2131886574)
                    binding.txtAddPlant.isEnabled = false
                    break
                }
            }
            // updateReminderView runs for every plant, including when the reminder panel is hidden
            // just below.
            updateReminderView()
            // isMyPlant is false when the "my_plant" extra is absent, which gives the add-plant
            // form: reminder label and panel hidden, add button and action icon shown.
            if (isMyPlant) {
                binding.txtReminderLabel.visibility = View.VISIBLE
                binding.layoutReminder.visibility = View.VISIBLE
                binding.txtAddPlant.visibility = View.GONE
                binding.imgAction.visibility = View.GONE
                binding.txtTitle.text = getString(2131886577)
            } else {
                binding.txtReminderLabel.visibility = View.GONE
                binding.layoutReminder.visibility = View.GONE
                binding.txtAddPlant.visibility = View.VISIBLE
                binding.imgAction.visibility = View.VISIBLE
                binding.txtTitle.text = getString(2131886573)
            }
            binding.txtPlantName.text = currentPlant.plantName
            binding.txtCommonNames.text = currentPlant.commonNames
            // An empty path skips both image calls, so the two image views keep what the layout
            // gave them.
            if (currentPlant.imageFilePath.isNotEmpty()) {
                com.bumptech.glide.b_2.b(this).c(this)
                    .j(currentPlant.imageFilePath).x(binding.imgPlant)
                com.bumptech.glide.b_2.b(this).c(this)
                    .j(currentPlant.imageFilePath).x(binding.imgPlantBackground)
            }
            binding.txtDescription.text = currentPlant.description
            binding.txtCareInstructions.text = currentPlant.careInstructions
            binding.txtScientificName.text = currentPlant.scientificName
            binding.txtFamily.text = currentPlant.family
            binding.txtGenus.text = currentPlant.genus
            binding.txtPoisonousForHuman.text = currentPlant.isPoisonousForHuman
            binding.txtPetSafe.text = currentPlant.isPetSafe
            binding.txtWaterNeed.text = currentPlant.waterNeed
            binding.txtLightNeed.text = currentPlant.lightNeed
            binding.txtSoilType.text = currentPlant.soilType
            binding.txtTemperature.text = currentPlant.temperature
            binding.txtHumidity.text = currentPlant.humidity
            binding.txtPests.text = currentPlant.pests
            binding.txtFertilizing.text = currentPlant.fertilizing
            binding.txtPropagation.text = currentPlant.propagation
        }

        // Interaction handlers
        binding.imgBack.setOnClickListener(IdentifyDetailClickListener(this, 0))
        // Each view gets its own index, from 0 for the back icon to 4 for the today label,
        // together with this activity.
        binding.imgAction.setOnClickListener(IdentifyDetailClickListener(this, 1))
        binding.layoutReminder.setOnClickListener(IdentifyDetailClickListener(this, 2))
        binding.txtAddPlant.setOnClickListener(IdentifyDetailClickListener(this, 3))
        binding.txtReminderToday.setOnClickListener(IdentifyDetailClickListener(this, 4))

        // Touch handling and window insets
        binding.txtAddPlant.setOnTouchListener(ViewTouchListener(4))
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, InsetsPaddingListener(13))
    }

    override fun onStart() {
        super.onStart()
        val eventBus = EventBus.getDefault()
        // onStart runs every time the screen returns to the foreground. The check keeps a single
        // registration.
        val alreadyRegistered = eventBus.isRegistered(this)
        if (!alreadyRegistered) {
            // Registration happens in onStart but removal only in onDestroy, so the screen keeps
            // receiving events while stopped in the background, and a reminder change made on
            // another screen is already shown when the user returns here.
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the registration in onStart. After it runs, no further "reminderPlant"
        // messages reach this screen.
        EventBus.getDefault().unregister(this)
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, which updateReminderView needs
     * because it changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEventModel: MessageEventModel?) {
        // Null events and messages other than "reminderPlant" are ignored.
        if (messageEventModel != null) {
            if (messageEventModel.message == "reminderPlant") {
                updateReminderView()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The value is read again on every resume, so a changed "app_resume_ad" takes effect when
        // the user returns. Only exactly "1" sets l to true; a missing key defaults to "0" and
        // gives false.
        if (AppPreferences.getInstance(this).sharedPreferences.getString("app_resume_ad", "0") == "1") {
            AppOpenManager.getInstance().l = true
        } else {
            AppOpenManager.getInstance().l = false
        }
    }
}
