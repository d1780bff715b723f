/*
 * Each instance takes one of many unrelated callback and factory roles. The role is picked by kind
 * and by the untyped target field. The kind-only constructor builds target itself: a concurrent
 * map for kind 2, a deque for 7, a main-looper Handler for 9, a list for 11, a latch of count 1
 * for 16, and a DialogPresenter for any other kind. The other constructors take target from the
 * caller. Each callback casts target to the type its role needs, so calling a method outside that
 * role fails at the cast.
 */
package app.adapter

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MenuItem

import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar

import app.callbacks2.MenuCallback
import app.callbacks2.OptionsMenu
import app.checks.TypeChecks
import app.listeners.InterstitialRunnable
import app.listeners.ToastRunnable
import app.mediation.MediationNativeAd
import app.pool.PooledEntry

import com.bytedance.sdk.openadsdk.api.init.BiddingTokenCallback
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.gson.Gson
import com.fenrotor.identifier.plantcare.app.activity.PlantCareSeenAllDataActivity
import com.fenrotor.identifier.plantcare.app.activity.PlantScannerActivity
import com.fenrotor.identifier.plantcare.app.model.CategoryResponseData
import com.fenrotor.identifier.plantcare.app.model.PlantModel

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.nio.channels.FileChannel
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Objects
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch

import kotlin.jvm.functions.Function0

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * kind cannot change after construction, but target is a public JvmField, so other code can read
 * or replace it at any time.
 */
class ObjectAdapter : LoaderFactory, FetcherFactory, MenuCallback, org.chromium.net.c_2, Callback<Any?>,
    okhttp3.Callback, BiddingTokenCallback, PAGNativeAdInteractionListener, OnSuccessListener<Any?>,
    OnFailureListener, OnCanceledListener {

    val kind: Int
    @JvmField var target: Any? = null

    /**
     * Leaves target null, so a caller must assign it before any callback that casts it runs.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Each call opens a new FileInputStream on the File in target, and the caller owns the
     * returned channel and must close it.
     */
    override fun a(): FileChannel {
        return FileInputStream(target as File).channel
    }

    /**
     * For kind 3 target is an ActionMenuView, and for every other kind it is a Toolbar; both
     * branches end in return false, so this never reports the item as handled.
     */
    override fun onItemSelected(menu: OptionsMenu, item: MenuItem): Boolean {
        when (kind) {
            3 -> {
                val listener = (target as ActionMenuView).A
                // When the menu view has no listener, or the reached collection is empty, the
                // method returns false at once.
                if (listener != null) {
                    val iterator = ((((listener as io.grpc.okhttp.internal.HolderCallbackSwitchMap).b) as Toolbar).G.b).iterator()
                    if (iterator.hasNext()) {
                        TypeChecks.checkItem(iterator.next())
                        throw NullPointerException()
                    }
                }
                return false
            }

            else -> {
                (target as Toolbar).javaClass
                // The only effect of this branch is the cast, which fails if target is not a
                // Toolbar.
                return false
            }
        }
    }

    /**
     * Kind 3 forwards the change to the ActionMenuView's callback when one is set and does nothing
     * otherwise; other kinds treat target as a Toolbar.
     */
    override fun onMenuChanged(menu: OptionsMenu) {
        when (kind) {
            3 -> {
                val callback = (target as ActionMenuView).v
                if (callback != null) {
                    callback.onMenuChanged(menu)
                }
            }

            else -> {
                val toolbar = target as Toolbar
                val presenter = toolbar.a_5.t
                // The toolbar's collection is inspected only when there is no presenter or when
                // k() returns false.
                if (presenter == null || !presenter.k()) {
                    val iterator = toolbar.G.b.iterator()
                    if (iterator.hasNext()) {
                        TypeChecks.checkItem(iterator.next())
                        throw NullPointerException()
                    }
                }
            }
        }
    }

    /**
     * target must be a ContentResolver, and each call returns a new fetcher bound to the given
     * uri.
     */
    override fun buildFetcher(uri: Uri): com.bumptech.glide.load.data.e_2 {
        return com.bumptech.glide.load.data.a_2(target as ContentResolver, uri, 1)
    }

    /**
     * Lookup has two levels: target maps a descriptor to an inner map, which is read with the
     * single key j_2.a. A missing descriptor and a missing key both give null.
     */
    fun getCached(descriptor: kotlinx.serialization.descriptors.g_2): Any? {
        val key = kotlinx.serialization.json.internal.j_2.a
        val map = (target as ConcurrentHashMap<Any, Any>)[descriptor] as Map<Any, Any?>?
        val fallback: Any? = null
        val cached: Any? = if (map != null) map[key] else null
        return cached ?: fallback
    }

    /**
     * function runs only on a cache miss. The read and the write are separate steps, so two
     * threads that miss together can both run function; each gets its own result, and the value
     * written last stays stored.
     */
    fun getOrPut(descriptor: kotlinx.serialization.descriptors.g_2, function: Function0<Any>): Any? {
        val key = kotlinx.serialization.json.internal.j_2.a
        val existing = getCached(descriptor)
        if (existing != null) {
            return existing
        }
        val value = function.invoke()
        val cache = target as ConcurrentHashMap<Any, Any>
        var descriptorMap = cache[descriptor]
        // The inner map gets capacity 1 because this method stores only the one key j_2.a in it.
        if (descriptorMap == null) {
            descriptorMap = ConcurrentHashMap<Any, Any>(1)
            cache[descriptor] = descriptorMap
        }
        (descriptorMap as MutableMap<Any, Any>)[key] = value
        return value
    }

    override fun build(linkHandler: LinkHandler): Loader {
        return UriLoader(this)
    }

    /**
     * Synchronized on this adapter because ArrayDeque is not thread-safe. key and value are
     * cleared first, so a pooled entry holds no references while it waits for reuse.
     */
    @Synchronized
    fun recycle(entry: PooledEntry) {
        entry.key = null
        entry.value = null
        (target as ArrayDeque<PooledEntry>).offer(entry)
    }

    /**
     * A click is reported only when the MediationNativeAd in target has an adCallback; otherwise
     * it is dropped.
     */
    override fun onAdClicked() {
        val callback = (target as MediationNativeAd).adCallback
        if (callback != null) {
            callback.reportAdClicked()
        }
    }

    override fun onAdDismissed() {
    }

    /**
     * Showing the ad counts as an impression for the same adCallback, again only when one is set.
     */
    override fun onAdShowed() {
        val callback = (target as MediationNativeAd).adCallback
        if (callback != null) {
            callback.reportAdImpression()
        }
    }

    /**
     * The collected token, possibly null, is passed unchanged to the SignalCallbacks in target.
     */
    override fun onBiddingTokenCollected(token: String?) {
        (target as SignalCallbacks).onSuccess(token)
    }

    /**
     * Cancel, success and exception failure all count down the same latch. With the count-1 latch
     * built for kind 16, a thread waiting on it is released by whichever task outcome comes first.
     */
    override fun onCanceled() {
        (target as CountDownLatch).countDown()
    }

    /**
     * A failed call falls back to the data that an earlier successful onResponse saved.
     */
    override fun onFailure(call: Call<Any?>, e: Throwable) {
        PlantCareSeenAllDataActivity.loadCachedData(target as PlantCareSeenAllDataActivity)
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        val successful = response.isSuccessful
        val activity = target as PlantCareSeenAllDataActivity
        // A body is cached before it is shown, so a later failure can fall back to it. apply()
        // writes in the background.
        if (successful && response.body() != null) {
            val data = response.body() as CategoryResponseData
            val editor = activity.getSharedPreferences("PlantCache", Context.MODE_PRIVATE).edit()
            editor.putString("plantCareData", Gson().toJson(data))
            editor.apply()
            activity.showCategoryData(response.body() as CategoryResponseData)
        } else {
            // A non-2xx status or a null body logs the HTTP message and then shows cached data,
            // the same as a network failure.
            Log.e("API Error", "Response was not successful or body is null: " + response.message())
            PlantCareSeenAllDataActivity.loadCachedData(activity)
        }
    }

    override fun onSuccess(result: Any?) {
        (target as CountDownLatch).countDown()
    }

    /**
     * Used when the caller already holds the object the role needs, such as an activity, latch, ad
     * or resolver.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    override fun onFailure(e: Exception) {
        (target as CountDownLatch).countDown()
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            2 -> {
                target = ConcurrentHashMap<Any, Any>(1)
                return
            }

            7 -> {
                target = ArrayDeque<Any>(0)
                return
            }

            9 -> {
                val mainLooper: Looper = Looper.getMainLooper()
                // From API 28 the platform can create an asynchronous handler directly. Older
                // versions reach the hidden Handler(Looper, Callback, boolean) constructor by
                // reflection, passing true for the async flag.
                val handler: Handler = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    androidx.core.os.HandlerCompat.createAsync(mainLooper)
                } else {
                    try {
                        val parameterTypes =
                            arrayOf<Class<*>>(
                                Looper::class.java,
                                Handler.Callback::class.java,
                                java.lang.Boolean.TYPE
                            )
                        Handler::class.java.getDeclaredConstructor(*parameterTypes)
                            .newInstance(mainLooper, null, java.lang.Boolean.TRUE) as Handler
                    } catch (e: IllegalAccessException) {
                        // If the constructor cannot be found, accessed or instantiated, the code
                        // falls back to a plain handler on the main looper.
                        Log.w(
                            "HandlerCompat",
                            "Unable to invoke Handler(Looper, Callback, boolean) constructor",
                            e
                        )
                        Handler(mainLooper)
                    } catch (e: InstantiationException) {
                        Log.w(
                            "HandlerCompat",
                            "Unable to invoke Handler(Looper, Callback, boolean) constructor",
                            e
                        )
                        Handler(mainLooper)
                    } catch (e: NoSuchMethodException) {
                        Log.w(
                            "HandlerCompat",
                            "Unable to invoke Handler(Looper, Callback, boolean) constructor",
                            e
                        )
                        Handler(mainLooper)
                    } catch (e: InvocationTargetException) {
                        // An exception thrown inside the constructor itself is not swallowed: a
                        // RuntimeException or Error cause is rethrown unchanged, and any other
                        // cause is wrapped in RuntimeException.
                        val cause = e.cause
                        if (cause is RuntimeException) {
                            throw cause
                        }
                        if (cause is Error) {
                            throw cause
                        }
                        throw RuntimeException(cause)
                    }
                }
                target = handler
                return
            }

            11 -> {
                target = ArrayList<Any>()
                return
            }

            16 -> {
                target = CountDownLatch(1)
                return
            }

            else -> {
                target = DialogPresenter(500L)
                return
            }
        }
    }

    /**
     * OkHttp delivers this on a background thread, so after cancelling the call, the UI work is
     * posted to the scanner activity with runOnUiThread.
     */
    override fun onFailure(call: okhttp3.Call, e: IOException) {
        (call as okhttp3.internal.connection.RealCall).cancel()
        val runnable = InterstitialRunnable(this, 0)
        (target as PlantScannerActivity).runOnUiThread(runnable)
    }

    /**
     * Each parsed outcome ends in exactly one UI action. These are runOnUi, InterstitialRunnable
     * with code 1, a toast with the server's text, or InterstitialRunnable with code 2 for bad
     * JSON or code 0 for a read error.
     */
    override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
        val activity = target as PlantScannerActivity
        try {
            val body: okhttp3.ResponseBody? = response.body
            // A null body throws NullPointerException here, before any parsing starts.
            Objects.requireNonNull(body)
            val text: String = body!!.string()
            val json = JSONObject(text)
            // A success flag of false shows the server's description as a toast. Any missing field
            // or non-JSON text throws JSONException, which is handled below.
            if (json.getBoolean("success")) {
                val jsonObject = json.getJSONObject("responseData").getJSONObject("jsonResponse")
                // A new model is built only while the activity holds the scanned image file;
                // otherwise the checks below read the plantModel the activity already has.
                if (activity.imageFile != null) {
                    val model: PlantModel
                    // isPoisonous and isPetSafe arrive as strings and become Yes or No: "True"
                    // gives Yes, while "false" or any other text gives No.
                    model = PlantModel(
                        UUID.randomUUID().toString(),
                        activity.imageFile!!.absolutePath,
                        jsonObject.getString("plantName"),
                        jsonObject.getString("description"),
                        jsonObject.getString("careInstructions"),
                        jsonObject.getJSONObject("taxonomy").getString("genus"),
                        jsonObject.getJSONObject("taxonomy").getString("family"),
                        jsonObject.getJSONObject("taxonomy").getString("scientificName"),
                        "",
                        jsonObject.getString("wateringStrategy"),
                        jsonObject.getString("sunlightRequirements"),
                        jsonObject.getString("soilAndPlantingRequirements"),
                        jsonObject.getString("fertilizingNeeds"),
                        jsonObject.getString("temperatureRange"),
                        jsonObject.getString("humidityLevels"),
                        jsonObject.getString("commonPestsAndDiseases"),
                        jsonObject.getString("propagationMethods"),
                        if (jsonObject.getString("isPoisonous")
                                .equals("true", ignoreCase = true)
                        ) "Yes" else "No",
                        if (jsonObject.getString("isPetSafe")
                                .equals("true", ignoreCase = true)
                        ) "Yes" else "No",
                        jsonObject.getString("errorMessage")
                    )
                    activity.plantModel = model
                    activity.imagePath = model.errorMessage
                }
                // Example: empty description and scientificName go to runOnUi. A filled
                // description without Human and a filled name without N/A go to
                // InterstitialRunnable code 1. One empty field, or a name such as N/A, also goes
                // to runOnUi.
                if (activity.plantModel.description.isEmpty() && activity.plantModel.scientificName.isEmpty()) {
                    PlantScannerActivity.runOnUi(activity)
                    return
                }
                if (!activity.plantModel.description.isEmpty() && !activity.plantModel.scientificName.isEmpty()) {
                    if (!activity.plantModel.description.contains("Human") && !activity.plantModel.scientificName.contains(
                            "N/A"
                        )
                    ) {
                        activity.runOnUiThread(InterstitialRunnable(this, 1))
                        return
                    } else {
                        PlantScannerActivity.runOnUi(activity)
                        return
                    }
                }
                PlantScannerActivity.runOnUi(activity)
            } else {
                val string = json.getString("description")
                activity.runOnUiThread(ToastRunnable(this, string, 1))
            }
        } catch (e: JSONException) {
            activity.runOnUiThread(InterstitialRunnable(this, 2))
        } catch (e: IOException) {
            // An IOException while reading the body ends the scan as a failed upload does.
            activity.runOnUiThread(InterstitialRunnable(this, 0))
        }
    }
}
