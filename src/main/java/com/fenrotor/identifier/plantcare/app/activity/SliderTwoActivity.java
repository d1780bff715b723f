/*
 * Second onboarding slide whose two buttons each choose a destination, reached through an optional
 * interstitial ad. showAdThenNavigate stores the target in pendingTarget before any ad is shown,
 * and navigateToTarget reads it afterwards. The field thus carries the choice across the ad's
 * asynchronous completion.
 */
package com.fenrotor.identifier.plantcare.app.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.view.ViewCompat;

import app.ads.callback.AdLoaderHelper;
import app.ads.AdManager;
import app.ui.ClickActionRunnable;
import app.ui.ShimmerLoadingObserver;
import com.ads.qtonz.admob.AppOpenManager;
import com.fenrotor.identifier.plantcare.app.myApplication.MyApplication;
import com.fenrotor.identifier.plantcare.app.utills.BaseActivity;
import app.ui.binding.ButtonsDialogBinding;
import app.listeners.InsetsPaddingListener;
import app.listeners.SliderTwoClickListener;
import app.admob.AppPreferences;
import app.admob.AppStatePreferences;


public class SliderTwoActivity extends BaseActivity {
    public static final int DEFAULT_STATE = 0;
    public ButtonsDialogBinding binding;

    /**
     * 101 means finish onboarding and go to the permission screen, and 102 means the next slide.
     * Any other value makes navigateToTarget do nothing.
     */
    public int pendingTarget;

    @Override
    public final void closeActivity() {
        finish();
    }

    /**
     * The interstitial is shown only when "inter_all" is "1" and MyApplication.sdkHelper exists.
     * With "1" but no helper, it navigates at once without counting. With any other value, it
     * increments AdManager's clickCount and then navigates at once.
     */
    public final void showAdThenNavigate(int target) {
        pendingTarget = target;
        String interAll = AppPreferences.getInstance(this).prefs.getString("inter_all", "0");
        if (interAll.equals("1")) {
            if (MyApplication.sdkHelper != null) {
                AdLoaderHelper.getInstance().showInterstitial(MyApplication.sdkHelper, this, new ClickActionRunnable(this, 12));
            } else {
                navigateToTarget();
            }
        } else {
            AdManager.getInstance().clickCount++;
            navigateToTarget();
        }
    }

    public final void navigateToTarget() {
        // Each branch finishes this slide after starting the next screen, so Back never returns to
        // it.
        if (pendingTarget == 101) {
            AppStatePreferences.getInstance(this).putBoolean("is_on_boarding", true);
            startActivity(new Intent(this, PermissionActivity.class));
            finish();
        } else if (pendingTarget == 102) {
            startActivity(new Intent(this, SliderThreeActivity.class));
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ButtonsDialogBinding.inflateAlternate(getLayoutInflater());
        setContentView(binding.rootLayout);

        MyApplication.applyStatusBarStyle(this);
        MyApplication.instance.logAnalyticsEvent(new Bundle(), "load_SliderTwoActivity");

        MyApplication.exploreState.observe(this, new ShimmerLoadingObserver(this, 11));

        binding.negativeButton.setOnClickListener(new SliderTwoClickListener(this, 0));
        binding.positiveButton.setOnClickListener(new SliderTwoClickListener(this, 1));

        ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout, new InsetsPaddingListener(19));
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (AppPreferences.getInstance(this).prefs.getString("app_resume_ad", "0").equals("1")) {
            AppOpenManager.getInstance().l = true;
        } else {
            AppOpenManager.getInstance().l = false;
        }
    }
}
