/*
 * Turns ad events into Firebase Analytics events, with the ad unit in every bundle, and writes
 * revenue lines to the debug log.
 */
package com.facebook.appevents.cloudbridge;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.ads.qtonz.funtion.AdType;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The ad module's event logger (its package name comes from the shrinker): ad clicks and paid
 * impressions go to Firebase Analytics.
 */
public final class AdEventLogger {
    private AdEventLogger() {
    }

    /** Logs a click on the ad of the unit. */
    public static void logAdClick(Context context, String adUnitId) {
        Bundle bundle = new Bundle();
        bundle.putString("ad_unit_id", adUnitId);
        // The click event carries only the unit id.
        FirebaseAnalytics.getInstance(context).a(bundle, "event_user_click_ads");
    }

    /** Logs a paid impression (ad revenue). */
    public static void logPaidImpression(Context context, AdValue adValue, String adUnitId, String adapterClassName, AdType adType,
                                         AdapterResponseInfo adapterResponseInfo) {
        Bundle bundle = new Bundle();
        // Micros become whole currency units: 2_500_000 micros logs a value of 2.5.
        bundle.putDouble("value", adValue.getValueMicros() / 1_000_000.0);
        bundle.putString("currency", adValue.getCurrencyCode());
        // Precision is logged as AdValue's integer precision type.
        bundle.putInt("precision", adValue.getPrecisionType());
        bundle.putString("ad_unit_id", adUnitId);
        bundle.putString("ad_source", adapterClassName);
        // The format is the AdType constant's name, for example APP_OPEN.
        bundle.putString("ad_format", adType.name());
        FirebaseAnalytics.getInstance(context).a(bundle, "paid_ad_impression");
    }

    /** Reports the revenue to the mediation/attribution provider. */
    public static void reportRevenue(AdValue adValue, String adUnitId, String mediationProvider) {
        // Only a debug log line tagged AdRevenue: raw micros (not divided), currency, unit and
        // provider.
        Log.d("AdRevenue", "revenue " + adValue.getValueMicros() + " " + adValue.getCurrencyCode() + " unit " + adUnitId
                + " provider " + mediationProvider);
    }
}
