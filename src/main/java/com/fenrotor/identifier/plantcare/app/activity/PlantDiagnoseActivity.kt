/*
 * Runs a plant diagnosis screen. onCreate confirms that every required child view exists, builds a
 * PlantDiagnoseBinding from them, sets up the grid, starts the category request and attaches the
 * click listeners. Categories reach the grid through showCategories, either directly or through
 * loadCachedData, which parses a JSON copy from shared preferences and switches between the empty
 * and data layouts. Navigation takes two steps: navigateWithAd stores the wanted action in
 * pendingAction and may route through an interstitial, then navigateToTarget reads that field to
 * choose the destination.
 */
package com.fenrotor.identifier.plantcare.app.activity

import app.ui.ClickActionRunnable
import app.databinding.PlantDiagnoseBinding
import adcallback.NativeAdCallback
import app.ads.AdManager
import app.ads.callback.AdLoaderHelper
import app.admob.AppPreferences
import app.callbacks2.CompositeCallback
import app.listeners.PlantDiagnoseClickListener
import app.ui.ShimmerLoadingObserver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ads.qtonz.admob.AppOpenManager
import androidx.viewbinding.ViewBindings
import com.google.gson.Gson
import com.fenrotor.identifier.plantcare.app.R
import com.fenrotor.identifier.plantcare.app.apiService.ApiService
import com.fenrotor.identifier.plantcare.app.model.CategoryResponseData
import com.fenrotor.identifier.plantcare.app.model.SubCategoryData
import com.fenrotor.identifier.plantcare.app.myApplication.MyApplication
import com.fenrotor.identifier.plantcare.app.utills.BaseActivity
import app.adapter2.MultiTypeAdapter
import app.network.ApiClient
import retrofit2.Callback

class PlantDiagnoseActivity : BaseActivity() {
    /**
     * Zero is the starting value of selectedPosition and pendingAction, the click-listener index
     * of the back button, and the category position sent for action 102.
     */
    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Reads the JSON stored under key DiagnoseData in the DiagnoseData preferences file. If it
         * is present, the grid is filled and the data layout and list are shown with the empty
         * layout hidden; if it is absent, the reverse happens. It reads activity.binding, so it
         * must run only after onCreate has assigned binding, otherwise the lateinit access throws.
         */
        @JvmStatic
        fun loadCachedData(activity: PlantDiagnoseActivity) {
            val sharedPrefs = activity.getSharedPreferences("DiagnoseData", Context.MODE_PRIVATE)
            val json = sharedPrefs.getString("DiagnoseData", null)

            if (json != null) {
                // Malformed JSON makes Gson throw here, and because nothing catches it, none of
                // the visibility changes below take place.
                val categoryResponseData = Gson().fromJson(json, CategoryResponseData::class.java)
                activity.showCategories(categoryResponseData)
                activity.binding.emptyLayout.visibility = View.GONE
                activity.binding.dataLayout.visibility = View.VISIBLE
                activity.binding.categoryList.visibility = View.VISIBLE
            } else {


                activity.binding.emptyLayout.visibility = View.VISIBLE
                activity.binding.dataLayout.visibility = View.GONE
                activity.binding.categoryList.visibility = View.GONE

            }
        }
    }

    /**
     * Assigned only after every required view lookup in onCreate has succeeded.
     */
    lateinit var binding: PlantDiagnoseBinding
    /**
     * Read only by action 103, which sends it as selected_position_category.
     */
    var selectedPosition = DEFAULT_VALUE
    /**
     * Action 103 reads its _id with a non-null assertion, so it must be set before that action
     * runs.
     */
    var subCategory: SubCategoryData? = null
    /**
     * Back only finishes this activity; no ad or dialog is shown first.
     */
    override fun handleBack() {

        finish()
    }

    /**
     * If responseData is null, the call does nothing and any earlier adapter stays in place.
     */
    fun showCategories(categoryResponseData: CategoryResponseData) {
        val responseData = categoryResponseData.responseData

        if (responseData != null) {
            val all = responseData.subcategories
            // Caps the grid at six entries. For example, 10 subcategories give subList(0, 6),
            // which shows indices 0 to 5. Four subcategories pass through unchanged, and null
            // subcategories pass null on to the adapter.
            val categories: List<SubCategoryData>? = if ((all?.size ?: 0) > 6) all?.subList(0, 6) else all


            val adapter = MultiTypeAdapter(
                com.unity3d.ads.adplayer.a_2(
                    this@PlantDiagnoseActivity, 9
                ), categories, 0
            )
            // Each call installs a new adapter, replacing any earlier one.
            binding.categoryList.setAdapter(adapter)
        }

    }

    /**
     * Set by navigateWithAd and read by navigateToTarget. Only 101, 102 and 103 lead anywhere; any
     * other value makes navigateToTarget do nothing.
     */
    var pendingAction = DEFAULT_VALUE

    /**
     * When preference inter_all is "1" and MyApplication.sdkHelper holds an ad, the ad is shown
     * with a ClickActionRunnable; with no ad, navigation happens at once. In any other case,
     * including the default "0", the AdManager click count goes up by one before navigating.
     */
    fun navigateWithAd(action: Int) {
        // navigateToTarget takes no argument and reads this field instead, so the action must be
        // stored before either branch below runs.
        pendingAction = action
        val interAll = AppPreferences.getInstance(this).prefs.getString("inter_all", "0")
        if (interAll == "1") {
            val interstitialAd = MyApplication.sdkHelper
            if (interstitialAd != null) {
                AdLoaderHelper.showInterstitial(
                    interstitialAd, this@PlantDiagnoseActivity,
                    ClickActionRunnable(this@PlantDiagnoseActivity, 5)
                )
            } else navigateToTarget()
        } else {
            // The counter is raised only on this branch, never when inter_all is "1".
            AdManager.getInstance().clickCount++
            navigateToTarget()
        }
    }

    /**
     * Picks the destination from pendingAction, so it depends on navigateWithAd, or another writer
     * of the field, having set it first.
     */
    fun navigateToTarget() {
        if (pendingAction == 101) {
            // Action 101 opens PlantScannerActivity with selected_position fixed at 1.
            val intent = Intent(this@PlantDiagnoseActivity, PlantScannerActivity::class.java).apply {
                putExtra("selected_position", 1)
            }
            startActivity(intent)
        } else if (pendingAction == 102) {
            // Action 102 reads native_diagnose_category, which defaults to "1". Any value other
            // than "0" starts loading a small bottom native ad; "0" posts null to
            // MyApplication.loginState instead. Either way, the see-all screen then opens at
            // category position 0.
            val native: String? =
                AppPreferences.getInstance(this@PlantDiagnoseActivity).prefs.getString("native_diagnose_category", "1")
            if (native != "0")
                AdLoaderHelper.getInstance().loadNativeAd(
                    this@PlantDiagnoseActivity,
                    MyApplication.monthlyPrice,
                    R.layout.admob_bottom_native_small,
                    NativeAdCallback(10))
            else MyApplication.loginState.setValue(null)
            val intent =
                Intent(this@PlantDiagnoseActivity, PlantDiagnoseSeenAllDataActivity::class.java).apply {
                    putExtra("selected_position_category", DEFAULT_VALUE)
                }
            startActivity(intent)

        } else if (pendingAction == 103) {
            // Action 103 opens the see-all screen for the chosen subcategory, passing its id and
            // selectedPosition.
            val intent =
                Intent(this@PlantDiagnoseActivity, PlantDiagnoseSeenAllDataActivity::class.java).apply {
                    putExtra("subcategory_id", subCategory!!._id)
                    putExtra("selected_position_category", selectedPosition)
                }
            startActivity(intent)

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent. The root must be a RelativeLayout, because the cast below
        // throws a ClassCastException otherwise.
        val view = layoutInflater.inflate(2131558434, null, false)
        // Each required child view is looked up in turn; the first missing one is reported below
        var missingId = 2131361968
        // This TextView is only checked for presence and is not kept. The same holds for the
        // lookups that are not assigned further down.
        if (ViewBindings.findChildViewById(view, 2131361968) as TextView? != null) {
            missingId = 2131362167
            val includedView = ViewBindings.findChildViewById<View>(view, 2131362167)
            if (includedView != null) {
                // The included view is bound as soon as it is found, before the remaining views
                // are checked.
                val includedLayout = CompositeCallback.bind(includedView)
                missingId = 2131362179
                val backButton = ViewBindings.findChildViewById(view, 2131362179) as ImageView?
                if (backButton != null) {
                    missingId = 2131362224
                    if (ViewBindings.findChildViewById(view, 2131362224) as ImageView? != null) {
                        missingId = 2131362239
                        val frameLayout = ViewBindings.findChildViewById(view, 2131362239) as FrameLayout?
                        if (frameLayout != null) {
                            missingId = 2131362256
                            val categoryButton = ViewBindings.findChildViewById(view, 2131362256) as LinearLayout?
                            if (categoryButton != null) {
                                missingId = 2131362265
                                val emptyLayout = ViewBindings.findChildViewById(view, 2131362265) as LinearLayout?
                                if (emptyLayout != null) {
                                    missingId = 2131362274
                                    if (ViewBindings.findChildViewById(view, 2131362274) as LinearLayout? != null) {
                                        // This cast sits inside the null checks but is not itself
                                        // checked, so a different root type fails here rather than
                                        // at the throw below.
                                        val rootLayout = view as RelativeLayout
                                        missingId = 2131362628
                                        val dataLayout = ViewBindings.findChildViewById(view, 2131362628) as RelativeLayout?
                                        if (dataLayout != null) {
                                            missingId = 2131362632
                                            if (ViewBindings.findChildViewById(view, 2131362632) as RelativeLayout? != null) {
                                                missingId = 2131362660
                                                if (ViewBindings.findChildViewById(view, 2131362660) as RelativeLayout? != null) {
                                                    missingId = 2131362668
                                                    val categoryList = ViewBindings.findChildViewById(view, 2131362668) as RecyclerView?
                                                    if (categoryList != null) {
                                                        missingId = 2131362894
                                                        val titleText = ViewBindings.findChildViewById(view, 2131362894) as TextView?
                                                        if (titleText != null) {
                                                            missingId = 2131362921
                                                            val seeAllText = ViewBindings.findChildViewById(view, 2131362921) as TextView?
                                                            if (seeAllText != null) {
                                                                // Every field is filled before binding is assigned,
                                                                // so later readers such as loadCachedData see a
                                                                // complete binding.
                                                                val diagnoseBinding = PlantDiagnoseBinding()
                                                                diagnoseBinding.rootLayout = rootLayout
                                                                diagnoseBinding.includedLayout = includedLayout
                                                                diagnoseBinding.backButton = backButton
                                                                diagnoseBinding.frameLayout = frameLayout
                                                                diagnoseBinding.categoryButton = categoryButton
                                                                diagnoseBinding.emptyLayout = emptyLayout
                                                                diagnoseBinding.dataLayout = dataLayout
                                                                diagnoseBinding.categoryList = categoryList
                                                                diagnoseBinding.titleText = titleText
                                                                diagnoseBinding.seeAllText = seeAllText
                                                                binding = diagnoseBinding
                                                                // The status bar style and the listeners below are
                                                                // applied only after the content view is set.
                                                                setContentView(rootLayout)

                                                                MyApplication.applyStatusBarStyle(this)
                                                                // The event is logged with an empty Bundle, so it
                                                                // carries only its name.
                                                                MyApplication.instance.logAnalyticsEvent(Bundle(), "load_PlantDiagnoseActivity")
                                                                // Three columns; together with the six-entry cap in
                                                                // showCategories, the grid shows at most two rows.
                                                                binding.categoryList.layoutManager = GridLayoutManager(this, 3)

                                                                // The request is asynchronous, so the grid stays
                                                                // empty until the callback, or some other caller,
                                                                // fills it through showCategories.
                                                                val apiInterface = ApiClient.getRetrofit(this@PlantDiagnoseActivity).create(ApiService::class.java)
                                                                apiInterface.getCategoryDetail(ApiClient.apiKey).enqueue(
                                                                    CompositeCallback(this@PlantDiagnoseActivity, 15) as Callback<CategoryResponseData>
                                                                )

                                                                // Listener indices: back button 0, category button
                                                                // 1, title 2, see-all text 3.
                                                                binding.backButton.setOnClickListener(PlantDiagnoseClickListener(this@PlantDiagnoseActivity, DEFAULT_VALUE))
                                                                binding.categoryButton.setOnClickListener(
                                                                    PlantDiagnoseClickListener(
                                                                        this@PlantDiagnoseActivity, 1
                                                                    )
                                                                )

                                                                // Observed with this activity as lifecycle owner, so
                                                                // updates stop once it is destroyed. The preloaded
                                                                // native ad fills frameLayout; null hides the slot.
                                                                MyApplication.premiumState.observe(this@PlantDiagnoseActivity, ShimmerLoadingObserver(this@PlantDiagnoseActivity, 2))
                                                                binding.titleText.setOnClickListener(PlantDiagnoseClickListener(this@PlantDiagnoseActivity, 2))
                                                                binding.seeAllText.setOnClickListener(PlantDiagnoseClickListener(this@PlantDiagnoseActivity, 3))

                                                                // Horizontal padding is fixed at 78 pixels, while
                                                                // top and bottom padding follow the system bars.
                                                                // Returning CONSUMED keeps the insets from reaching
                                                                // child views.
                                                                ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout) { v, insets ->
                                                                    val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                                                                    v.updatePadding(
                                                                        78
                                                                        , systemBars.top, 78, systemBars.bottom
                                                                    )
                                                                    WindowInsetsCompat.CONSUMED


                                                                }
                                                                return
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup fails. Each step updates missingId just before its lookup, so
        // it names the first view that is missing.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))

    }


    /**
     * Runs on every resume, so a changed app_resume_ad value takes effect the next time the screen
     * returns.
     */
    override fun onResume() {
        super.onResume()

        // The flag becomes true only for "1"; the default "0" and any other value set it to false.
        val appOpenAd = AppPreferences.getInstance(this).prefs.getString("app_resume_ad", "0")
        if (appOpenAd == "1") {

            AppOpenManager.g().l = true
        } else {
            AppOpenManager.g().l = false

        }
    }


}
