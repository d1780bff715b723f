// Stand-in for AppsFlyer's AppsFlyerLib (the attribution service can't be had here): calls are
// accepted and dropped; start reports success.
package com.appsflyer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appsflyer.attribution.AppsFlyerRequestListener;

public class AppsFlyerLib {
    private static AppsFlyerLib instance;

    public static synchronized AppsFlyerLib getInstance() {
        if (instance == null) {
            instance = new AppsFlyerLib();
        }
        return instance;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener conversionListener, Context context) {
        return this;
    }

    public void start(Context context, String devKey, AppsFlyerRequestListener requestListener) {
        if (requestListener != null) {
            // Always reports success; the real start may call onError instead.
            new Handler(Looper.getMainLooper()).post(requestListener::onSuccess);
        }
    }
}
