/*
 * Handles clicks on the language screen. Type 0 applies the chosen language, going through an
 * interstitial when inter_all is "1" and an SDK helper exists. Any other type runs the activity's
 * back handling.
 */
package app.listeners

import app.ads.AdManager
import app.ads.callback.AdLoaderHelper
import android.view.View
import com.fenrotor.identifier.plantcare.app.activity.LanguageActivity
import com.fenrotor.identifier.plantcare.app.myApplication.MyApplication
import app.admob.AppPreferences

class LanguageClickListener(val activity: LanguageActivity, val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                // A missing preference reads as "0", so by default the language is applied at once
                // and clickCount is incremented.
                if (AppPreferences.getInstance(activity).sharedPreferences.getString("inter_all", "0") == "1") {
                    if (MyApplication.sdkHelper != null) {
                        AdLoaderHelper.getInstance()
                            .showInterstitial(MyApplication.sdkHelper, activity) {
                                activity.applySelectedLanguage()
                            }
                    } else
                        activity.applySelectedLanguage()
                } else {
                    // With the interstitial off, the click still advances clickCount.
                    AdManager.getInstance().clickCount++
                    activity.applySelectedLanguage()
                }
            }
            else -> {
                activity.handleBackPress()
            }
        }
    }
}
