/*
 * Shows the second onboarding page, laid out by ButtonsDialogBinding.inflateAlternate. onCreate
 * first reads "selected_lang" from AppStatePreferences (default argument "en") and applies it.
 * onCreateView runs after onCreate, so the page inflates under that locale, then registers a new
 * OnboardingPageTwoObserver built with this fragment.
 */
package com.fenrotor.identifier.plantcare.app.onbording

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.ButtonsDialogBinding
import app.admob.AppStatePreferences
import java.util.Locale

class OnboardingPageTwoFragment : Fragment() {

    lateinit var binding: ButtonsDialogBinding
    @JvmField
    var firstVisit = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val language = AppStatePreferences.getInstance(requireActivity()).preferences.getString("selected_lang","en")

        Log.i("TAG", "Language 2:: "+ language)

        if (language!=null)
            changeLanguage(requireActivity(), language!!)

    }

    open fun changeLanguage(
        context: Context,
        language: String
    ) {
        // Locale("de") and similar carry only a language. The locale becomes the JVM default and
        // is pushed into the activity's Resources configuration.
        val locale = Locale(language)
        Locale.setDefault(locale)
        val res: Resources = context.getResources()
        val config: Configuration = res.configuration
        config.setLocale(locale)
        context.createConfigurationContext(config)
        res.updateConfiguration(config, res.displayMetrics)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = ButtonsDialogBinding.inflateAlternate(layoutInflater)
        lifecycle.a(OnboardingPageTwoObserver(this))

        return binding.rootLayout
    }

}
