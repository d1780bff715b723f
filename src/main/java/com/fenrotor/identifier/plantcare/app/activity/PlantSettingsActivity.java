/*
 * Shows the settings menu. It checks the layout's required views, keeps the back button and four
 * option rows in a ComponentContainer, and gives each a SettingsClickListener with a code from 0
 * to 4. On every resume it clears the l flag of AppOpenManager's g() instance without reading any
 * preference. openLanguageSettings calls showLanguageDialogOne on an AppCallbacks and then starts
 * LanguageActivity, flagged as opened from settings.
 */
package com.fenrotor.identifier.plantcare.app.activity;

import component.ComponentContainer;

import app.callbacks.AppCallbacks;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.view.ViewCompat;

import com.ads.qtonz.admob.AppOpenManager;
import androidx.viewbinding.ViewBindings;
import com.fenrotor.identifier.plantcare.app.myApplication.MyApplication;
import com.fenrotor.identifier.plantcare.app.utills.BaseActivity;

import app.listeners.InsetsPaddingListener;
import app.listeners.SettingsClickListener;

public class PlantSettingsActivity extends BaseActivity {
    public static final int defaultCode = 0;
    public ComponentContainer binding;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558442, null, false);
        // Every required view must exist; the first missing id is reported after the block
        int missingId;
        // missingId always holds the id being checked, so a break leaves it pointing at the first
        // view the layout lacks. The five image lookups after the back button are only checked for
        // presence.
        bindViews:
        {
            missingId = 2131362179;
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (backButton == null) break bindViews;
            missingId = 2131362201;
            if ((ImageView) ViewBindings.findChildViewById(view, missingId) == null) break bindViews;
            missingId = 2131362203;
            if ((ImageView) ViewBindings.findChildViewById(view, missingId) == null) break bindViews;
            missingId = 2131362217;
            if ((ImageView) ViewBindings.findChildViewById(view, missingId) == null) break bindViews;
            missingId = 2131362219;
            if ((ImageView) ViewBindings.findChildViewById(view, missingId) == null) break bindViews;
            missingId = 2131362223;
            if ((ImageView) ViewBindings.findChildViewById(view, missingId) == null) break bindViews;
            missingId = 2131362635;
            RelativeLayout optionOne = (RelativeLayout) ViewBindings.findChildViewById(view, missingId);
            if (optionOne == null) break bindViews;
            missingId = 2131362645;
            RelativeLayout optionFour = (RelativeLayout) ViewBindings.findChildViewById(view, missingId);
            if (optionFour == null) break bindViews;
            missingId = 2131362647;
            RelativeLayout optionThree = (RelativeLayout) ViewBindings.findChildViewById(view, missingId);
            if (optionThree == null) break bindViews;
            missingId = 2131362651;
            RelativeLayout optionTwo = (RelativeLayout) ViewBindings.findChildViewById(view, missingId);
            if (optionTwo == null) break bindViews;
            missingId = 2131362660;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, missingId) == null) break bindViews;

            RelativeLayout rootLayout = (RelativeLayout) view;
            // The rows are passed in the order one, four, three, two. The listeners below pick
            // them by field name, so this argument order has to match the constructor's parameter
            // order.
            binding = new ComponentContainer(rootLayout, backButton, optionOne, optionFour, optionThree, optionTwo);
            setContentView(rootLayout);
            MyApplication.applyStatusBarStyle(this);
            MyApplication.instance.logAnalyticsEvent(new Bundle(), "load_PlantSettingsActivity");

            ((ImageView) binding.backButton).setOnClickListener(new SettingsClickListener(this, 0));
            ((RelativeLayout) binding.optionOne).setOnClickListener(new SettingsClickListener(this, 1));
            ((RelativeLayout) binding.optionTwo).setOnClickListener(new SettingsClickListener(this, 2));
            ((RelativeLayout) binding.optionThree).setOnClickListener(new SettingsClickListener(this, 3));
            ((RelativeLayout) binding.optionFour).setOnClickListener(new SettingsClickListener(this, 4));

            ViewCompat.setOnApplyWindowInsetsListener((RelativeLayout) binding.rootLayout, new InsetsPaddingListener(11));
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Written false on every resume, unlike the other screens, which read the app_resume_ad
        // preference before setting it.
        AppOpenManager.g().l = false;
    }

    @Override
    public final void handleBackPressed() {
        // Overrides BaseActivity's back hook so that back only finishes this activity.
        finish();
    }
    public final void openLanguageSettings() {
        // The dialog call comes first. LanguageActivity then starts with languageOpenFromSetting
        // set to true, which marks this launch as coming from the settings screen.
        new AppCallbacks(2).showLanguageDialogOne(PlantSettingsActivity.this);
        Intent intent = new Intent(PlantSettingsActivity.this, LanguageActivity.class);
        intent.putExtra("languageOpenFromSetting", true);
        startActivity(intent);
    }

}
