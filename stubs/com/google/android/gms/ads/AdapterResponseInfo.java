// Stand-in for Google Mobile Ads' AdapterResponseInfo (the ad service can't be had here).
package com.google.android.gms.ads;

public class AdapterResponseInfo {
}
