/*
 * Routes callback events by the integer type given at construction, casting target and listener to
 * whatever that case expects. Type 1 fills an InterstitialAdHolder target and forwards results or
 * errors to another b_2 listener. Type 0 stores a LoadResult, or null on either error, in
 * MyApplication.splashState and then calls AppCallbacks.showLanguageDialogTwo with the listener as
 * a Context. Types 2 and 3 open details through a PlantAdapter for the target View. Any other type
 * does nothing, and a type paired with the wrong argument classes throws ClassCastException at the
 * cast.
 */
package app.admob

import android.content.Context
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.PlantAdapter
import app.ads.model.InterstitialAdHolder
import app.ads.model.LoadResult
import app.callbacks.AppCallbacks
import com.ads.qtonz.ads.wrapper.StatusAd
import com.facebook.applinks.b_2
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.fenrotor.identifier.plantcare.app.myApplication.MyApplication

public class AdMobCallbackAdapter(
    val type: Int,
    val target: Any,
    val listener: Any
) : b_2() {
    override fun o(interstitialAd: InterstitialAd) {
        when(type){
            1 -> {
                listener as b_2
                target as InterstitialAdHolder
                // The holder is filled and marked AD_LOADED before the listener is called, so the
                // listener receives a ready holder.
                target.interstitialAd = interstitialAd
                target.status = StatusAd.AD_LOADED
                listener.n(target)
            }
        }
    }

    override fun k(adError: LoadAdError) {
        when(type){
            0 -> {
                MyApplication.splashState.setValue(null)
                target as AppCallbacks
                AppCallbacks.showLanguageDialogTwo(listener as Context)
            }
            1 -> {
                Log.d("QtonzAd", "Admob onAdFailedToLoad")
                listener as b_2
                listener.k(adError)
            }
        }
    }

    override fun l(adError: AdError) {
        when(type){
            0 -> {
                MyApplication.splashState.setValue(null)
                target as AppCallbacks
                AppCallbacks.showLanguageDialogTwo(listener as Context)
            }
            1 -> {
                Log.d("QtonzAd", "Admob onAdFailedToShow")
                listener as b_2
                listener.l(adError)
            }
        }
    }

    override fun r(nativeAd: LoadResult) {
        when(type){
            0 -> {
                MyApplication.splashState.setValue(nativeAd)
                target as AppCallbacks
                AppCallbacks.showLanguageDialogTwo(listener as Context)
            }
        }
    }

    override fun s() {
        when(type){
            2 -> (listener as PlantAdapter).openDetails(target as View)
            3 -> (listener as PlantAdapter).openPopularDetails(target as View)
        }
    }

    /**
     * The View becomes target and the adapter becomes listener, which matches the casts in s for
     * types 2 and 3.
     */
    constructor(adapter: RecyclerView.Adapter<*>, view: View, type: Int) : this(type, view, adapter)

}
