/*
 * Acts as a one-argument function for observing LiveData: each new value either shows the loaded
 * native ad in the Start screen's ad frame or hides the frame and its shimmer.
 */
package com.ironsource.sdk.controller

import android.view.View
import app.ads.callback.AdLoaderHelper
import app.ads.model.LoadResult
import com.facebook.shimmer.ShimmerFrameLayout
import com.fenrotor.identifier.plantcare.app.activity.StartActivity
import io.grpc.okhttp.internal.HolderCallbackSwitchMap

/**
 * Ad observer switch-map over a LiveData value. Kind 5 (the only kind used) is the Start screen's
 * native ad: a loaded ad fills the ad frame; a null value hides the frame and its shimmer.
 */
class A_2(val owner: Any, val kind: Int) : Function1<Any?, Any?> {
    /**
     * The kind is never read, so every instance treats its owner as a StartActivity; any other
     * owner type throws ClassCastException.
     */
    override fun invoke(value: Any?): Any? {
        val activity = owner as StartActivity
        val loadResult = value as LoadResult?
        val shimmer = (activity.binding.adHolder as HolderCallbackSwitchMap).b as ShimmerFrameLayout
        if (loadResult != null) {
            AdLoaderHelper.showNativeAd(activity, loadResult, activity.binding.adFrame, shimmer)
        } else {
            activity.binding.adFrame.visibility = View.GONE
            shimmer.visibility = View.GONE
        }
        // Unit is returned because Function1 must return a value.
        return Unit
    }
}
