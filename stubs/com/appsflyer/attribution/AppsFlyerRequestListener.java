// Stand-in for AppsFlyer's AppsFlyerRequestListener (the attribution service can't be had here).
package com.appsflyer.attribution;

public interface AppsFlyerRequestListener {
    void onSuccess();

    void onError(int errorCode, String errorDescription);
}
