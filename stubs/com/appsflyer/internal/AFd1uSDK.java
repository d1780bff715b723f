// Stand-in for an AppsFlyer SDK internal under its shipped obfuscated name (the attribution service can't be had here): its error-log lambda a (a no-op here).
package com.appsflyer.internal;

public final class AFd1uSDK {
    public static void a(AFd1uSDK logger, Throwable throwable, String message) {
    }
}
