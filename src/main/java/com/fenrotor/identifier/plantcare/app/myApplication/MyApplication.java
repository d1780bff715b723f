/*
 * Sets up the process-wide state of the app at launch: analytics, Remote Config, attribution and
 * ad SDKs, and the app open ad, all from onCreate in one fixed order. It also holds static state
 * shared by every screen: the instance reference, LiveData channels and the API base URL.
 * Alongside these sit string settings and ad unit fields that onCreate sets to null and other code
 * fills later. logAnalyticsEvent and loadInterstitialAd are instance helpers; applyStatusBarStyle
 * is a static window helper any Activity can call.
 */
package com.fenrotor.identifier.plantcare.app.myApplication;

import app.ads.AdManager;

import adhelper.ActivityCallbacks;
import app.ads.callback.AppsFlyerLogListener;
import adhelper.ConversionListener;
import adhelper.NativeAdPresenter;
import app.ads.callback.VungleLogListener;

import app.ads.model.InterstitialAdHolder;

import adcallback.NativeAdCallback;

import app.admob.AdMobCallbackAdapter;
import app.admob.AppPreferences;

import adconfig.AdjustSettings;
import adconfig.AdsConfig;

import app.callbacks.AppCallbacks;

import app.ui.PlantCareAdapterListener;
import app.network.HostMapper;

import adjustcallbacks.AdjustCallbacks;
import eventcallbacks.EventCallbacks;
import failurecallbacks.FailureCallbacks;

import settings.ConfigSettings;
import configtasks.SettingsCallable;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDexApplication;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.ads.qtonz.admob.AppOpenManager;
import com.appsflyer.AppsFlyerLib;
import com.facebook.appevents.j_2;
import com.facebook.u_2;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.o_2;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.fenrotor.identifier.plantcare.app.R;
import com.fenrotor.identifier.plantcare.app.activity.SplashScreenActivity;
import com.vungle.ads.VungleAds;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MyApplication extends MultiDexApplication implements LifecycleObserver {

    public static InterstitialAdHolder sdkHelper;
    public static boolean initialized = false;
    /**
     * Set to the first MyApplication whose onCreate runs and not replaced afterwards, so static
     * callers can reach the application through it; it is null before that.
     */
    public static MyApplication instance = null;
    public FirebaseAnalytics firebaseAnalytics;
    /**
     * Null if Firebase setup in onCreate throws before it is assigned.
     */
    public FirebaseRemoteConfig remoteConfig;
    public static boolean firstLaunch = false;
    public AppPreferences preferenceManager;


    /**
     * Fetches and caches the FirebaseAnalytics instance when the field is still null, then passes
     * it the bundle and event name; any exception is printed and swallowed, so logging never fails
     * the caller.
     */
    public final void logAnalyticsEvent(Bundle bundle, String eventName) {
        try {
            if (this.firebaseAnalytics != null) {
                this.firebaseAnalytics.a(bundle, eventName);
            } else {
                this.firebaseAnalytics = FirebaseAnalytics.getInstance(this);
                this.firebaseAnalytics.a(bundle, eventName);
            }
            return;
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }

    /**
     * Changes only the given activity's window, so each activity calls it itself; sticky immersive
     * mode lets a swipe show the hidden navigation bar for a moment.
     */
    public static void applyStatusBarStyle(Activity activity) {
        // Dark status bar icons, navigation bar hidden in sticky immersive mode
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // Set the status bar color to transparent
        activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.transparent));
    }



    static {
        new File("/storage/emulated/0/Android/data/com.fenrotor.identifier.plantcare.app/files");
    }

    /**
     * Process-wide LiveData channels created once when the class loads and never replaced; being
     * Object-typed, observers must cast whatever is posted.
     */
    public static final MutableLiveData<Object> splashState = new MutableLiveData<>();
    /**
     * Computed once at class initialization through HostMapper, so the host stays fixed for the
     * life of the process.
     */
    public static final String baseUrl = HostMapper.map("https://plant-api.example");

    public static final MutableLiveData<Object> onboardingState = new MutableLiveData<>();
    public static final MutableLiveData<Object> homeState = new MutableLiveData<>();
    public static final MutableLiveData<Object> exploreState = new MutableLiveData<>();
    public static final MutableLiveData<Object> identifyState = new MutableLiveData<>();
    public static final MutableLiveData<Object> diseaseState = new MutableLiveData<>();
    public static final MutableLiveData<Object> careState = new MutableLiveData<>();
    public static final MutableLiveData<Object> reminderState = new MutableLiveData<>();
    public static final MutableLiveData<Object> premiumState = new MutableLiveData<>();
    public static final MutableLiveData<Object> loginState = new MutableLiveData<>();
    public static final MutableLiveData<Object> resultState = new MutableLiveData<>();
    public static final MutableLiveData<Object> searchState = new MutableLiveData<>();
    public static final MutableLiveData<Object> cameraState = new MutableLiveData<>();
    public static final MutableLiveData<Object> historyState = new MutableLiveData<>();
    public static final MutableLiveData<Object> settingsState = new MutableLiveData<>();


    public static String interstitialAdId = "";

    /**
     * Although these start as "0", onCreate sets every one of them to null, so after launch
     * readers see null until other code assigns a value and must handle that.
     */
    public static String splashAdCount = "0";
    public static String nativeAdCount = "0";
    public static String bannerAdCount = "0";
    public static String rewardedAdCount = "0";
    public static String interstitialCount = "0";
    public static String openAdCount = "0";
    public static String appOpenCount = "0";
    public static String videoAdCount = "0";
    public static String trialDays = "0";
    public static String freeLimit = "0";
    public static String premiumPrice = "0";
    public static String weeklyPrice = "0";
    public static String monthlyPrice = "0";
    public static String yearlyPrice = "0";
    public static String lifetimePrice = "0";
    public static String discountPercent = "0";
    public static String maxScans = "0";
    public static String maxSearches = "0";
    public static String reminderLimit = "0";
    public static String cacheSize = "0";
    public static String retryCount = "0";
    public static String timeoutSeconds = "0";
    public static String sessionLimit = "0";
    public static String versionCode = "0";

    /**
     * Native ad units of the language, diagnose-category, explore-info and plant-care screens.
     * Null until Remote Config supplies them (see PlantCareAdapterListener).
     */
    public static String nativeLanguageOneAdId;
    public static String nativeLanguageTwoAdId;
    public static String nativeAdUnitId;
    public static String nativeExploreInfoId;
    public static String nativePlantCareDetailsId;

    /**
     * The stored "inter_all" preference, default "0", only decides whether to load; the unit
     * passed to loadInterstitial is the static interstitialAdId. A missing key reads as "0" and
     * skips loading.
     */
    public final void loadInterstitialAd() {
        // Retrieve the interAll ad ID from the shared preferences
        SharedPreferences sharedPreferences = AppPreferences.getInstance(this).preferences;
        String adId = sharedPreferences.getString("inter_all", "0");
        // Check if the ad ID is not "0"
        if (!adId.equals("0")) {
            // Load the interstitial ad
            NativeAdPresenter.getInstance();
            NativeAdCallback nativeAdCallback = new NativeAdCallback(0);
            InterstitialAdHolder interstitialAd = new InterstitialAdHolder(1);
            AdManager.getInstance().loadInterstitial(this, MyApplication.interstitialAdId, new AdMobCallbackAdapter(1, interstitialAd, nativeAdCallback));

        }
    }


    public MyApplication() {
    }

    /**
     * Runs once per process before any activity; later steps depend on earlier ones, e.g. the ad
     * presenter gets its config before the Adjust block reads application back out of it.
     */
    @Override
    public final void onCreate() {
        super.onCreate();
        // Set the instance if it is null
        if (instance == null) {
            instance = this;
        }

        // Initialize Firebase Analytics
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        o_2.a();
        // A failure anywhere in this block is logged under the RemoteValue tag and setup carries
        // on, leaving remoteConfig or preferenceManager null if the throw came before their
        // assignment.
        try {
            FirebaseApp.initializeApp(this);
            this.firebaseAnalytics = FirebaseAnalytics.getInstance(this);

            this.preferenceManager = AppPreferences.getInstance(this);

            // Fetch the remote config
            ConfigSettings settings = new ConfigSettings();
            // The value 2 is copied into a second settings object; only that copy is handed to
            // SettingsCallable.
            settings.interval = 2L;

            ConfigSettings remoteConfigSettings = new ConfigSettings();
            remoteConfigSettings.interval = settings.interval;

            // Looks up the h_2 component registered on the default FirebaseApp; this needs
            // initializeApp above to have succeeded, otherwise getInstance throws and the catch
            // below handles it.
            com.google.firebase.remoteconfig.h_2 remoteConfigComponent = (com.google.firebase.remoteconfig.h_2) FirebaseApp.getInstance().
                    get(com.google.firebase.remoteconfig.h_2.class);
            FirebaseRemoteConfig remoteConfig = remoteConfigComponent.a();
            this.remoteConfig = remoteConfig;

            SettingsCallable callable = new SettingsCallable(5, remoteConfig, remoteConfigSettings);
            // Tasks.call schedules the callable on the given executor and returns at once, so the
            // next call is made before the settings task has necessarily finished.
            Tasks.call(remoteConfig.c, callable);
            // PlantCareAdapterListener receives this task's result when it completes, through a
            // main-thread callback that runs after onCreate returns.
            this.remoteConfig.b().addOnCompleteListener(new PlantCareAdapterListener(this, 1));
        } catch (Exception e) {
            Log.d("RemoteValue", "Error initializing Firebase: " + e);
        }


        // The returned File is discarded; the call is made only for its effect.
        getExternalFilesDir(null);

        // Reset the values to null
        splashAdCount = null;
        nativeAdCount = null;
        bannerAdCount = null;
        rewardedAdCount = null;
        interstitialCount = null;
        openAdCount = null;
        appOpenCount = null;
        timeoutSeconds = null;
        videoAdCount = null;
        trialDays = null;
        freeLimit = null;
        premiumPrice = null;
        retryCount = null;
        // interstitialAdId is nulled here too, so loadInterstitialAd passes null as the unit until
        // other code assigns one.
        interstitialAdId = null;
        weeklyPrice = null;
        monthlyPrice = null;
        yearlyPrice = null;
        lifetimePrice = null;
        discountPercent = null;
        maxScans = null;
        maxSearches = null;
        reminderLimit = null;
        cacheSize = null;
        sessionLimit = null;
        versionCode = null;


        AdsConfig configBuilder = new AdsConfig(); // Create a config object

        List<String> testDevices = new ArrayList<>(); // Create a list of test devices
        configBuilder.testDevices = testDevices; // Set the test device list
        // Both values are replaced below: appOpenEnabled becomes true and facebookClientToken
        // takes the fb_client_token resource before the config is handed to the presenter.
        configBuilder.appOpenEnabled = false;
        configBuilder.facebookClientToken = "client_token"; // Client token for Facebook
        configBuilder.application = this;

        AdjustSettings adjustConfig = new AdjustSettings(); // Create an adjust config object
        adjustConfig.enabled = true; // Enable Adjust
        adjustConfig.appToken = getString(R.string.ad_manager);

        configBuilder.adjustConfig = adjustConfig; // Add the adjust config to the config object
        configBuilder.facebookClientToken = getString(R.string.fb_client_token); // Add the client token to the config
        // Chained assignment stores the key both on this config and in the static
        // AdsConfig.appsFlyerDevKey, so it is readable without this config object.
        configBuilder.appsFlyerKey = AdsConfig.appsFlyerDevKey = getString(R.string.apps_flyer); // Add the apps flyer key to the config
        configBuilder.appOpenAdId = getString(R.string.app_open); // Add the app open ad id to the config
        configBuilder.appOpenEnabled = true; // Enable the app open ad

        // Shared presenter singleton; context and config must be set before the Adjust block
        // below, which reads application back out of config.
        NativeAdPresenter nativeAdPresenter = NativeAdPresenter.getInstance();
        nativeAdPresenter.context = this;



        nativeAdPresenter.config = configBuilder;
        AdjustSettings adjustSettings = configBuilder.adjustConfig;
        // Always true here, since enabled was set above; the branch reads the config back from the
        // presenter, so it works only after config has been assigned.
        if (adjustSettings != null && adjustSettings.enabled) {
            j_2.a_5 = true;
            String appToken = configBuilder.adjustConfig.appToken;
            Log.d("AdsAdjust", "Attribution: buildDebug " + false);
            Log.d("AdsAdjust", "Attribution: environment" + "production");
            Application application = ((AdsConfig) nativeAdPresenter.config).application;
            AdjustConfig config = new AdjustConfig(application, appToken, "production");
            config.setLogLevel(LogLevel.VERBOSE);
            config.enablePreinstallTracking();

            config.setOnAttributionChangedListener(new AdjustCallbacks(3));
            config.setOnEventTrackingSucceededListener(new EventCallbacks(3));
            config.setOnEventTrackingFailedListener(new FailureCallbacks(3));
            config.setOnSessionTrackingSucceededListener(new AppCallbacks(4));
            config.setOnSessionTrackingFailedListener(new AdjustCallbacks(4));
            config.enableSendingInBackground();
            Adjust.initSdk(config);
            ((AdsConfig) nativeAdPresenter.config).application.registerActivityLifecycleCallbacks(new ActivityCallbacks());
        }
        // The AppsFlyer singleton is stored on the presenter, then init registers the conversion
        // listener before start begins tracking; start must follow init.
        ConversionListener conversionListener = new ConversionListener(); // Create a conversion listener object
        AppsFlyerLib appsFlyerLib = AppsFlyerLib.getInstance();
        nativeAdPresenter.appsFlyer = appsFlyerLib;
        appsFlyerLib.init(null, conversionListener, this);

        ((AppsFlyerLib) nativeAdPresenter.appsFlyer).start(
                this,
                null,
                new AppsFlyerLogListener()
        );

        if (!"".equals("")) {
            // VungleInitializer
            VungleAds.init(this, "", new VungleLogListener());
        }

        // Initialize the ad SDK
        AdManager.getInstance().initialize(this, testDevices, configBuilder.appsFlyerKey);

        // If app open ad is enabled
        if (configBuilder.appOpenEnabled) {
            // Get the app open manager
            AppOpenManager appOpenManager = AppOpenManager.getInstance();
            String appOpenAdId = configBuilder.appOpenAdId;
            // Flags are reset so the manager starts with no ad showing; the same instance is then
            // registered both for activity callbacks and as a process lifecycle observer.
            appOpenManager.initialized = true;
            appOpenManager.isShowingAd = false;
            appOpenManager.application = this;
            registerActivityLifecycleCallbacks(appOpenManager);
            // Register the lifecycle observer
            ProcessLifecycleOwner.get().getLifecycle().addObserver(appOpenManager);
            // set ad unit id
            appOpenManager.adUnitId = appOpenAdId;
        }

        // Initialize the Facebook SDK
        u_2.f = configBuilder.facebookClientToken;
        u_2.j(this);

        // Reset the loaded flag
        AdManager.getInstance().loaded = false;

        // Mark the ad manager as loading
        AdManager.getInstance().loading = true;

        // Disable app open ads on resume for the splash screen
        AppOpenManager appOpenManager = AppOpenManager.getInstance();
        // Adding the splash activity here, before any activity starts, means the app open ad is
        // already suppressed when the splash screen first resumes.
        Log.d("AppOpenManager", "disableAppResumeWithActivity: " + SplashScreenActivity.class.getName());
        appOpenManager.disabledActivities.add(SplashScreenActivity.class);

    }

}
