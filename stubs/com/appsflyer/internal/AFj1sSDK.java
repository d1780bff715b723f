// Stand-in for an AppsFlyer SDK internal under its shipped obfuscated name (the attribution service can't be had here): its task lambda d (runs the callback).
package com.appsflyer.internal;

public final class AFj1sSDK {
    public static void d(AFj1sSDK task, AFi1aSDK request, Runnable callback) {
        if (callback != null) {
            callback.run();
        }
    }
}
