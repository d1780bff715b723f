/*
 * A suspending extension on BannerAdHelper that takes the caller's coroutine scope.
 */
package com.ads.qtonz.helper

import kotlinx.coroutines.CoroutineScope

suspend fun BannerAdHelper.cancelCoroutine(scope: CoroutineScope) {
    TODO()
}
