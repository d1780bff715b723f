/*
 * Handles completion of a Remote Config fetch. On success it walks every key, writes each value as
 * a string into a single AppPreferences editor, and mirrors known keys into MyApplication statics
 * through setAdUnit. The statics change at once, inside the loop, while the preference writes only
 * become visible when the editor is applied after the loop. A failed task is only logged and
 * changes nothing. The second constructor fills fragment instead of application. onComplete
 * dereferences application, so only an instance built with the first constructor can act as this
 * completion listener.
 */
package app.ui;

import android.content.SharedPreferences;
import android.util.Log;

import com.fenrotor.identifier.plantcare.app.myApplication.MyApplication;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.admob.AppPreferences;

/**
 * Remote Config's fetch-and-activate completion. Every value Remote Config holds is copied into
 * AppPreferences under its own key (the ad switches inter_all, native_*, banner_*, open_splash,
 * start_show, app_resume_ad, ...); a value whose key names one of MyApplication's ad-unit statics
 * also goes to that static. Keys Remote Config does not hold are left alone, so their readers keep
 * their own defaults.
 * The shrinker merged a second role into this name: the row listener holder of the diagnose
 * see-all pages (the PageListFragment constructor), read by ListRowClickListener.
 */
public final class PlantCareAdapterListener implements OnCompleteListener<Boolean> {
    /**
     * Non-null only through the first constructor. onComplete reads its remoteConfig.
     */
    public final MyApplication application;
    /**
     * Set only by the second constructor, which leaves application null.
     */
    public final PageListFragment fragment;
    public final int kind;

    public PlantCareAdapterListener(MyApplication application, int kind) {
        this.application = application;
        this.fragment = null;
        this.kind = kind;
    }

    public PlantCareAdapterListener(PageListFragment fragment, int kind) {
        this.application = null;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onComplete(Task<Boolean> task) {
        // A failure leaves both the preferences and the statics untouched, so the values from
        // earlier runs stay in force.
        if (!task.isSuccessful()) {
            Log.d("RemoteValue", "Remote config fetch failed: " + task.getException());
            return;
        }
        FirebaseRemoteConfig remoteConfig = this.application.remoteConfig;
        SharedPreferences.Editor editor = AppPreferences.getInstance(this.application).preferences.edit();
        // An empty prefix matches every key that Remote Config returns.
        for (String key : remoteConfig.getKeysByPrefix("")) {
            // getString gives text for every key, so flags and numbers are stored as strings. A
            // value 1 becomes "1", which is the form the "inter_all" check compares against.
            String value = remoteConfig.getString(key);
            Log.d("RemoteValue", key + " = " + value);
            // Writes are staged in the editor, and readers see none of them until apply runs
            // below.
            editor.putString(key, value);
            setAdUnit(key, value);
        }
        // One apply covers all keys: memory is updated at once and the disk write happens in the
        // background.
        editor.apply();
    }

    /**
     * Keys are matched exactly and case-sensitively. "premiumPrice" sets
     * MyApplication.premiumPrice, while "PremiumPrice" or any other unlisted key reaches default
     * and changes no static.
     */
    private static void setAdUnit(String key, String value) {
        switch (key) {
            case "interstitialAdId": MyApplication.interstitialAdId = value; break;
            case "splashAdCount": MyApplication.splashAdCount = value; break;
            case "nativeAdCount": MyApplication.nativeAdCount = value; break;
            case "bannerAdCount": MyApplication.bannerAdCount = value; break;
            case "rewardedAdCount": MyApplication.rewardedAdCount = value; break;
            case "interstitialCount": MyApplication.interstitialCount = value; break;
            case "openAdCount": MyApplication.openAdCount = value; break;
            case "appOpenCount": MyApplication.appOpenCount = value; break;
            case "videoAdCount": MyApplication.videoAdCount = value; break;
            case "trialDays": MyApplication.trialDays = value; break;
            case "freeLimit": MyApplication.freeLimit = value; break;
            case "premiumPrice": MyApplication.premiumPrice = value; break;
            case "weeklyPrice": MyApplication.weeklyPrice = value; break;
            case "monthlyPrice": MyApplication.monthlyPrice = value; break;
            case "yearlyPrice": MyApplication.yearlyPrice = value; break;
            case "lifetimePrice": MyApplication.lifetimePrice = value; break;
            case "discountPercent": MyApplication.discountPercent = value; break;
            case "maxScans": MyApplication.maxScans = value; break;
            case "maxSearches": MyApplication.maxSearches = value; break;
            case "reminderLimit": MyApplication.reminderLimit = value; break;
            case "cacheSize": MyApplication.cacheSize = value; break;
            case "retryCount": MyApplication.retryCount = value; break;
            case "timeoutSeconds": MyApplication.timeoutSeconds = value; break;
            case "sessionLimit": MyApplication.sessionLimit = value; break;
            case "versionCode": MyApplication.versionCode = value; break;
            case "nativeAdUnitId": MyApplication.nativeAdUnitId = value; break;
            case "nativeExploreInfoId": MyApplication.nativeExploreInfoId = value; break;
            case "nativePlantCareDetailsId": MyApplication.nativePlantCareDetailsId = value; break;
            case "nativeLanguageOneAdId": MyApplication.nativeLanguageOneAdId = value; break;
            case "nativeLanguageTwoAdId": MyApplication.nativeLanguageTwoAdId = value; break;
            default: break;
        }
    }
}
