/*
 * Handles the page-two fragment's lifecycle: the first resume logs and clears the fragment's
 * firstVisit flag, later resumes call r_2.l with the host activity, and DESTROYED removes this
 * observer from the fragment.
 */
package com.fenrotor.identifier.plantcare.app.onbording;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.firebase.messaging.r_2;

class OnboardingPageTwoObserver implements LifecycleEventObserver {

    public final OnboardingPageTwoFragment fragment;

    public OnboardingPageTwoObserver(OnboardingPageTwoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event.getTargetState() == Lifecycle.State.RESUMED) {
            // On Resume fired by Android
            if (fragment.firstVisit) {
                Log.d("boardingFrag2", "isFirstResume");
                // After this, every resume takes the else branch unless firstVisit is set true
                // again.
                fragment.firstVisit = false;

            } else {
                Log.d("boardingFrag2", "onStateChanged: RESUMED loadNativeAd frag2");
                // requireActivity throws IllegalStateException if the fragment is not attached;
                // the result only decides whether the log line below is written.
                boolean b = r_2.l(fragment.requireActivity());
                if (b) {
                    Log.d("boardingFrag2", "isNtiveadLoadedeSucess :: " + false);
                }
            }
        } else if (event.getTargetState() == Lifecycle.State.DESTROYED) {
            Log.d("boardingFrag1", "onStateChanged: DESTROYED");
            fragment.getLifecycle().removeObserver(this);
        }

    }
}
