/*
 * Lifecycle observer where only the RESUMED and DESTROYED target states trigger anything,
 * DESTROYED logging first, while create, start, pause and stop events fall through with no effect.
 */
package com.fenrotor.identifier.plantcare.app.onbordingnew;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

class NativeFullScreenTwoObserver implements LifecycleEventObserver {

    @Override
    public final void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event.getTargetState() == Lifecycle.State.RESUMED) {
            throw null;
        } else if (event.getTargetState() == Lifecycle.State.DESTROYED) {
            Log.d("boardingFrag1", "onStateChanged: DESTROYED");
            throw null;
        }

    }
}
