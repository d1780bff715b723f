/*
 * Shows the third onboarding page. Unlike pages one and two, it applies the language saved under
 * "selected_lang" (default "en") inside onCreateView, just before inflating r_2. A recreated view
 * therefore picks up the current setting again. The fragment is then passed to a new
 * OnboardingPageThreeObserver through lifecycle.a, and binding.a is returned as the page's view.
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
import app.admob.AppStatePreferences
import java.util.Locale
import com.google.firebase.messaging.r_2

class OnboardingPageThreeFragment : Fragment() {

    lateinit var binding: r_2

    @JvmField
    var isPageVisible: Boolean = true
    @JvmField
    var isLoaded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val language = AppStatePreferences.getInstance(requireActivity()).preferences.getString("selected_lang","en")

        Log.i("TAG", "Language 3:: "+ language)
        if (language!=null)
            changeLanguage(requireActivity(), language!!)

        val language2 = AppStatePreferences.getInstance(requireActivity()).preferences.getString("selected_lang","en")

        if (language2!=null)
            changeLanguage(requireActivity(), language2!!)


        // Slide three's layout, bound as pages one and two bind theirs.
        binding = r_2.inflate(layoutInflater)
        lifecycle.a(OnboardingPageThreeObserver(this))

        return binding.a as View
    }

    open fun changeLanguage(
        context: Context,
        language: String
    ) {
        // Builds a language-only Locale from the stored code, makes it the JVM default and writes
        // it into the activity's Resources configuration, so later lookups through those Resources
        // use it.
        val locale = Locale(language)
        Locale.setDefault(locale)
        val res: Resources = context.getResources()
        val config: Configuration = res.configuration
        config.setLocale(locale)
        context.createConfigurationContext(config)
        res.updateConfiguration(config, res.displayMetrics)
    }

}
