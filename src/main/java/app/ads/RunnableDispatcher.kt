/*
 * Packs many unrelated deferred jobs into one Runnable. A constructor captures an integer kind
 * plus an owner and two untyped arguments, and run() switches on the kind, casts the three fields
 * back to the types that branch expects, and then performs or forwards the job. The branches show
 * rewarded and app-open ads, query purchase history directly or through reflective proxies, load
 * emoji metadata on an executor, forward to static helpers of ad, attribution and login libraries,
 * chain a Task, relay a Firestore event, and write Firestore mutations locally. Callers must pair
 * each kind with arguments of the matching types, because a mismatch only fails when run() casts
 * them.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.ads.qtonz.admob.AppOpenManager
import com.applovin.impl.a1_2
import com.applovin.impl.d5_2
import com.applovin.impl.g4_2
import com.applovin.impl.l2_2
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.q0_2
import com.applovin.impl.q4_2
import com.applovin.impl.r4_2
import com.applovin.impl.s3_2
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.impl.u0_2
import com.applovin.impl.x7
import com.applovin.impl.y1_2
import com.applovin.impl.z1_2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdReviewListener
import com.applovin.mediation.MaxError
import com.applovin.sdk.AppLovinPostbackListener
import com.appsflyer.internal.AFa1tSDK
import com.appsflyer.internal.AFd1uSDK
import com.appsflyer.internal.AFi1aSDK
import com.appsflyer.internal.AFj1sSDK
import com.facebook.FacebookException
import com.facebook.FacebookServiceException
import com.facebook.appevents.iap.InAppPurchaseUtils.BillingClientVersion
import com.facebook.appevents.iap.InAppPurchaseUtils.IAPProductType
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestoreException
import app.callbacks2.CompositeCallback
import app.fensatix.FensaTixHelper
import app.emoji.MetadataLoaderCallback
import app.iap.BillingClientCompat
import app.iap.BillingClientWrapper
import app.iap.BillingInvocationHandler
import app.iap.ProxyCallbackHolder
import app.iap.ProxyCallbackHolderV2
import app.iap.ProxyInvocationHandler
import app.iap.ProxyReflection
import app.iap.PurchaseHistoryListener
import app.listener.AdLoadListener
import app.localstore.LocalWriteOutcome
import app.mutation.DocumentMutation
import java.lang.reflect.Proxy
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor
import kotlin.jvm.internal.Ref

/**
 * Runnable that performs one of several deferred tasks, chosen by [kind],
 * on the captured [owner], [firstArg] and [secondArg].
 */
class RunnableDispatcher : Runnable {
    /**
     * Selects the branch of run(). Values 0 to 28 each have their own branch, and every other
     * value, negatives included, falls to the final mutation-writing branch.
     */
    @JvmField
    val kind: Int
    /**
     * The object the job acts on. Its expected type depends on kind, and run() casts it without a
     * type check, so a wrong type throws ClassCastException at run time.
     */
    @JvmField
    val owner: Any?
    @JvmField
    val firstArg: Any?
    @JvmField
    val secondArg: Any?

    constructor(owner: Any?, kind: Int, firstArg: Any?, secondArg: Any?) {
        // Assigns each argument to the field of the same name, keeping firstArg and secondArg in
        // their positional order.
        this.kind = kind
        this.owner = owner
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * This constructor takes the arguments in a different order: kind comes last and the Context
     * comes third. The Context still lands in firstArg, so branches such as 0 to 3 that read
     * firstArg as a Context work with either constructor.
     */
    constructor(ownerValue: Any?, secondArg: Any?, context: Context?, kind: Int) {
        this.kind = kind
        owner = ownerValue
        this.secondArg = secondArg
        firstArg = context
    }

    /**
     * Each branch reads the three captured fields once. The fields are vals, so running the same
     * instance twice repeats the same job with the same inputs.
     */
    override fun run() {
        when (kind) {
            // Dismisses the loading dialog only if it exists, is still showing and its activity is
            // not destroyed, so dismissing never touches a destroyed window. The rewarded ad is
            // requested afterwards in every case.
            0 -> {
                val adManager = owner as AdManager?
                val context = firstArg as Context?
                val rewardedAdCallback = secondArg as CompositeCallback?
                val progressDialog = adManager!!.loadingAdDialog
                if (progressDialog != null && progressDialog.isShowing && !(context as Activity).isDestroyed) {
                    progressDialog.dismiss()
                }
                // Receives the same context cast to Activity, together with the captured composite
                // callback.
                adManager.showRewardedAd(context as Activity?, rewardedAdCallback)
            }
            1 -> {
                // Installs a FullScreenCallback built with tag 1, the manager, the captured
                // callback and the context before show(), so events from this showing go to that
                // callback.
                val manager = (owner as AppOpenManager?)!!
                val context = firstArg as Context?
                val callback = secondArg as com.facebook.applinks.b_2?
                manager.splashAd.setFullScreenContentCallback(
                    FullScreenCallback(
                        manager,
                        1,
                        callback,
                        context
                    )
                )
                // Shows on the manager's currentActivity, not on the captured context; the context
                // only reaches the content callback.
                manager.splashAd.show(manager.currentActivity)
            }
            2 -> {
                // Reaches the AppOpenManager through the load callback and hands it the context
                // and captured callback through its i method.
                val callback = owner as AppOpenLoadCallback?
                val manager = callback!!.appOpenManager
                val context = firstArg as Context?
                manager.i(context, secondArg as com.facebook.applinks.b_2?)
            }
            3 -> {
                // The wrapper is read from the ObjectRef's element when run() executes, not when
                // the runnable is built. Both the ref and its element must be non-null by then.
                val holderRef = owner as Ref.ObjectRef<BillingClientWrapper?>?
                val version = secondArg as BillingClientVersion?
                val context = firstArg as Context?
                if (!FensaTixHelper.isTracked(
                        BillingClientCompat::class.java
                    )
                ) {
                    // Skipped entirely when isTracked reports true for BillingClientCompat.
                    // Otherwise it queries subscription history only, with a
                    // PurchaseHistoryListener carrying the version, the context and tag 1. Any
                    // throwable goes to reportException instead of escaping run().
                    try {
                        holderRef!!.element!!.queryPurchaseHistory(
                            IAPProductType.SUBS,
                            PurchaseHistoryListener(
                                version,
                                context,
                                1
                            )
                        )
                    } catch (e: Throwable) {
                        FensaTixHelper.reportException(
                            BillingClientCompat::class.java,
                            e
                        )
                    }
                }
            }
            4 -> {
                // Queries purchase history through reflection. A dynamic proxy implementing the
                // history listener interface sends its calls to a BillingInvocationHandler, which
                // holds the callback holder, the product type and the completion runnable.
                val callback = owner as ProxyCallbackHolder?

                val productType: IAPProductType?
                val completion: Runnable?

                if (!FensaTixHelper.isTracked(
                        ProxyCallbackHolder::class.java
                    )
                ) {
                    try {
                        productType = firstArg as IAPProductType?
                        completion = secondArg as Runnable?

                        val newProxyInstance = Proxy.newProxyInstance(
                            callback!!.historyListenerClass.classLoader, arrayOf<Class<*>?>(
                                callback.historyListenerClass
                            ), BillingInvocationHandler(
                                callback, productType, completion
                            )
                        )
                        // Invokes queryHistoryMethod with the product type's type value and the
                        // proxy as listener. The receiver is null when isTracked reports true for
                        // the holder, and billingClient otherwise.
                        ProxyReflection.invokeMethod(
                            callback.queryHistoryMethod,
                            callback.billingClientClass,
                            if (FensaTixHelper.isTracked(
                                    callback
                                )
                            ) null else callback.billingClient,
                            productType!!.type,
                            newProxyInstance
                        )
                    } catch (e: Throwable) {
                        FensaTixHelper.reportException(
                            ProxyCallbackHolder::class.java,
                            e
                        )
                    }
                }
            }
            5 -> {
                // Follows the same flow as branch 4, with two differences. The query takes a
                // params object built by reflection instead of a bare product type. The proxy's
                // handler receives the product type and completion as a two-element array rather
                // than as separate arguments.
                val callback = owner as ProxyCallbackHolderV2?

                val productType: IAPProductType?
                val completion: Runnable?

                if (!FensaTixHelper.isTracked(
                        ProxyCallbackHolderV2::class.java
                    )
                ) {
                    try {
                        productType = firstArg as IAPProductType?
                        completion = secondArg as Runnable?

                        val newProxyInstance = Proxy.newProxyInstance(
                            callback!!.historyListenerClass.classLoader,
                            arrayOf<Class<*>?>(
                                callback.historyListenerClass
                            ),
                            ProxyInvocationHandler(
                                callback,
                                arrayOfNulls<Any?>(2).also { targetArgs ->
                                    targetArgs[0] = productType
                                    targetArgs[1] = completion
                                })
                        )

                        // The receiver for the final query: null when isTracked reports true for
                        // the holder, otherwise the billing client.
                        val responseListenerInstance: Any? =
                            if (FensaTixHelper.isTracked(callback)) null
                            else callback.billingClient


                        // Builds the params in three reflective steps: a static newBuilder call on
                        // the params class, setProductType on the builder, then build. A throwable
                        // here is reported against the holder and yields null params, and the
                        // query below still runs with that null.
                        val productClint: Any? =
                            if (FensaTixHelper.isTracked(callback)) {
                                null
                            } else
                                try {
                                    // A static call, so no receiver object is passed.
                                    val builder1: Any? = ProxyReflection.invokeMethod(
                                        callback.newBuilderMethod,
                                        callback.historyParamsClass,
                                        null
                                    )

                                    val builder2: Any? = ProxyReflection.invokeMethod(
                                        callback.setProductTypeMethod,
                                        callback.historyParamsBuilderClass,
                                        builder1,
                                        productType!!.type
                                    )

                                    // The result of build becomes the value of the whole try
                                    // expression and so becomes the params.
                                    ProxyReflection.invokeMethod(
                                        callback.buildMethod,
                                        callback.historyParamsBuilderClass,
                                        builder2
                                    )

                                } catch (e: Throwable) {
                                    FensaTixHelper.reportException(
                                        callback,
                                        e
                                    )
                                    null
                                }

                        // Uses the same query method as branch 4, but passes the built params
                        // where branch 4 passes the product type.
                        ProxyReflection.invokeMethod(
                            callback.queryHistoryMethod,
                            callback.billingClientClass,
                            responseListenerInstance,
                            productClint,
                            newProxyInstance
                        )
                    } catch (e: Throwable) {
                        // Catches failures from proxy creation and from the final query;
                        // params-building failures were already handled in the inner catch.
                        FensaTixHelper.reportException(
                            ProxyCallbackHolderV2::class.java,
                            e
                        )
                    }
                }
            }
            6 -> {
                // Looks up a font provider from loader.b and throws a RuntimeException when none
                // is returned, so that case goes to the same failure path as any other error.
                val loader = (owner as androidx.emoji2.text.l_2?)!!
                val dataCallback = firstArg as MetadataLoaderCallback?
                val executor = secondArg as ThreadPoolExecutor?
                try {
                    val provider = kotlin.reflect.x_2.d(loader.b) ?: throw RuntimeException(
                        "EmojiCompat font provider not available on this device."
                    )
                    val compat = provider.b as androidx.emoji2.text.p_2
                    // The executor is stored in f while holding the monitor of d, so the
                    // assignment is ordered against other code that locks the same object.
                    synchronized(compat.d) {
                        compat.f = executor
                    }
                    (provider.b as androidx.emoji2.text.i)
                        .b(androidx.emoji2.text.k_2(dataCallback, executor))
                } catch (t: Throwable) {
                    // Any failure, including a missing provider, is reported to the data callback.
                    // The executor is then shut down so it accepts no further tasks.
                    dataCallback!!.onLoadFailed(t)
                    executor!!.shutdown()
                }
            }
            7 -> {
                // Branches 7 through 24 only cast the three fields and pass them, owner first, to
                // a static method of a library type; all the work happens inside that method.
                val loader = owner as a1_2?
                val ad = firstArg as com.applovin.impl.sdk.ad.b_2?
                val listener = secondArg as AdLoadListener?
                a1_2.c(loader, ad, listener)
            }
            8 -> {
                val executor = owner as a1_2?
                val loadedAds = firstArg as MutableList<*>?
                val launcher = secondArg as AdLoadListener?
                a1_2.a(executor, loadedAds, launcher)
            }
            9 -> {
                // Both strings pass through unchanged, and either may be null because the casts
                // are nullable.
                val renderer = owner as com.applovin.impl.adview.a_2?
                val html = firstArg as String?
                val baseUrl = secondArg as String?
                com.applovin.impl.adview.a_2.m(renderer, html, baseUrl)
            }
            10 -> {
                val executor = owner as d5_2?
                val result = firstArg as r4_2?
                val publisher = secondArg as q4_2.a_2?
                d5_2.e(executor, result, publisher)
            }
            11 -> {
                val loader = owner as g4_2?
                val signalData = firstArg as Executor?
                val callback = secondArg as g4_2.b_2?
                g4_2.a(loader, signalData, callback)
            }
            12 -> {
                // Here the static method belongs to l2_2, not to the owner's type.
                val executor = owner as MaxAdReviewListener?
                val adsenseId = firstArg as String?
                val ad = secondArg as MaxAd?
                l2_2.B(executor, adsenseId, ad)
            }
            13 -> {
                val loader = owner as MaxAdViewImpl?
                val result = firstArg as com.applovin.impl.mediation.ads.a_2.a_3?
                val listener = secondArg as com.applovin.impl.mediation.d_2.b_2?
                MaxAdViewImpl.m(loader, result, listener)
            }
            14 -> {
                val listener = owner as MaxFullscreenAdImpl.b_2?
                val url: String? = firstArg as String?
                val adMarkup = secondArg as MaxError?
                MaxFullscreenAdImpl.b_2.a(listener, url, adMarkup)
            }
            15 -> {
                // Kinds 15 and 16 share an owner type and differ only in which static method they
                // call and in their argument types.
                val executor = owner as s3_2?
                val callback = firstArg as String?
                val requestUri = secondArg as Runnable?
                s3_2.d(executor, callback, requestUri)
            }
            16 -> {
                val executor = owner as s3_2?
                val listener = firstArg as View?
                val screenshotRunnable = secondArg as MutableList<*>?
                s3_2.g(executor, listener, screenshotRunnable)
            }
            17 -> {
                val loader = owner as com.applovin.impl.sdk.network.b_2?
                val request = firstArg as com.applovin.impl.sdk.network.d_2?
                val target = secondArg as AppLovinPostbackListener?
                com.applovin.impl.sdk.network.b_2.e(loader, request, target)
            }
            18 -> {
                // The static method lives on ImageViewUtils, which receives the owner along with
                // the bitmap and the view.
                val loader = owner as com.applovin.impl.sdk.j_2?
                val bitmap = firstArg as Bitmap?
                val imageView = secondArg as ImageView?
                ImageViewUtils.g(loader, bitmap, imageView)
            }
            19 -> {
                val loader = owner as u0_2?
                val currentTheme2 = firstArg as q0_2?
                val currentTheme1 = secondArg as Activity?
                u0_2.b(loader, currentTheme2, currentTheme1)
            }
            20 -> {
                val callback = owner as x7?
                val request = firstArg as com.applovin.impl.sdk.network.e_2?
                val listener = secondArg as AppLovinPostbackListener?
                x7.f(callback, request, listener)
            }
            21 -> {
                val loader = owner as z1_2?
                val executor = firstArg as y1_2?
                val loadedAds = secondArg as MutableList<*>?
                z1_2.b(loader, executor, loadedAds)
            }
            22 -> {
                // Kinds 22 to 24 forward to static methods on the owner's own type, like most of
                // the branches above.
                val context = owner as AFa1tSDK?
                val context2 = firstArg as Context?
                val intent = secondArg as Intent?
                AFa1tSDK.b(context, context2, intent)
            }
            23 -> {
                val logger = owner as AFd1uSDK?
                val throwable = firstArg as Throwable?
                val message = secondArg as String?
                AFd1uSDK.a(logger, throwable, message)
            }
            24 -> {
                val task = owner as AFj1sSDK?
                val request = firstArg as AFi1aSDK?
                val callback = secondArg as Runnable?
                AFj1sSDK.d(task, request, callback)
            }
            25 -> {
                // Runs i and then q on the login object. If either throws FacebookException, q is
                // called once more with a null bundle and the exception.
                val task = owner as com.facebook.login.a_2?
                val request = firstArg as com.facebook.login.o_2?
                val responseBundle = secondArg as Bundle?
                try {
                    task!!.i(request, responseBundle)
                    task.q(request, responseBundle, null)
                } catch (ex: FacebookException) {
                    task!!.q(request, null, ex)
                }
            }
            26 -> {
                // FacebookServiceException is caught before its FacebookException supertype so
                // that the fields of its request error can be passed to o. Any other
                // FacebookException passes only its message, with nulls for the other two values.
                val loginClient = owner as com.facebook.login.w_2?
                val request = firstArg as com.facebook.login.o_2?
                val extras = secondArg as Bundle?
                try {
                    loginClient!!.i(request, extras)
                    loginClient.p(request, extras)
                } catch (e: FacebookServiceException) {
                    val error = e.requestError
                    loginClient!!.o(
                        request,
                        error.d,
                        error.a(),
                        error.b.toString()
                    )
                } catch (e: FacebookException) {
                    loginClient!!.o(request, null, e.message, null)
                }
            }
            27 -> {
                // Calls the Callable and chains a z_2 continuation, built with 2 and the
                // completion source, on the returned Task using the given executor.
                val executor = owner as Callable<Task<Any?>?>?
                val eventListener: Executor? = firstArg as Executor?
                val userId = secondArg as TaskCompletionSource<Any?>?
                try {
                    executor!!.call()!!
                        .continueWith(
                            (eventListener)!!, com.google.firebase.crashlytics.internal.common.z_2(
                                2, userId
                            )
                        )
                } catch (e: Exception) {
                    // Exceptions thrown while calling or chaining fail the completion source
                    // directly. This includes the NullPointerException from a null Task or a null
                    // executor hitting the non-null assertion.
                    userId!!.setException(e)
                }
            }
            28 -> {
                // Passes the untyped value and the exception to b.a only while flag c is false;
                // otherwise the event is dropped.
                val listener = owner as com.google.firebase.firestore.core.c_2?
                val path = firstArg
                val limit = secondArg as FirebaseFirestoreException?
                if (!listener!!.c) {
                    listener.b.a(path, limit)
                }
            }
            else -> {
                // Writes mutations locally. It collects each mutation's key, runs one persistence
                // transaction with the keys, the list and a single timestamp, and files the
                // caller's TaskCompletionSource under the resulting batch id.
                val eventTag = (owner as com.google.firebase.firestore.core.o_2?)!!.f
                eventTag.a("writeMutations")
                val localStore = eventTag.a
                // The write time is taken once, before the transaction, and passed to the relay
                // together with the whole list.
                val localWriteTime = Timestamp(Date())
                // A set, so duplicate keys among the mutations collapse to one entry.
                val userId = HashSet<Any?>()
                val mutations = firstArg as MutableList<*>?
                for (mutationBatch in mutations!!) {
                    userId.add((mutationBatch as DocumentMutation).key)
                }
                val signalData = AdEventRelay(localStore, userId, mutations, localWriteTime)
                // The transaction result must be a LocalWriteOutcome; its batch id and changes
                // drive the remaining steps.
                val scope = localStore.persistence.runTransaction("Locally write mutations", signalData)
                        as LocalWriteOutcome
                val userIdCached = scope.batchId
                val scope2 = eventTag.j
                // The map of completion sources for key m is created on first use and stored back
                // into j, so later writes under the same key add to it.
                var tasksPerService = scope2[eventTag.m] as MutableMap<Any?, Any?>?
                if (tasksPerService == null) {
                    tasksPerService = HashMap<Any?, Any?>()
                    scope2[eventTag.m] = tasksPerService
                }
                // Registers the completion source under the batch id; a repeated batch id would
                // replace the earlier entry.
                tasksPerService[userIdCached] = (secondArg as TaskCompletionSource<*>?)

                // Runs after the completion source is registered, so the source is already in the
                // map when the changes are handed on.
                eventTag.b(scope.changes, null)

                val firestore = eventTag.b
                firestore.b()
            }
        }
    }
}
