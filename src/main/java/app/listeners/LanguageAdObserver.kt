package app.listeners

import app.ads.callback.AdLoaderHelper
import app.ads.model.LoadResult
import com.facebook.shimmer.ShimmerFrameLayout
import com.fenrotor.identifier.plantcare.app.activity.LanguageActivity

class LanguageAdObserver(val activity: LanguageActivity, val type: Int) : Function1<LoadResult?, Unit> {
    /**
     * A null result leaves the container and shimmer untouched; otherwise the native ad fills
     * the content frame.
     */
    override fun invoke(loadResult: LoadResult?) {
        if (loadResult != null) {
            AdLoaderHelper
                .populateNativeAd(
                    activity,
                    loadResult,
                    activity.binding.contentFrame,
                    activity.binding.panelBinding.target as ShimmerFrameLayout
                )
        }
    }
}
