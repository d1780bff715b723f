package com.ads.qtonz.helper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BannerAdHelper.loadBannerAdCoroutine(scope: CoroutineScope) {
    // the actual load runs on the main thread
    withContext(Dispatchers.Main) {
        TODO()
    }
}
