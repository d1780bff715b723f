/*
 * Shows an app open ad by putting it in a new container added to the given activity's content
 * view. The constructor passes the mediation configuration and load callback to BaseAppOpenAd.
 * When adHolder is null, showAd does nothing.
 */
package app.ads.appopen

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration
import com.mbridge.msdk.out.MBSplashHandler
import t2.BaseAppOpenAd

class MbSplashAppOpenAd(
    mediationAppOpenAdConfiguration: MediationAppOpenAdConfiguration,
    callback: MediationAdLoadCallback<*, *>
) : BaseAppOpenAd(mediationAppOpenAdConfiguration, callback) {

    override fun showAd(context: Context) {
        // The context must be an Activity, or this cast throws ClassCastException.
        val activity = context as Activity

        adHolder?.let { splashAdHolder ->
            val splashContainer = RelativeLayout(activity)

            (activity.window.decorView.findViewById<View>(android.R.id.content) as ViewGroup)
                .addView(splashContainer)

            // The container is attached before this check, so if the handler is null an empty
            // container stays in the layout.
            val mbridgeSplashHandler = splashAdHolder.b as MBSplashHandler?
            mbridgeSplashHandler?.show(splashContainer)
        }
    }
}
