// Stand-in for the qtonz ad library's banner helper pieces (the ad library can't be had here): the banner helper the coroutine steps extend.
package com.ads.qtonz.helper;

public class BannerAdHelper {
}
