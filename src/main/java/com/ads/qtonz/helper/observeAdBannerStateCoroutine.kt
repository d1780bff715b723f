/*
 * A suspending extension on BannerAdHelper that is given one AdBannerState on each call.
 */
package com.ads.qtonz.helper

import model.AdBannerState

suspend fun BannerAdHelper.observeAdBannerStateCoroutine(state: AdBannerState) {
    TODO()
}
