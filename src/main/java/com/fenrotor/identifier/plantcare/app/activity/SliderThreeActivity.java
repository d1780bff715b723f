/*
 * Shows the last onboarding slide. onCreate inflates the layout, checks that every expected view
 * is present and keeps the root, button, loading view and ad frame in the binding. It also
 * observes the shared identify state and attaches a click handler. completeOnboarding records that
 * onboarding is done and moves to the permission screen. onResume syncs the AppOpenManager flag
 * with the "app_resume_ad" preference.
 */
package com.fenrotor.identifier.plantcare.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import app.ui.ShimmerLoadingObserver;
import com.ads.qtonz.admob.AppOpenManager;
import com.applovin.mediation.nativeAds.ClickSwitchMap;
import androidx.viewbinding.ViewBindings;
import com.google.firebase.messaging.r_2;
import com.fenrotor.identifier.plantcare.app.myApplication.MyApplication;
import com.fenrotor.identifier.plantcare.app.utills.BaseActivity;
import app.callbacks2.CompositeCallback;
import app.listeners.InsetsPaddingListener;
import app.admob.AppPreferences;
import app.admob.AppStatePreferences;


public class SliderThreeActivity extends BaseActivity {
    public static final int DEFAULT_STATE = 0;
    public r_2 binding;

    @Override
    public final void closeActivity() {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(2131558449, null, false);
        // Bind the required views; the id of the first missing one is reported below
        int id = 2131361967;
        AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(rootView, 2131361967);
        if (button != null) {
            id = 2131362014;
            // Views that are checked but never passed to the binding constructor, such as this
            // ConstraintLayout, must still exist in the layout or onCreate fails.
            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362014) != null) {
                id = 2131362167;
                View loadingView = ViewBindings.findChildViewById(rootView, 2131362167);
                if (loadingView != null) {
                    CompositeCallback loadingBinding = CompositeCallback.bind(loadingView);
                    id = 2131362193;
                    if ((ImageView) ViewBindings.findChildViewById(rootView, 2131362193) != null) {
                        id = 2131362239;
                        FrameLayout adFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, 2131362239);
                        if (adFrame != null) {
                            id = 2131362274;
                            if ((LinearLayout) ViewBindings.findChildViewById(rootView, 2131362274) != null) {
                                id = 2131362623;
                                if ((RelativeLayout) ViewBindings.findChildViewById(rootView, 2131362623) != null) {
                                    id = 2131362856;
                                    if ((TextView) ViewBindings.findChildViewById(rootView, 2131362856) != null) {
                                        id = 2131362919;
                                        if ((TextView) ViewBindings.findChildViewById(rootView, 2131362919) != null) {
                                            // The root is cast only after all lookups pass; the
                                            // inflated root must be a ConstraintLayout or this
                                            // cast throws a ClassCastException.
                                            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                            binding = new r_2(rootLayout, button, loadingBinding, adFrame);
                                            setContentView(rootLayout);

                                            MyApplication.applyStatusBarStyle(this);
                                            MyApplication.instance.logAnalyticsEvent(new Bundle(), "load_SliderThreeActivity");

                                            MyApplication.identifyState.observe(this, new ShimmerLoadingObserver(this, 10));

                                            ((AppCompatButton) binding.b).setOnClickListener(new ClickSwitchMap(this, 14));

                                            ViewCompat.setOnApplyWindowInsetsListener((ConstraintLayout) binding.a, new InsetsPaddingListener(18));
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only if a lookup above returned null; the message names that view's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A value of exactly "1" enables the AppOpenManager flag; a missing key reads as "0" and,
        // like any other value, disables it.
        if (AppPreferences.getInstance(this).prefs.getString("app_resume_ad", "0").equals("1")) {
            AppOpenManager.getInstance().l = true;
        } else {
            AppOpenManager.getInstance().l = false;
        }
    }

    /**
     * Writes the same "is_on_boarding" flag that SliderTwoActivity writes for target 101, so both
     * exits mark onboarding as finished before the permission screen starts. finish() closes this
     * slide, so Back from the permission screen does not return here.
     */
    public final void completeOnboarding() {
        AppStatePreferences.getInstance(this).putBoolean("is_on_boarding", true);
        startActivity(new Intent(this, PermissionActivity.class));
        finish();
    }
}
