package com.fenrotor.identifier.plantcare.app.onbording;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.firebase.messaging.r_2;

/**
 * Observer for the page-three fragment. Its isPageVisible flag marks the first resume, which is
 * skipped.
 */
class OnboardingPageThreeObserver implements LifecycleEventObserver {

    public final OnboardingPageThreeFragment fragment;

    public OnboardingPageThreeObserver(OnboardingPageThreeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event.getTargetState() == Lifecycle.State.RESUMED) {
            // On Resume fired by Android
            if (fragment.isPageVisible) {
                // Clearing isPageVisible here sends every later resume to the else branch.
                fragment.isPageVisible = false;
            } else {
                // isLoaded is only checked, and cleared, when r_2.l returns true.
                if (r_2.l(fragment.requireActivity())) {
                    if (fragment.isLoaded) {
                        fragment.isLoaded = false;
                        throw null;
                    }
                }
            }
        } else if (event.getTargetState() == Lifecycle.State.DESTROYED) {
            Log.d("boardingFrag1", "onStateChanged: DESTROYED");
            fragment.getLifecycle().removeObserver(this);
        }

    }
}
