// Stand-in for an AppsFlyer SDK internal under its shipped obfuscated name (the attribution service can't be had here): a request (type only).
package com.appsflyer.internal;

public class AFi1aSDK {
}
