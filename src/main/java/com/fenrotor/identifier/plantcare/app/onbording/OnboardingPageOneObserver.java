/*
 * Reacts to the page-one fragment's lifecycle: the first resume only clears the fragment's
 * firstVisit flag, each later resume calls r_2.l with the host activity, and reaching DESTROYED
 * detaches the observer.
 */
package com.fenrotor.identifier.plantcare.app.onbording;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.firebase.messaging.r_2;

class OnboardingPageOneObserver implements LifecycleEventObserver {

    public final OnboardingPageOneFragment fragment;

    public OnboardingPageOneObserver(OnboardingPageOneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event.getTargetState() == Lifecycle.State.RESUMED) {
            // On Resume fired by Android
            if (fragment.firstVisit) {
                // If firstVisit starts true, this makes the first resume a no-op and routes every
                // later one to the else branch.
                fragment.firstVisit = false;
            } else {
                Log.d("boardingFrag1", "onStateChanged: RESUMED loadNativeAd frag1");
                // requireActivity throws IllegalStateException when the fragment is detached; the
                // boolean result is discarded.
                r_2.l(fragment.requireActivity());
            }
        } else if (event.getTargetState() == Lifecycle.State.DESTROYED) {
            Log.d("boardingFrag1", "onStateChanged: DESTROYED");
            // This runs when the target state is DESTROYED, and this observer is removed from the
            // fragment's lifecycle.
            fragment.getLifecycle().removeObserver(this);
        }

    }
}
