/*
 * Handles a tap on a list row in one of two modes, fixed by the type passed in: type 0 records a
 * chosen subcategory on the diagnose screen, and any other type marks a language as chosen in the
 * language list. A binding adapter creates a new instance for each bound row, capturing the
 * adapter, the row's item and position at bind time; LanguageAdapter passes type 1. Each branch
 * casts the adapter, item and screen to the types it expects, so a mismatched type throws
 * ClassCastException.
 */
package app.adapter2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import adcallback.NativeAdCallback
import app.admob.AppPreferences
import app.ads.callback.AdLoaderHelper
import com.facebook.shimmer.ShimmerFrameLayout
import com.fenrotor.identifier.plantcare.app.R
import com.fenrotor.identifier.plantcare.app.activity.LanguageActivity
import com.fenrotor.identifier.plantcare.app.activity.PlantDiagnoseActivity
import com.fenrotor.identifier.plantcare.app.model.SelectLanguageModel
import com.fenrotor.identifier.plantcare.app.model.SubCategoryData
import com.fenrotor.identifier.plantcare.app.myApplication.MyApplication
import app.listeners.FunctionObserverAdapter
import app.listeners.LanguageAdObserver

class ItemClickListener(
    val itemAdapter: RecyclerView.Adapter<*>,
    val item: Any?,
    val position: Int,
    val type: Int
) : View.OnClickListener {
    override fun onClick(v:View) {
        when(type){
            0->{
                val category = ((itemAdapter as MultiTypeAdapter).owner as com.unity3d.ads.adplayer.a_2).b as PlantDiagnoseActivity
                val subCategoryData = item as SubCategoryData?
                category.subCategory = subCategoryData
                category.selectedPosition = position

                // An unset "native_diagnose_category" reads as "1", so a native ad load starts
                // unless the value is exactly "0"; with "0" the login state is set to null
                // instead.
                if (!AppPreferences.get(category).prefs.getString("native_diagnose_category", "1").equals("0")) {
                    val helper = AdLoaderHelper.getInstance()
                    val adUnitId = MyApplication.nativeAdUnitId
                    AdLoaderHelper.loadAd(category, adUnitId, R.layout.ad_unified_backup, NativeAdCallback(10))
                } else {
                    MyApplication.loginState.setValue(null)
                }
                // Navigation runs after the ad decision, whichever way it went.
                category.navigateWithAd(103)
            }
            else->{
                val adapter = itemAdapter as LanguageAdapter
                val `object` = item as SelectLanguageModel
                // If the adapter's context is not a LanguageActivity, a tap in this branch changes
                // nothing.
                if (adapter.context is LanguageActivity) {
                    // Clear the previously selected language, if any
                    val i = adapter.languageModels.indices.firstOrNull {
                        (adapter.languageModels[it] as SelectLanguageModel).isSelected == true
                    } ?: -1
                    // -1 means no row was selected yet, as on the first tap; then only the tapped
                    // row is redrawn. Tapping the already selected row clears it here and sets it
                    // again just below.
                    if(i!=-1){
                        (adapter.languageModels[i] as SelectLanguageModel).isSelected = false
                        adapter.notifyItemChanged(i)
                    }
                    `object`.isSelected = true
                    adapter.notifyItemChanged(position)
                    // A null language code still leaves the row marked and redrawn, but skips
                    // every update to the activity.
                    `object`.languageCode?.let { languageCode ->
                        (adapter.languageListener as LanguageActivity).let {
                            // adLoadRequested makes the ad setup run only on the first tap that
                            // has a language code, for each activity instance; later taps only
                            // update the stored choice.
                            if (!it.adLoadRequested) {
                                it.adLoadRequested = true
                                // "0" hides the ad frame and shimmer. Any other value registers an
                                // observer, and exactly "1" also hides both views first; an unset
                                // key reads as "1".
                                if (!AppPreferences.get(it).prefs.getString("native_language_two", "1").equals("0")
                                ) {
                                    if (AppPreferences.get(it)
                                            .prefs.getString(
                                                "native_language_two",
                                                "1"
                                            ).equals("1")
                                    ) {
                                        it.binding.contentFrame.visibility =
                                            View.GONE
                                        (it.binding.panelBinding.target as ShimmerFrameLayout).visibility =
                                            View.GONE
                                    }
                                    // The activity is the lifecycle owner, so the observer is
                                    // removed when the activity is destroyed.
                                    MyApplication.onboardingState.observe(
                                        it,
                                        FunctionObserverAdapter(
                                            LanguageAdObserver(
                                                it,
                                                1
                                            )
                                        )
                                    )
                                } else {
                                    it.binding.contentFrame.visibility =
                                        View.GONE
                                    (it.binding.panelBinding.target as ShimmerFrameLayout).visibility =
                                        View.GONE
                                }
                            }
                            // These run on every tap with a language code, so the last tap wins.
                            it.selectedLanguage = languageCode
                            it.selectedPosition = position
                            it.binding.titleView.visibility =
                                View.VISIBLE

                        }
                    }
                    // The adapter's own selection follows the tap even when the language code is
                    // null.
                    adapter.selectedPosition = position
                }
            }
        }
    }
}
