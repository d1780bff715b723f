/*
 * Routes one Lifecycle.Event to its own branch for the create, start, resume, pause and stop
 * events.
 */
package com.ads.qtonz.helper

import androidx.lifecycle.Lifecycle

suspend fun BannerAdHelper.observeLifecycleEventsCoroutine(event: Lifecycle.Event) {
    // ON_DESTROY and ON_ANY fall through to the else branch and do nothing.
    when (event) {
        Lifecycle.Event.ON_CREATE -> TODO()
        Lifecycle.Event.ON_START -> TODO()
        Lifecycle.Event.ON_RESUME -> TODO()
        Lifecycle.Event.ON_PAUSE -> try {
            TODO()
        } catch (e: Throwable) {
            // failures while pausing are ignored
        }

        Lifecycle.Event.ON_STOP -> TODO()
        else -> Unit
    }
}
