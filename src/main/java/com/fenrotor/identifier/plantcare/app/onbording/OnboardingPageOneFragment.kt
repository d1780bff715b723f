/*
 * Shows the first onboarding page. onCreate applies the language code saved under "selected_lang"
 * (default argument "en"). Because onCreate runs before onCreateView, the ButtonsDialogBinding
 * layout is inflated under that locale. onCreateView then hands the fragment to a new
 * OnboardingPageOneObserver through lifecycle.a.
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

class OnboardingPageOneFragment : Fragment(){

    lateinit var binding: ButtonsDialogBinding

    @JvmField
    var firstVisit = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val language = AppStatePreferences.getInstance(requireActivity()).preferences.getString("selected_lang","en")

        Log.i("TAG", "Language 1 :: "+ language)

        if (language!=null)
            changeLanguage(requireActivity(), language!!)

    }

    open fun changeLanguage(
        context: Context,
        language: String
    ) {
        // The code becomes a language-only locale, so "fr" yields a Locale with no country. It is
        // set as the JVM default and written into the activity's Resources.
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

        // binding is lateinit, so reading it before this assignment throws.
        binding = ButtonsDialogBinding.inflate(layoutInflater)
        lifecycle.a(OnboardingPageOneObserver(this))

        return binding.rootLayout
    }
}
