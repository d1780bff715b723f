/*
 * Gathers many unrelated callback, factory and listener interfaces in one class whose behaviour
 * depends on a stored target object and an integer kind. Each constructor sets the pair, and every
 * override casts target to the single type it needs. A caller must therefore pair kind and target
 * correctly, or the first call fails with ClassCastException. Ad callbacks treat kind 17 as an
 * AppOpenAdWrapper and any other kind as a RewardedAdWrapper, build chooses a loader by kind, and
 * the rest assume one fixed target type. The companion bind checks a native ad layout before
 * wrapping it.
 */
package app.callbacks2

import accessibility.ViewCommand
import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.viewpager2.widget.ViewPager2
import app.adapter.DelegatingLoader
import app.adapter.FetcherFactory
import app.adapter.KeyedStore
import app.adapter.Loader
import app.adapter.LoaderFactory
import app.adapter.LoaderRegistry
import app.adapter.ObjectAdapter
import app.adapter.ResourceConfig
import app.adapter.ResourceLoader
import app.adapter.StoreLoader
import channels.ChannelSource
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener
import com.facebook.ads.MediaViewListener
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.ads.mediation.pangle.PangleMediationAdapter
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import com.fenrotor.identifier.plantcare.app.R
import com.fenrotor.identifier.plantcare.app.activity.PlantDiagnoseActivity
import com.fenrotor.identifier.plantcare.app.activity.PlantScannerActivity
import com.fenrotor.identifier.plantcare.app.model.CategoryResponseData
import concurrent.TaskQueues
import encoding.DataWriter
import encoding.WriteOptions
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.channels.FileChannel
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import listeners.StatusListener
import loaders.ObjectLoader
import logging.AppLogger
import mediation.AppOpenAdWrapper
import mediation.RewardedAdWrapper
import nativeads.NativeAdWrapper
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import threads.WorkerThreadFactory
import util.SupportUtils
import com.facebook.ads.MediaView as FacebookMediaView

open class CompositeCallback : LoaderFactory, DataWriter, FetcherFactory, OnCompleteListener<Any?>, ChannelSource, org.chromium.net.c_2, ViewCommand, MediaViewListener, StatusListener, Callback<Any?>, PAGAppOpenAdInteractionListener, PAGRewardedAdInteractionListener {

    /**
     * Every override reads this one mutable field at call time, so reassigning it sends all later
     * callbacks to the new object.
     */
    @JvmField
    var target: Any?

    /** Selects which behaviour the shared callback methods use. */
    @JvmField
    val kind: Int

    /**
     * No check ties kind to the type of obj, so the caller must keep them consistent with the
     * casts in the methods it will trigger.
     */
    constructor(obj: Any?, kind: Int) {
        target = obj
        this.kind = kind
    }

    /**
     * rootView is not stored: shimmerLayout becomes target and kind is fixed at 20, and bind
     * passes the same layout for both arguments.
     */
    constructor(rootView: ShimmerFrameLayout, shimmerLayout: ShimmerFrameLayout) {
        kind = 20
        target = shimmerLayout
    }

    /**
     * Builds target from kind alone: 7 gives an ObjectAdapter, 9 an okhttp3 m_2 made from
     * TaskQueues.shared and TimeUnit.MINUTES, and 14 leaves target null. Any other value gets
     * KeyedStore(7), which build later wraps in a StoreLoader when kind is 1.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            7 -> target = ObjectAdapter(0)
            9 -> {
                val unit = TimeUnit.MINUTES
                val connectionPool = okhttp3.internal.connection.m_2(TaskQueues.shared, unit)
                target = connectionPool
            }
            14 -> target = null
            else -> target = KeyedStore(7)
        }
    }

    /**
     * With no core threads and a SynchronousQueue that holds nothing, each task either reuses an
     * idle thread or starts a new one, with no practical cap, and idle threads end after 60
     * seconds.
     */
    constructor(threadFactory: WorkerThreadFactory) {
        kind = 19
        target = ThreadPoolExecutor(
            0,
            Integer.MAX_VALUE,
            60L,
            TimeUnit.SECONDS,
            SynchronousQueue(),
            threadFactory
        )
    }

    /**
     * Kind 17 treats target as an AppOpenAdWrapper and any other kind as a RewardedAdWrapper, and
     * a null adCallback makes the call a no-op.
     */
    override fun onAdDismissed() {
        when (kind) {
            17 -> {
                val listener = (target as AppOpenAdWrapper).adCallback
                if (listener != null) {
                    listener.onAdClosed()
                }
            }
            else -> {
                val listener = (target as RewardedAdWrapper).adCallback
                if (listener != null) {
                    listener.onAdClosed()
                }
            }
        }
    }

    /**
     * Uses the same kind split as onAdDismissed to forward the click.
     */
    override fun onAdClicked() {
        when (kind) {
            17 -> {
                val listener = (target as AppOpenAdWrapper).adCallback
                if (listener != null) {
                    listener.reportAdClicked()
                }
            }
            else -> {
                val listener = (target as RewardedAdWrapper).adCallback
                if (listener != null) {
                    listener.reportAdClicked()
                }
            }
        }
    }

    /**
     * Casts to RewardedAdWrapper without checking kind, and the reward item's contents are not
     * passed on.
     */
    override fun onUserEarnedReward(rewardItem: PAGRewardItem?) {
        val listener = (target as RewardedAdWrapper).adCallback
        if (listener != null) {
            listener.onUserEarnedReward()
        }
    }

    /**
     * The exception is checked first. A cancelled task with no exception goes to cancel(null) instead
     * of resuming with a result.
     */
    override fun onComplete(p0: Task<Any?>) {
        val exception = p0.exception
        // target must be the continuation of the suspended coroutine, and each completion ends it
        // through exactly one of the three branches, with the task's own exception as the failure.
        val continuation = target as kotlinx.coroutines.CancellableContinuation<Any?>
        if (exception == null) {
            if (p0.isCanceled()) {
                continuation.cancel(null)
            } else {
                continuation.resumeWith(Result.success(p0.result))
            }
        } else {
            continuation.resumeWith(Result.failure(exception))
        }
    }

    /**
     * Opening and impression are reported together, in that order, and only when a callback is
     * set.
     */
    override fun onAdShowed() {
        when (kind) {
            17 -> {
                val wrapper = target as AppOpenAdWrapper
                val listener = wrapper.adCallback
                if (listener != null) {
                    listener.onAdOpened()
                    wrapper.adCallback.reportAdImpression()
                }
            }
            else -> {
                val wrapper = target as RewardedAdWrapper
                val listener = wrapper.adCallback
                if (listener != null) {
                    listener.onAdOpened()
                    wrapper.adCallback.reportAdImpression()
                }
            }
        }
    }

    /**
     * The page number comes from the view passed in, but the scroll goes to the pager held by
     * target. When user input is disabled nothing moves, yet true is still returned.
     */
    override fun perform(p0: View): Boolean {
        // For example, a pager showing item 2 yields 3, and ViewPager2's setCurrentItem clamps an
        // index past the last page to the last page.
        val number = (p0 as ViewPager2).getCurrentItem() + 1
        val viewPager = (target as com.google.firebase.messaging.r_2).d as ViewPager2
        val enabled = viewPager.isUserInputEnabled
        if (enabled) {
            viewPager.setCurrentItem(number, true)
        }
        return true
    }

    /**
     * Returns the feature names reported by the provider factory held in target, unchanged.
     */
    override fun e(): Array<String> {
        return ((target as WebViewProviderFactoryBoundaryInterface)).getSupportedFeatures()
    }

    /**
     * Each Uri gets a new fetcher built around the ContentResolver in target, always with 1 as its
     * first argument.
     */
    override fun buildFetcher(p0: Uri?): com.bumptech.glide.load.data.e_2 {
        return com.bumptech.glide.load.data.n_2(1, p0, (target as ContentResolver))
    }

    /**
     * The factory returns an untyped object, so castToInterface adapts it to the boundary
     * interface, and getWebkitToCompatConverter and getStatics follow the same pattern.
     */
    override fun createWebView(p0: WebView?): WebViewProviderBoundaryInterface {
        return SupportUtils.castToInterface(WebViewProviderBoundaryInterface::class.java, ((target as WebViewProviderFactoryBoundaryInterface)).createWebView(p0)) as WebViewProviderBoundaryInterface
    }

    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface {
        return SupportUtils.castToInterface(WebkitToCompatConverterBoundaryInterface::class.java, ((target as WebViewProviderFactoryBoundaryInterface)).getWebkitToCompatConverter()) as WebkitToCompatConverterBoundaryInterface
    }

    @Throws(IOException::class)
    override fun openChannel(): FileChannel {
        val contentDescriptor = target as ParcelFileDescriptor
        // getStatSize returns -1 when the descriptor is not a regular file, such as a pipe or
        // socket, and the descriptor is closed before throwing so it is not left open.
        if (contentDescriptor.getStatSize() == -1L) {
            contentDescriptor.close()
            throw IllegalArgumentException("Not a file: $contentDescriptor")
        } else {
            // The channel comes from an auto-closing stream, so closing the channel also closes
            // the descriptor, and the caller owns that close.
            val closed = ParcelFileDescriptor.AutoCloseInputStream(contentDescriptor)
            return closed.getChannel()
        }
    }

    override fun getStatics(): StaticsBoundaryInterface {
        return SupportUtils.castToInterface(StaticsBoundaryInterface::class.java, ((target as WebViewProviderFactoryBoundaryInterface)).getStatics()) as StaticsBoundaryInterface
    }

    /**
     * The registry argument is not used. Kind 1 wraps a KeyedStore, 2 wraps Resources with the
     * default config, 4 delegates to this instance, and any other kind, such as 7 from the
     * kind-only constructor, expects an ObjectAdapter.
     */
    override fun build(p0: LoaderRegistry?): Loader {
        val item = kind
        if (item == 1) {
            val store = target as KeyedStore
            return StoreLoader(store, 1)
        } else if (item == 2) {
            val config = ResourceConfig.DEFAULT
            val resources = target as Resources
            return ResourceLoader(resources, config)
        } else if (item == 4) {
            return DelegatingLoader(this)
        } else {
            val ObjectAdapterCallback = target as ObjectAdapter
            return ObjectLoader(ObjectAdapterCallback)
        }
    }

    /**
     * Any transport failure falls back to loadCachedData on the activity held in target.
     */
    override fun onFailure(call: Call<Any?>?, t: Throwable?) {
        PlantDiagnoseActivity.loadCachedData(target as PlantDiagnoseActivity)
    }

    override fun onResponse(call: Call<Any?>?, response: Response<Any?>) {
        val diagnoseData = target as PlantDiagnoseActivity
        // A body is cached only when the response is successful and non-null; apply
        // writes in the background.
        if (response.isSuccessful() && response.body() != null) {
            val responseBody = response.body() as CategoryResponseData
            // The serialized body overwrites any earlier value under the DiagnoseData key of the
            // DiagnoseData preferences file before the categories are shown.
            val sharedPreferences = diagnoseData.getSharedPreferences("DiagnoseData", Context.MODE_PRIVATE)
            val saveData = sharedPreferences.edit()
            val jsonData: String = Gson().toJson(responseBody)
            saveData.putString("DiagnoseData", jsonData)
            saveData.apply()
            diagnoseData.showCategories(response.body() as CategoryResponseData)
        } else {
            // An error status or an empty body takes the same fallback as onFailure.
            PlantDiagnoseActivity.loadCachedData(diagnoseData)
        }
    }

    open fun showRewardedAdFailure() {
        AppLogger.log("CommandAdapter -> onRewardedAdFailedToShow()")
        // target must be a PlantScannerActivity, since it serves as the toast's Context.
        Toast.makeText(target as PlantScannerActivity, "Please Try Again ", Toast.LENGTH_SHORT).show()
    }

    /**
     * Copies the InputStream p0 into file p1 through a 65536-byte array obtained from target, and
     * p2 is not used. It returns true only when the copy and the first close both finish without
     * IOException.
     */
    override fun write(p0: Any, p1: File, p2: WriteOptions?): Boolean {
        val stream = p0 as InputStream
        val arrayClass = ByteArray::class.java
        val byteAdapter = target as com.bumptech.glide.load.engine.bitmap_recycle.f_2
        val bytes = (byteAdapter.c(arrayClass, 65536)) as ByteArray
        var outputStream: OutputStream? = null
        var written = false

        try {
            try {
                outputStream = FileOutputStream(p1)
                while (true) {
                    val bytesRead = stream.read(bytes)
                    // read returns -1 at end of stream, and only bytesRead bytes are written, so a
                    // final short read of 1000 bytes writes no leftover data from the previous
                    // chunk.
                    if (bytesRead == -1) {
                        break
                    }
                    outputStream.write(bytes, 0, bytesRead)
                }
                outputStream.close()
                written = true
            } catch (e: IOException) {
                // A failed copy is only logged and returns false, and any partly written file is
                // left in place.
                if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                    Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
                }
            }
        } finally {
            // This second close covers the path where an IOException skipped the one above, and
            // any error from it is ignored.
            if (outputStream != null) {
                try {
                    outputStream.close()
                } catch (e: IOException) {
                }
            }
            // The array is handed back to target through g on every path, success or failure.
            byteAdapter.g(bytes)
        }

        return written
    }

    override fun onStatusChanged(p0: Int) {
    }

    override fun onProgressChanged(p0: Int) {
    }

    /**
     * Of the MediaViewListener overrides, only onComplete does anything, and fullscreen, play,
     * pause and volume events are ignored.
     */
    override fun onEnterFullscreen(p0: FacebookMediaView?) {
    }

    override fun onExitFullscreen(p0: FacebookMediaView?) {
    }

    /**
     * target must be a NativeAdWrapper, and completion is forwarded only when its callback is set.
     */
    override fun onComplete(p0: FacebookMediaView?) {
        val banner = (target as NativeAdWrapper).adCallback
        if (banner != null) {
            banner.onVideoComplete()
        }
    }

    override fun onFullscreenBackground(p0: FacebookMediaView?) {
    }

    override fun onFullscreenForeground(p0: FacebookMediaView?) {
    }

    override fun onPause(p0: FacebookMediaView?) {
    }

    override fun onPlay(p0: FacebookMediaView?) {
    }

    override fun onVolumeChange(p0: FacebookMediaView?, p1: Float) {
    }

    override fun onUserEarnedRewardFail(p0: Int, p1: String?) {
        // The failure is only logged under the Pangle adapter's tag, and no ad callback hears
        // about it.
        val errorResult = com.bumptech.glide.c_2.n(p0, "Failed to reward user: $p1")
        Log.d(PangleMediationAdapter.TAG, errorResult.toString())
    }

    companion object {
        /**
         * Each required child is checked in order, and the first one missing throws
         * NullPointerException with its resource name. The found views are not kept, and the root,
         * which must be a ShimmerFrameLayout, becomes target with kind 20.
         */
        @JvmStatic
        fun bind(view: View): CompositeCallback {
            if (androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.iconImageView) as ImageView? == null) {
                val resourceName = view.getResources().getResourceName(R.id.iconImageView)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            } else if (androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.adtitle) as TextView? == null) {
                val resourceName = view.getResources().getResourceName(R.id.adtitle)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            } else if (androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.adbody) as AppCompatButton? == null) {
                val resourceName = view.getResources().getResourceName(R.id.adbody)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            } else if (androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.adRatingText) as TextView? == null) {
                val resourceName = view.getResources().getResourceName(R.id.adRatingText)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            } else if (androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.admob_media_view) as MediaView? == null) {
                val resourceName = view.getResources().getResourceName(R.id.admob_media_view)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            } else {
                val cardView = view as ShimmerFrameLayout
                return CompositeCallback(cardView, cardView)
            }
        }
    }
}
