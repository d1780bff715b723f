/*
 * Shows the first-run or settings language picker: it lists nine languages, marks the saved
 * choice, and moves the device's language to the top. It also shows or hides native-ad views based
 * on string flags in AppPreferences. onCreate reads the saved code and position into
 * selectedLanguage and selectedPosition. applySelectedLanguage writes those fields back and
 * switches the process default Locale. It then opens either the main screen or the onboarding
 * slider and finishes, so this screen leaves the back stack. Back press closes only this screen
 * when it was opened from settings, and otherwise closes the whole task affinity.
 */
package com.fenrotor.identifier.plantcare.app.activity

import app.adapter2.LanguageAdapter
import app.adapter2.LanguageSelectListener
import adcallback.NativeAdCallback
import app.ads.callback.AdLoaderHelper
import app.ads.AdManager

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.callbacks2.CompositeCallback

import com.ads.qtonz.admob.AppOpenManager
import androidx.viewbinding.ViewBindings
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.firebase.database.CallbackSwitchMap
import com.fenrotor.identifier.plantcare.app.model.SelectLanguageModel
import com.fenrotor.identifier.plantcare.app.myApplication.MyApplication
import com.fenrotor.identifier.plantcare.app.utills.BaseActivity

import app.ui.binding.ListScreenBinding

import java.util.Locale

import app.listeners.FunctionObserverAdapter
import app.listeners.LanguageAdObserver
import app.listeners.LanguageClickListener

import app.admob.AppPreferences

/**
 * Also passed to LanguageAdapter as its LanguageSelectListener, together with the list it renders.
 */
class LanguageActivity : BaseActivity(), LanguageSelectListener {
    lateinit var binding: ListScreenBinding

    /**
     * Built once in onCreate and handed to the adapter by reference, so it must be reordered
     * before the adapter is created.
     */
    val languageList: ArrayList<SelectLanguageModel> = ArrayList<SelectLanguageModel>()
    /**
     * Read from the required intent extra; it decides both the ad flow and whether back press uses
     * finish or finishAffinity.
     */
    var openedFromSettings: Boolean = false
    var adLoadRequested: Boolean = false
    var selectedLanguage: String? = ""
    /**
     * -1 means no position has been saved yet; onCreate replaces it with the stored
     * "selected_lang_pos" value.
     */
    var selectedPosition = -1

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The inflated root must be a RelativeLayout, because it is cast to one below.
        val view = getLayoutInflater().inflate(2131558429, null, false)

        // Binds the layout's views; the first missing one fails with its resource name.
        fun missingView(id: Int): Nothing {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        // Several lookups only check that the view exists and then drop the result; the binding
        // keeps six of the views.
        val panelView = ViewBindings.findChildViewById<View>(view, 2131362166) ?: missingView(2131362166)
        val panelBinding = CompositeCallback.bind(panelView)
        val iconView = ViewBindings.findChildViewById(view, 2131362179) as ImageView? ?: missingView(2131362179)
        val contentFrame = ViewBindings.findChildViewById(view, 2131362238) as FrameLayout? ?: missingView(2131362238)
        ViewBindings.findChildViewById(view, 2131362262) as RelativeLayout? ?: missingView(2131362262)
        ViewBindings.findChildViewById(view, 2131362274) as LinearLayout? ?: missingView(2131362274)
        val rootLayout = view as RelativeLayout
        ViewBindings.findChildViewById(view, 2131362660) as RelativeLayout? ?: missingView(2131362660)
        val recyclerView = ViewBindings.findChildViewById(view, 2131362673) as RecyclerView? ?: missingView(2131362673)
        val titleView = ViewBindings.findChildViewById(view, 2131362861) as TextView? ?: missingView(2131362861)
        ViewBindings.findChildViewById(view, 2131362897) as TextView? ?: missingView(2131362897)

        binding = ListScreenBinding(rootLayout, panelBinding, iconView, contentFrame, recyclerView, titleView)
        setContentView(rootLayout)
        MyApplication.applyStatusBarStyle(this)
        MyApplication.instance
            .logAnalyticsEvent(Bundle(), "load_LanguageActivity")

        // The intent must carry extras, or the non-null assertion throws; a missing key in those
        // extras reads as false.
        openedFromSettings = getIntent().getExtras()!!.getBoolean("languageOpenFromSetting", false)

        // Each field's current value is the default, so with nothing stored they stay "" and -1.
        selectedLanguage = prefsHelper().preferences
            .getString("selected_lang", selectedLanguage)
        selectedPosition = prefsHelper().preferences
            .getInt(
                "selected_lang_pos",
                selectedPosition
            )

        // The onboarding ad is loaded only on the first-run path, and only when
        // "native_on_boarding_one" is not "0". A missing key reads as "1", so the ad loads.
        if (!openedFromSettings) {
            
            if (AppPreferences.getInstance(this).preferences
                    .getString("native_on_boarding_one", "1") != "0"
            ) {
                AdLoaderHelper.getInstance()
                    .loadNativeAd(
                    this, MyApplication.interstitialCount, 2131558655, NativeAdCallback(5))
            } else {
                // With the onboarding ad switched off, homeState is set to null instead of
                // loading.
                MyApplication.homeState.setValue(null)
            }

            binding.iconView.setVisibility(View.GONE)
        }

        // For example, a stored position of 3 makes titleView visible; with nothing stored (-1) it
        // stays invisible and can't be tapped.
        if (selectedPosition == -1) {
            binding.titleView.setVisibility(View.INVISIBLE)
        } else {
            binding.titleView.setVisibility(View.VISIBLE)
        }


        // "0" hides the ad frame and shimmer and registers no observer. "1" (also the default when
        // the key is missing) hides both but still observes splashState. Any other value leaves
        // both visible and observes.
        if (AppPreferences.getInstance(this).preferences
                .getString("native_language_one", "1") == "0"
        ) {
            binding.contentFrame.setVisibility(View.GONE)
            (binding.panelBinding.target as ShimmerFrameLayout).setVisibility(View.GONE)
        } else {
            if (AppPreferences.getInstance(this).preferences
                    .getString("native_language_one", "1") == "1"
            ) {
                binding.contentFrame.setVisibility(View.GONE)
                (binding.panelBinding.target as ShimmerFrameLayout).setVisibility(View.GONE)
            }

            MyApplication.splashState.observe(this, FunctionObserverAdapter(LanguageAdObserver(this, 0)))
        }

        // Each entry's last argument is true when its code string equals this saved code, which
        // marks the saved choice in the list.
        val savedLanguage: String = prefsHelper().preferences.getString("selected_lang", "") ?: ""

        // Entries follow a fixed order. Each one takes a label resource, a code resource, a flag
        // asset path and a selected flag.
        val english: SelectLanguageModel =
            SelectLanguageModel(
                this.resources.getString(2131886287),
                this.resources.getString(2131886288), "flags/ic_language_english.png",
                savedLanguage == this.resources.getString(2131886288)
            )

        languageList.add(english)
        languageList.add(
            SelectLanguageModel(
                this.resources.getString(2131886268),
                this.resources.getString(2131886312), "flags/ic_language_german.png",
                savedLanguage == this.resources.getString(2131886312)
            )
        )
        languageList.add(
            SelectLanguageModel(
                this.resources.getString(2131886308),
                this.resources.getString(2131886309),
                "flags/ic_language_france.png",
                savedLanguage == this.resources.getString(2131886309)
            )
        )
        languageList.add(
            SelectLanguageModel(
                this.resources.getString(2131886517), this.resources
                    .getString(2131886518), "flags/ic_language_brazil.png",
                savedLanguage == this.resources.getString(2131886518)
            )
        )
        languageList.add(
            SelectLanguageModel(
                this.resources.getString(2131886538),
                this.resources.getString(2131886539),
                "flags/ic_language_russia.png",
                savedLanguage == this.resources.getString(2131886539)
            )
        )
        languageList.add(
            SelectLanguageModel(
                this.resources.getString(2131886556),
                this.resources.getString(2131886557),
                "flags/ic_language_spain.png",
                savedLanguage == this.resources.getString(2131886557)
            )
        )
        languageList.add(
            SelectLanguageModel(
                this.resources.getString(2131886731),
                this.resources.getString(2131886732), "flags/ic_language_turkey.png",
                savedLanguage == this.resources.getString(2131886732)
            )
        )
        languageList.add(
            SelectLanguageModel(
                this.resources.getString(2131886389),
                this.resources.getString(2131886390),
                "flags/ic_language_mexico.png",
                savedLanguage == this.resources.getString(2131886390)
            )
        )
        languageList.add(
            SelectLanguageModel(
                this.resources.getString(2131886325),
                this.resources.getString(2131886326), "flags/ic_language_indian.png",
                savedLanguage == this.resources.getString(2131886326)
            )
        )

        // Only the language part of the default locale is matched against each entry's
        // languageCode; country is used only for the GB check.
        val languageCode = Locale.getDefault().language

        val language_country = Locale.getDefault()

        val country = language_country.country

        var posToRemove: Int = -1

        val isBritish = country.equals("GB", ignoreCase = true)

        // A GB country sets position 0, so English stays first and the search is skipped.
        if (isBritish) {
            posToRemove = 0
        } else {
            val languages: List<SelectLanguageModel> = this.languageList
            var index = 0
            val iterator = languages.iterator()

            // Finds the first entry whose code equals the device language, ignoring case. For
            // example, a match at index 1 gives posToRemove 1, while no match leaves -1.
            while (true) {
                if (!iterator.hasNext()) {
                    posToRemove = -1
                    break
                }

                val item = iterator.next()
                val itemCode = item.languageCode
                if (itemCode.equals(languageCode, ignoreCase = true)) {
                    posToRemove = index
                    break
                }

                ++index
            }
        }

        // Moves the device's language to the top of the list.
        if (posToRemove != -1 && posToRemove != 0) {
            val movedModel: SelectLanguageModel = this.languageList.removeAt(posToRemove)
            this.languageList.remove(movedModel)
            this.languageList.add(0, movedModel)
        }

        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.setLayoutManager(layoutManager)
        val adapter = LanguageAdapter(this, this.languageList, this)
        binding.recyclerView.setAdapter(adapter)

        
        binding.titleView.setOnClickListener(
            LanguageClickListener(this, 0))

        
        binding.iconView.setOnClickListener(
            LanguageClickListener(this, 1)
        )

        ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout, CallbackSwitchMap(28))
    }

    /**
     * Saves the chosen code and position, makes the code the process default locale and updates
     * this activity's resources to it.
     */
    fun applySelectedLanguage() {
        val editor = prefsHelper().preferences.edit()
        editor.putString("selected_lang", selectedLanguage)
        // The code is written with apply (asynchronous) and the position with commit
        // (synchronous); both are written before the next screen starts.
        editor.apply()
        val positionEditor = prefsHelper().preferences.edit()
        positionEditor.putInt(
            "selected_lang_pos",
            selectedPosition
        )
        positionEditor.commit()

        // selectedLanguage must be non-null here, or the assertion throws; its value is used as
        // the Locale language.
        val locale = Locale((selectedLanguage)!!)
        Locale.setDefault(locale)
        val config = Configuration()
        config.setLocale(locale)
        resources.updateConfiguration(
            config,
            applicationContext.resources.displayMetrics
        )

        // Records that a language has been chosen at least once.
        prefsHelper()
            .putBoolean(
                "is_language_selected_first_time",
                true
            )

        // If reading "is_on_boarding" throws, the flag stays false and the user is sent to
        // SliderOneActivity.
        var onBoardingDone = false
        try {
            onBoardingDone = prefsHelper().preferences.getBoolean("is_on_boarding", false)
        } catch (e: Exception) {
        }

        val intent: Intent

        if (onBoardingDone) {
            intent = Intent(this, MainTempActivity::class.java)
            startActivity(intent)
        } else {
            intent = Intent(this, SliderOneActivity::class.java)
            startActivity(intent)
        }

        // Finishing here keeps back navigation from the next screen from returning to the picker.
        finish()
    }

    override fun onResume() {
        super.onResume()


        // On every resume, l is set to true only when "app_resume_ad" is exactly "1"; a missing
        // key reads as "0", giving false.
        if (AppPreferences.getInstance(this).preferences
                .getString("app_resume_ad", "0") == "1"
        ) {
            AppOpenManager.getInstance().l = true
        } else {
            AppOpenManager.getInstance().l = false
        }
    }

    override fun handleBackPress() {
        // The click count goes up on every back press, whichever way the screen then closes.
        AdManager.getInstance().clickCount++
        if (openedFromSettings) {
            // Opened from settings, only this screen closes, which returns to the caller.
            finish()
        } else {
            // On first run, this closes this activity and every activity below it in the task with
            // the same affinity.
            finishAffinity()
        }
    }

    companion object {
        @JvmField
        val DEFAULT_POSITION: Int = 0
    }
}
