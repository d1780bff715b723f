/*
 * Checks the language screen in three ways. On a first run the splash opens it with no back button
 * and a hidden Done button until a language is picked. The pick is saved to `AppStatePreferences`,
 * becomes the default locale, and the screen moves on to onboarding. With a French device locale,
 * French is listed first and English second. Opened from settings, the screen shows a back button
 * that only finishes it and returns to settings.
 */
package com.fenrotor.identifier.plantcare.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.admob.AppStatePreferences;
import com.fenrotor.identifier.plantcare.app.activity.LanguageActivity;
import com.fenrotor.identifier.plantcare.app.activity.PlantSettingsActivity;
import com.fenrotor.identifier.plantcare.app.activity.SliderOneActivity;
import com.fenrotor.identifier.plantcare.app.activity.SplashScreenActivity;
import java.util.Locale;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Issue 6: the language screen. A phone-sized screen, so the list shows above the native ad. */
@Config(qualifiers = "w411dp-h891dp")
public class LanguageTest extends AppTest {

    @Test
    public void firstRunChoiceIsSavedAndOnboardingOpens() {
        // Built without an intent and with preferences cleared by the base reset, the splash
        // treats this as a first run and goes to the language screen.
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        idle(6000);
        LanguageActivity language = next(splash, LanguageActivity.class);
        idle(500);
        View done = language.findViewById(R.id.tv_done);
        // On a first run there is no back button, and Done stays invisible until a language is
        // chosen.
        assertEquals(View.GONE, language.findViewById(R.id.iv_back).getVisibility());
        assertEquals(View.INVISIBLE, done.getVisibility());

        RecyclerView list = language.findViewById(R.id.rv_languages);
        // Nine languages are listed.
        assertEquals(9, list.getAdapter().getItemCount());
        // Position 1 is chosen. Under the default qualifiers that is German, per the "de" saved
        // below.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle(500);
        assertEquals(View.VISIBLE, done.getVisibility());
        assertTrue(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_check).isSelected());
        done.performClick();

        next(language, SliderOneActivity.class);
        SharedPreferences prefs = AppStatePreferences.getInstance(language).prefs;
        assertEquals("de", prefs.getString("selected_lang", ""));
        assertEquals(1, prefs.getInt("selected_lang_pos", -1));
        // Choosing a language also changes the JVM's default locale, not just the saved
        // preference.
        assertEquals("de", Locale.getDefault().getLanguage());
    }

    @Test
    @Config(qualifiers = "fr-rFR-w411dp-h891dp")
    public void deviceLanguageIsListedFirst() {
        // The extra set to false marks the screen as not opened from settings.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LanguageActivity.class).putExtra("languageOpenFromSetting", false);
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class, intent).setup().get();
        idle(500);
        RecyclerView list = language.findViewById(R.id.rv_languages);
        // With the device set to French, the French name comes first and English second, read from
        // the string resources rather than hard-coded text.
        assertEquals(language.getString(R.string.language_name_french), ((TextView) list.getChildAt(0).findViewById(R.id.tv_language_name)).getText().toString());
        assertEquals(language.getString(R.string.language_name_english), ((TextView) list.getChildAt(1).findViewById(R.id.tv_language_name)).getText().toString());
    }

    @Test
    public void fromSettingsBackReturnsToSettings() {
        PlantSettingsActivity settings = Robolectric.buildActivity(PlantSettingsActivity.class).setup().get();
        settings.findViewById(R.id.row_language).performClick();
        // The settings row starts the language screen, and `next` builds it from that intent.
        LanguageActivity language = next(settings, LanguageActivity.class);
        idle(500);
        View back = language.findViewById(R.id.iv_back);
        assertEquals(View.VISIBLE, back.getVisibility());
        back.performClick();
        assertTrue(language.isFinishing());
        // Back only finishes the language screen: it starts nothing, and the settings screen stays
        // open beneath it.
        assertNull(shadowOf(language).getNextStartedActivity());
        assertFalse(settings.isFinishing());
    }
}
