// Stand-in for an AppsFlyer SDK internal under its shipped obfuscated name (the attribution service can't be had here): its intent lambda b (a no-op here).
package com.appsflyer.internal;

import android.content.Context;
import android.content.Intent;

public final class AFa1tSDK {
    public static void b(AFa1tSDK owner, Context context, Intent intent) {
    }
}
