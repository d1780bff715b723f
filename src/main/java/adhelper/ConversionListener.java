/*
 * Implements AppsFlyer's conversion listener by writing each callback's data to the debug log;
 * nothing is stored or passed on.
 */
package adhelper;

import android.util.Log;

import com.appsflyer.AppsFlyerConversionListener;

import java.util.Map;

/**
 * Logs AppsFlyer's conversion and attribution answers.
 */
public final class ConversionListener implements AppsFlyerConversionListener {
    @Override
    public final void onConversionDataSuccess(Map<String, Object> conversionData) {
        // The map is printed through string concatenation, so a null map shows as null instead of
        // throwing.
        Log.d("AppsFlyerLib", "onConversionDataSuccess: " + conversionData);
    }

    @Override
    public final void onConversionDataFail(String errorMessage) {
        Log.d("AppsFlyerLib", "onConversionDataFail: " + errorMessage);
    }

    @Override
    public final void onAppOpenAttribution(Map<String, String> attributionData) {
        Log.d("AppsFlyerLib", "onAppOpenAttribution: " + attributionData);
    }

    @Override
    public final void onAttributionFailure(String errorMessage) {
        Log.d("AppsFlyerLib", "onAttributionFailure: " + errorMessage);
    }
}
