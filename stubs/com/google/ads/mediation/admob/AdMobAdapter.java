// Stand-in for Google Mobile Ads' AdMobAdapter (the ad service can't be had here): the key class of AdMob's network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
