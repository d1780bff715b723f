// Stand-in for the qtonz ad library's banner helper pieces (the ad library can't be had here): a banner ad request.
package model;

public class BannerAdRequest extends AdRequestParam {
}
