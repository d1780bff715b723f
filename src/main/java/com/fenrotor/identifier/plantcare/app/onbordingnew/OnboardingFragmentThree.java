/*
 * Page three of the newer onboarding flow, tracking whether it has resumed before.
 */
package com.fenrotor.identifier.plantcare.app.onbordingnew;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji2.text.m_2;

/**
 * Onboarding page three. It inflates through OnboardingBinding.inflateAdPage and posts m_2(3) to the UI thread once its view
 * exists.
 */
public final class OnboardingFragmentThree extends BaseBoardingFragment {
    /**
     * False until the first onResume sets it; nothing here clears it, so later resumes return at
     * the check.
     */
    public boolean firstResume;

    @Override
    public final View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup container, Bundle savedInstanceState) {
        return (ConstraintLayout) com.google.firebase.firestore.core.OnboardingBinding.inflateAdPage(paramLayoutInflater, container).b;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.firstResume) {
            return;
        }
        firstResume = true;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated runs on the main thread, so runOnUiThread executes the m_2 runnable
        // immediately rather than queuing it.
        this.getActivity().runOnUiThread(new m_2(3));

    }
}
