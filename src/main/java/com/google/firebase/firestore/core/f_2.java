package com.google.firebase.firestore.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrotor.identifier.plantcare.app.R;

/**
 * The onboarding pager bindings. For OnBordingActivity a is the root, b the tab layout and c the
 * pager; for the full-screen ad pages (e) b is the page's root.
 */
public final class f_2 {
    public final Object a;
    public final Object b;
    public final Object c;

    public f_2(Object a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    /** Inflates a full-screen onboarding ad page for the container, without attaching it. */
    public static f_2 e(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.fragment_onboarding_native, container, false);
        return new f_2(null, root, null);
    }
}
