// Stand-in for an AppLovin SDK internal under its obfuscated name (the ad service can't be had here): type only.
package com.applovin.impl.sdk.network;

public class d_2 {
}
