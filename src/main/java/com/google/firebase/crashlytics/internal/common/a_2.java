/*
 * Holds eight views in fixed slots and copies slots b to h into named fields at construction, so
 * both forms refer to the same objects.
 */
package com.google.firebase.crashlytics.internal.common;

/**
 * An eight-slot view binding: a is the root and b..h the views in the order the screen passes
 * them (the scanner: camera, capture, close, gallery, preview, controls, tab pager; the diagnose
 * see-all screen: shimmer panel, back, ad frame, empty layout, tabs, title, pager). The scanner's
 * listeners read its slots by name; those names are the same views as the slots.
 */
public final class a_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;

    public final Object cameraView;
    public final Object captureButton;
    public final Object overlayImage;
    public final Object galleryButton;
    public final Object previewImage;
    public final Object controlsLayout;
    public final Object resultPager;
    public final Object viewPager;

    public a_2(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.cameraView = b;
        this.captureButton = c;
        this.overlayImage = d;
        this.galleryButton = e;
        this.previewImage = f;
        this.controlsLayout = g;
        this.resultPager = h;
        // resultPager and viewPager both take slot h. The names follow the scanner's order
        // whichever screen built the binding: on the diagnose see-all screen, cameraView holds the
        // shimmer panel and viewPager holds the pager.
        this.viewPager = h;
    }
}
