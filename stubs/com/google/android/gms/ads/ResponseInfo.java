// Stand-in for Google Mobile Ads' ResponseInfo (the ad service can't be had here).
package com.google.android.gms.ads;

public class ResponseInfo {
    public String getMediationAdapterClassName() {
        // Always null here; the SDK names the adapter that filled the ad.
        return null;
    }

    public AdapterResponseInfo getLoadedAdapterResponseInfo() {
        return null;
    }
}
