/*
 * Lifecycle observer that acts only when the target state is RESUMED or DESTROYED, logging on
 * DESTROYED; transitions targeting CREATED or STARTED, such as pause and stop, pass through
 * untouched.
 */
package com.fenrotor.identifier.plantcare.app.onbordingnew;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

class NativeFullScreenOneObserver implements LifecycleEventObserver {

    @Override
    public final void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event.getTargetState() == Lifecycle.State.RESUMED) {
            // On Resume fired by Android
            throw null;
        } else if (event.getTargetState() == Lifecycle.State.DESTROYED) {
            Log.d("boardingFrag1", "onStateChanged: DESTROYED");
            throw null;
        }

    }
}
