/*
 * A suspending extension on BannerAdHelper that branches on the kind of AdRequestParam it
 * receives.
 */
package com.ads.qtonz.helper

import kotlinx.coroutines.CoroutineScope
import model.AdRequestParam
import model.BannerAdRequest

suspend fun BannerAdHelper.requestAdsCoroutine(
    scope: CoroutineScope,
    param: AdRequestParam
) {
    when (param) {
        is BannerAdRequest -> TODO()
    }
}
