// Stand-in for Vungle's AdConfig (the ad service can't be had here).
package com.vungle.ads;

public class AdConfig {
}
