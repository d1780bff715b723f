package app.listeners

import app.ads.callback.AdLoaderHelper
import admodel.LoadResult
import com.facebook.shimmer.ShimmerFrameLayout
import com.fenrotor.identifier.plantcare.app.activity.LanguageActivity

class LanguageAdObserver(val activity: LanguageActivity, val type: Int) : Function1<LoadResult?, Unit> {
    /**
     * A null result leaves the container and shimmer untouched; otherwise the native ad fills
     * adContainer.
     */
    override fun invoke(loadResult: LoadResult?) {
        if (loadResult != null) {
            AdLoaderHelper.getInstance()
                .populateNativeAd(
                    activity,
                    loadResult,
                    activity.binding.adContainer,
                    activity.binding.shimmerInclude.shimmerLayout as ShimmerFrameLayout
                )
        }
    }
}
