// Stand-in for Google Mobile Ads' InitializationStatus (the ad service can't be had here).
package com.google.android.gms.ads.initialization;

/**
 * Holds no adapter statuses, unlike the SDK's getAdapterStatusMap.
 */
public class InitializationStatus {
}
