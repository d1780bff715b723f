/*
 * Groups up to three views of an onboarding screen; inflateAdPage fills only b and leaves a and c
 * null.
 */
package com.google.firebase.firestore.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrotor.identifier.plantcare.app.R;

/**
 * The onboarding pager bindings. For OnBordingActivity a is the root, b the tab layout and c the
 * pager; for the full-screen ad pages (inflateAdPage) b is the page's root.
 */
public final class OnboardingBinding {
    public final Object a;
    public final Object b;
    public final Object c;

    public OnboardingBinding(Object a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    /** Inflates a full-screen onboarding ad page for the container, without attaching it. */
    public static OnboardingBinding inflateAdPage(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the container only supplies layout parameters, and the caller
        // must add or return the view itself.
        View root = inflater.inflate(R.layout.fragment_onboarding_native, container, false);
        return new OnboardingBinding(null, root, null);
    }
}
