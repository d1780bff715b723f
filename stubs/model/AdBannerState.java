// Stand-in for the qtonz ad library's banner helper pieces (the ad library can't be had here): a banner state (type only).
package model;

public class AdBannerState {
}
