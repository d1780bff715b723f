/*
 * Tests the app's ad, consent, remote-config and analytics behaviour from a real launch under
 * Robolectric. It uses helpers inherited from AppTest and static switches on the ad and consent
 * classes, such as failNextLoad, consentStatus, failNextForm and heldValues, which each test sets
 * before the step it should affect. Most tests launch the splash and let six seconds of looper
 * time pass before moving to the language screen and on. State such as MyApplication.sdkHelper and
 * splashState is static, so each test reads it only after its own launch.
 */
package com.fenrotor.identifier.plantcare.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import app.admob.AppPreferences;
import app.admob.AppStatePreferences;
import com.ads.qtonz.ads.wrapper.StatusAd;
import com.fenrotor.identifier.plantcare.app.activity.LanguageActivity;
import com.fenrotor.identifier.plantcare.app.activity.MainTempActivity;
import com.fenrotor.identifier.plantcare.app.activity.SliderOneActivity;
import com.fenrotor.identifier.plantcare.app.myApplication.MyApplication;
import com.google.android.gms.ads.BlankFullScreenAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.unity3d.ads.adplayer.a_2;
import component.ProviderListenerHolder;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** Issue 3: the ad, consent, remote-config and analytics layer, from the app's start. */
public class AdLayerTest extends AppTest {

    /** Picks the first language row on the language screen. */
    private static void pickLanguage(LanguageActivity language) {
        RecyclerView rows = language.findViewById(R.id.rv_languages);
        // findViewHolderForAdapterPosition returns null until the list is laid out, so this must
        // run after the language screen has been set up and idled.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    /** Starts the app with the interstitial on and picks a language on the language screen. */
    private static LanguageActivity languagePickedWithInterstitial() throws Exception {
        // Set before launch, because the interstitial is expected to be preloaded by the splash
        // under this switch.
        remote("inter_all", "1");
        Activity splash = launch();
        // Six seconds of looper time let the splash's timers and consent step finish before the
        // next screen is taken.
        idle(6000);
        LanguageActivity language = next(splash, LanguageActivity.class);
        pickLanguage(language);
        return language;
    }

    @Test
    public void interstitialShowsThenNavigatesOnce() throws Exception {
        LanguageActivity language = languagePickedWithInterstitial();
        assertNotNull("the splash preloads the interstitial", MyApplication.sdkHelper);
        // The ad held before the click is kept so the test can tell afterwards that another one
        // was loaded.
        InterstitialAd shown = MyApplication.sdkHelper.interstitialAd;
        language.findViewById(R.id.tv_done).performClick();
        idle(1000);
        next(language, SliderOneActivity.class);
        // The slide screen was taken just above, so a null here proves the click started no second
        // screen.
        assertNull("navigated once", shadowOf(language).getNextStartedActivity());
        // assertNotSame compares identity, so the helper must hold a new ad object after the ad
        // closed.
        assertNotSame("after the ad closed the next one is loaded", shown, MyApplication.sdkHelper.interstitialAd);
    }

    @Test
    public void failedNativeLoadCollapsesItsSlot() throws Exception {
        Activity splash = launch();
        idle(6000);
        MobileAds.failNextLoad = true; // the language screen preloads the first slide's native ad
        LanguageActivity language = next(splash, LanguageActivity.class);
        // Idling lets the failed preload be reported before the user moves on.
        idle(1000);
        pickLanguage(language);
        language.findViewById(R.id.tv_done).performClick();
        SliderOneActivity slide = next(language, SliderOneActivity.class);
        idle(1000);
        // A failed load must hide both the native ad frame and the shimmer panel's view.
        assertEquals(View.GONE, slide.findViewById(R.id.fl_native).getVisibility());
        assertEquals(View.GONE, ((View) slide.binding.panelBinding.target).getVisibility());
    }

    @Test
    public void failedReloadAfterTheAdClosedLeavesNoAdReady() throws Exception {
        LanguageActivity language = languagePickedWithInterstitial();
        MobileAds.failNextLoad = true; // the reload after the ad closes
        language.findViewById(R.id.tv_done).performClick();
        idle(1000);
        // After the failed reload the helper holds no ad, and its status must be anything but
        // AD_LOADED.
        assertNull(MyApplication.sdkHelper.interstitialAd);
        assertNotEquals(StatusAd.AD_LOADED, MyApplication.sdkHelper.status);
    }

    /** The Application is made lazily here, so Remote Config holds its values before onCreate runs. */
    @Test
    @LazyApplication(LazyLoad.ON)
    public void remoteConfigValuesReachPreferencesAndAdUnits() throws Exception {
        // The unit id is held too, so the test can check that it reaches the interstitial loaded
        // at launch.
        FirebaseRemoteConfig.heldValues.put("inter_all", "1");
        FirebaseRemoteConfig.heldValues.put("interstitialAdId", "ca-app-pub-held/1");
        Application app = RuntimeEnvironment.getApplication();
        // Runs the tasks already due on the main looper, so what onCreate posted has run before
        // the preference is read.
        idle(0);
        // The default "0" makes the assertion fail if the value never reached the preferences.
        assertEquals("1", AppPreferences.getInstance(app).prefs.getString("inter_all", "0"));
        launch();
        idle(1000);
        // The interstitial loaded at launch must use the unit id held in Remote Config.
        assertEquals("ca-app-pub-held/1", MyApplication.sdkHelper.interstitialAd.getAdUnitId());
    }

    @Test
    public void consentRunsOnceAndSplashGoesOn() throws Exception {
        AtomicInteger languageAdResults = new AtomicInteger();
        // Counts every value splashState emits while the splash runs.
        Observer<Object> counter = result -> languageAdResults.incrementAndGet();
        MyApplication.splashState.observeForever(counter);
        // Reset after observeForever, which at once delivers a value LiveData already holds, so
        // only this launch's emissions count.
        languageAdResults.set(0);
        Activity splash = launch();
        idle(6000);
        // Removed right away, since splashState is static and later launches must not count into
        // it.
        MyApplication.splashState.removeObserver(counter);
        next(splash, LanguageActivity.class);
        // No second screen start from the splash, so the step after consent did not run twice.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertEquals("the splash step after consent ran once", 1, languageAdResults.get());
    }

    @Test
    public void answeredConsentFormIsNotShownAgain() throws Exception {
        // With consent REQUIRED, formsShown of 1 after the splash moves on means the answered form
        // was not shown a second time.
        UserMessagingPlatform.consentStatus = ConsentInformation.ConsentStatus.REQUIRED;
        Activity splash = launch();
        idle(6000);
        next(splash, LanguageActivity.class);
        assertEquals(1, UserMessagingPlatform.formsShown);
    }

    /** The required form fails to load; the user declines on the form loaded again. */
    @Test
    public void declinedConsentIsRecordedAsDenied() throws Exception {
        UserMessagingPlatform.consentStatus = ConsentInformation.ConsentStatus.REQUIRED;
        // Only the first form load fails, so the form loaded again is the one the user answers.
        UserMessagingPlatform.failNextForm = true;
        // On that form the user declines personalised ads.
        UserMessagingPlatform.acceptsPersonalisedAds = false;
        Activity splash = launch();
        idle(6000);
        next(splash, LanguageActivity.class);
        assertEquals(1, UserMessagingPlatform.formsShown);
        // The declined answer must reach analytics as the ad_personalization user property with
        // the value "denied".
        assertEquals("denied", FirebaseAnalytics.getInstance(splash).a.userProperties.get("ad_personalization"));
    }

    @Test
    public void providerHandlerNotifiesItsHolderAndReturns() {
        ProviderListenerHolder holder = new ProviderListenerHolder();
        AtomicInteger changes = new AtomicInteger();
        // The listener counts each call, so the assertion below can check that exactly one
        // notification was made.
        holder.listener = changes::incrementAndGet;
        // a_2 is built with the holder and 0; its onResult must call the holder's listener exactly
        // once and return.
        new a_2(holder, 0).onResult(() -> "provider");
        assertEquals(1, changes.get());
    }

    /** App-open ads shown so far. */
    private static long appOpenAdsShown() {
        // Counts only app-open ads among all full-screen ads recorded as shown.
        return BlankFullScreenAd.shown.stream().filter(ad -> ad instanceof AppOpenAd).count();
    }

    /** The user leaves the app from home and comes back to it. */
    private static void leaveAndComeBack(ActivityController<MainTempActivity> home) {
        // pause and stop send home to the background, and restart, start and resume bring it back.
        // Each step gets a second of looper time so an ad can load or show.
        home.pause().stop();
        idle(1000);
        home.restart().start().resume();
        idle(1000);
    }

    @Test
    public void appOpenAdShowsWhenTheUserComesBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Onboarding and permission choices are marked done and the permissions granted, so the
        // splash's next intent can be used to build home.
        AppStatePreferences.getInstance(app).putBoolean("is_on_boarding", true);
        AppStatePreferences.getInstance(app).putBoolean("is_permission_selected", true);
        shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES", "android.permission.POST_NOTIFICATIONS");
        // start_show 0 keeps an ad off the splash's own start, and app_resume_ad 1 turns on the ad
        // on return.
        remote("start_show", "0");
        remote("app_resume_ad", "1");
        ActivityController<? extends Activity> splash = launcher();
        idle(6000);
        assertEquals("the splash's own start", 0, appOpenAdsShown());
        splash.pause();
        // Home is built from the splash's next intent before the splash is stopped and destroyed,
        // the order Android follows when moving forward.
        ActivityController<MainTempActivity> home = Robolectric.buildActivity(MainTempActivity.class, shadowOf(splash.get()).getNextStartedActivity()).setup();
        splash.stop().destroy();
        idle(1000);
        // Opening home is not a return, so no app-open ad is shown yet.
        assertEquals(0, appOpenAdsShown());

        leaveAndComeBack(home);
        // The first return shows exactly one app-open ad.
        assertEquals(1, appOpenAdsShown());
        // The next load fails, so the second return finds no ad to show.
        MobileAds.failNextLoad = true;
        leaveAndComeBack(home);
        assertEquals("no ad to show: the app goes on", 1, appOpenAdsShown());

        // Switched off: home reads the switch when it shows again.
        remote("app_resume_ad", "0");
        home.pause().resume();
        leaveAndComeBack(home);
        // With the switch off, the return shows no ad and the count stays at 1.
        assertEquals(1, appOpenAdsShown());
    }
}
