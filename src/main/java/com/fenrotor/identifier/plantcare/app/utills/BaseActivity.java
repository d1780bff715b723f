/*
 * Screens extend this base so that system back and their own back buttons run the same chain:
 * closeActivity, close, handleBack, handleBackPress, handleBackPressed, exitApp, exitActivity,
 * then finish. A screen that overrides one link decides whether the later links still run.
 */
package com.fenrotor.identifier.plantcare.app.utills;

import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.X_2;

import app.admob.AppStatePreferences;

/**
 * Base of every screen. Back is routed to one hook, which the screens override under one of its
 * names; each name hands on to the next, and the last one finishes the screen.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered with this activity as owner and enabled from the start, so every back press
        // goes to closeActivity.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                closeActivity();
            }
        });
    }

    /** The screen's fragment manager, in the form the tab switches use it. */
    public X_2 fragmentManager() {
        // Builds a new X_2 around the support fragment manager on every call.
        return new X_2(getSupportFragmentManager());
    }

    /** The app's state store (language, onboarding and permission flags). */
    public AppStatePreferences prefsHelper() {
        return AppStatePreferences.getInstance(this);
    }

    public void closeActivity() {
        close();
    }

    public void close() {
        handleBack();
    }

    public void handleBack() {
        handleBackPress();
    }

    public void handleBackPress() {
        handleBackPressed();
    }

    public void handleBackPressed() {
        exitApp();
    }

    /**
     * Finishes only this screen, through exitActivity.
     */
    public void exitApp() {
        exitActivity();
    }

    public void exitActivity() {
        finish();
    }
}
