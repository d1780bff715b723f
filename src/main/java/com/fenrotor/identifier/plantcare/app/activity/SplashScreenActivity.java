/*
 * Runs the launch screen. onCreate binds the splash layout and starts a consent update through the
 * User Messaging Platform. When stored consent already allows ads, it initializes and loads ads
 * right away. It then calls StorePlantDataList.saveOpenCount and
 * NotificationsManager.refreshNotifications. navigateNext picks the first real screen from
 * consentReady, the "start_show" preference and the granted permissions. onResume shows an
 * app-open ad when adShowPending was set.
 */
package com.fenrotor.identifier.plantcare.app.activity;

import androidx.core.content.ContextCompat;

import app.admob.AppPreferences;
import app.admob.AppStatePreferences;

import app.ads.ConsentManager;
import app.ads.ConsentUpdateListener;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads.callback.AdLoaderHelper;
import com.ads.qtonz.admob.AppOpenManager;
import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBindings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.fenrotor.identifier.plantcare.app.R;
import com.fenrotor.identifier.plantcare.app.helper.NotificationsManager;
import com.fenrotor.identifier.plantcare.app.helper.PlantsExploreResourceManager;
import com.fenrotor.identifier.plantcare.app.helper.StorePlantDataList;
import com.fenrotor.identifier.plantcare.app.myApplication.MyApplication;
import com.fenrotor.identifier.plantcare.app.utills.BaseActivity;
import com.unity3d.ads.adplayer.a_2;
import app.listeners.SplashAdCallback;
import app.listeners.SplashRunnable;

import io.grpc.okhttp.internal.HolderCallbackSwitchMap;

import java.security.MessageDigest;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public class SplashScreenActivity extends BaseActivity {
    public HolderCallbackSwitchMap binding;
    /**
     * Assigned in onCreate before the consent request is made; navigateNext reads
     * "is_permission_selected" from it.
     */
    public AppStatePreferences storage;
    public static final int DEFAULT_STATE = 0;
    /**
     * Checked and cleared in onResume; while false, resuming shows no app-open ad.
     */
    public boolean adShowPending = false;
    /**
     * Chooses navigateNext's first branch; while it stays false, the next screen is
     * LanguageActivity.
     */
    public boolean consentReady = false;

    /**
     * Without consent readiness it goes to LanguageActivity, marked as not opened from settings.
     * With it, "start_show" set to "1" (also the default) leads to StartActivity. Otherwise
     * MainTempActivity opens only when the permission choice was recorded and every listed
     * permission is granted; else PermissionActivity opens. The splash finishes as it leaves, so
     * a second call (from a late ad or timer callback) does nothing and Back never returns to it.
     */
    public final void navigateNext() {
        if (isFinishing()) {
            return;
        }
        if (consentReady) {
            String start_show = AppPreferences.getInstance(this).prefs.getString("start_show", "1");
            if (start_show.equals("1")) {
                startActivity(new Intent(this, StartActivity.class));
            } else {
                boolean selected = false;
                try {
                    // getBoolean throws ClassCastException when the key holds a non-boolean value;
                    // the catch keeps selected false, which leads to PermissionActivity.
                    selected = storage.prefs.getBoolean("is_permission_selected", false);
                } catch (Exception e) {
                }
                boolean isPermission;
                // From API 33 the media and notification permissions replace the storage pair,
                // as on the permission screen.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // For example, on API 33 with camera and images granted but notifications
                    // denied, isPermission is false and PermissionActivity opens even though the
                    // choice was recorded.
                    isPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
                } else {
                    isPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                }
                startActivity(new Intent(this, isPermission && selected ? MainTempActivity.class : PermissionActivity.class));
            }
        } else {
            startActivity(new Intent(this, LanguageActivity.class).putExtra("languageOpenFromSetting", false));
        }
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(R.layout.activity_splash_screen, null, false);
        // i always holds the id of the lookup in progress, so the exception at the end names the
        // view that was missing.
        int i = R.id.animationView;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.animationView);
        if (lottieAnimationView != null) {
            i = R.id.loadAdsView;
            View loadAdsView = ViewBindings.findChildViewById(inflate, R.id.loadAdsView);
            if (loadAdsView != null) {
                i = R.id.splashBackground;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.splashBackground);
                if (imageView != null) {
                    i = R.id.textView;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView);
                    if (textView != null) {
                        RelativeLayout relativeLayout = (RelativeLayout) inflate;
                        // Only the root and the loading view go into the binding; the animation,
                        // background and text views are checked for presence only.
                        this.binding = new HolderCallbackSwitchMap(relativeLayout, loadAdsView);
                        setContentView(relativeLayout);
                        MyApplication.instance.logAnalyticsEvent(new Bundle(), "load_SplashActivity");
                        MyApplication.applyStatusBarStyle(this);
                        this.storage = AppStatePreferences.getInstance(this);
                        // MD5 hex digest of the Android ID; empty if it cannot be computed
                        String deviceIdHash = "";
                        try {
                            // A null Android ID makes getBytes throw. The exception is caught and
                            // deviceIdHash stays empty.
                            byte[] digest = MessageDigest.getInstance("MD5").digest(Settings.Secure.getString(getContentResolver(), "android_id").getBytes());
                            StringBuilder sb = new StringBuilder();
                            for (byte b : digest) {
                                // Masking with 255 turns a signed byte into 0..255: byte -1
                                // becomes 255, giving "ff", and byte 10 becomes "a", which the
                                // loop pads to "0a". A 16-byte MD5 digest thus yields 32 hex
                                // characters.
                                String hexString = Integer.toHexString(b & 255);
                                while (hexString.length() < 2) {
                                    hexString = "0" + hexString;
                                }
                                sb.append(hexString);
                            }
                            deviceIdHash = sb.toString();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        deviceIdHash.toUpperCase(Locale.getDefault());
                        ConsentManager consentManager = new ConsentManager();
                        consentManager.debugMode = false;
                        consentManager.adsInitCalled = new AtomicBoolean(false);
                        consentManager.activity = this;

                        // This one callback is wrapped in both the success and the failure
                        // listener given to requestConsentInfoUpdate, so consent handling
                        // continues whichever way the request ends.
                        a_2 onConsentFinished = new a_2(this, 13);
                        ConsentRequestParameters.Builder builder = new ConsentRequestParameters.Builder();
                        // Marks the request as not tagged for users under the age of consent.
                        ConsentRequestParameters build = builder.setTagForUnderAgeOfConsent(false).build();
                        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(this);
                        consentManager.consentInfo = consentInformation;
                        consentInformation.requestConsentInfoUpdate(this, build, new ConsentUpdateListener(consentManager, onConsentFinished), new ConsentUpdateListener(consentManager, onConsentFinished));

                        // requestConsentInfoUpdate is asynchronous, so canRequestAds here reflects
                        // consent already stored on the device. getAndSet(true) claims
                        // initialization through adsInitCalled, so this block runs at most once
                        // for this ConsentManager and is skipped if the flag was already set.
                        if (consentManager.consentInfo.canRequestAds() && !consentManager.adsInitCalled.getAndSet(true)) {
                            Log.e("AdsConsentManager", " --> 3");
                            ConsentManager.initializeAds(this);
                            runOnUiThread(new SplashRunnable(this, 0));
                            AdLoaderHelper.getInstance().loadAds();
                        }
                        new PlantsExploreResourceManager();
                        StorePlantDataList storePlantDataList = new StorePlantDataList(this);
                        storePlantDataList.saveOpenCount("openCount");
                        NotificationsManager.refreshNotifications(this);
                        return;
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adShowPending) {
            // The flag is cleared before the ad call, so a later resume does not request the ad
            // again.
            adShowPending = false;
            AppOpenManager.getInstance().i(this, new SplashAdCallback(this, 1));
        }
        // Unlike the other screens, the splash ignores "app_resume_ad" and always sets this
        // AppOpenManager flag to false.
        AppOpenManager.getInstance().l = false;
    }
}
