/*
 * Shows a short toast when run: b is used as the Context and c as the text.
 */
package com.google.firebase.concurrent;

import android.content.Context;
import android.widget.Toast;

/**
 * Runnable handed to runOnUiThread by the detail screens: kinds 28 (PlantDiagnoseDetailsActivity)
 * and 29 (PlantFullDetailsActivity) show the message as a short toast on the activity.
 */
public final class e_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public e_2(int kind, Object target, Object value) {
        this.a = kind;
        this.b = target;
        this.c = value;
    }

    @Override
    public final void run() {
        // The kind is never read, so every kind behaves the same; b must be a Context and c a
        // String, or run throws ClassCastException.
        Toast.makeText((Context) this.b, (String) this.c, Toast.LENGTH_SHORT).show();
    }
}
