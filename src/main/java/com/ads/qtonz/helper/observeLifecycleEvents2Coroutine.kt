/*
 * A suspending extension on BannerAdHelper that is given one Lifecycle.Event on each call.
 */
package com.ads.qtonz.helper

import androidx.lifecycle.Lifecycle

suspend fun BannerAdHelper.observeLifecycleEvents2Coroutine(event: Lifecycle.Event) {
    TODO("observeLifecycleEvents2 $event times")
}
