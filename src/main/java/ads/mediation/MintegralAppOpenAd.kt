/*
 * Wraps a Mintegral splash ad as an app open ad on top of BaseAppOpenAd. Showing it attaches an
 * empty RelativeLayout to the activity's content view. It then asks the MBSplashHandler in
 * splashHandlerWrapper to show into that layout, passing the bid token.
 */
package ads.mediation

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import appopen.BaseAppOpenAd
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAd
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration
import com.mbridge.msdk.out.MBSplashHandler

class MintegralAppOpenAd(
    mediationAppOpenAdConfiguration: MediationAppOpenAdConfiguration?,
    mediationAdLoadCallback: MediationAdLoadCallback<MediationAppOpenAd?, MediationAppOpenAdCallback?>?
) :
    BaseAppOpenAd(mediationAppOpenAdConfiguration, mediationAdLoadCallback) {
    /**
     * bidToken must be assigned before showAd runs, since reading an unset lateinit property
     * throws.
     */
    lateinit var bidToken: String

    override fun showAd(context: Context) {
        // The cast throws ClassCastException unless the context passed in is an Activity.
        val activity = context as Activity
        // With no wrapper, nothing is shown and no layout is added to the window.
        if (splashHandlerWrapper != null) {
            val relativeLayout = RelativeLayout(activity)
            (activity.window.decorView.findViewById<View>(android.R.id.content) as ViewGroup).addView(
                relativeLayout
            )
            val wrapper = splashHandlerWrapper!!
            val token = bidToken
            // the wrapper holds the Mintegral splash handler once it has been loaded
            val splashHandler = wrapper.b as MBSplashHandler?
            splashHandler?.show(relativeLayout, token)
        }
    }
}
