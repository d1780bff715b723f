/*
 * A suspending extension on BannerAdHelper whose only argument is the caller's coroutine scope.
 */
package com.ads.qtonz.helper

import kotlinx.coroutines.CoroutineScope

suspend fun BannerAdHelper.requestAutoReloadAdCoroutine(
    scope: CoroutineScope,
) {
    TODO()
}
