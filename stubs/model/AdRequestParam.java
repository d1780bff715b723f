// Stand-in for the qtonz ad library's banner helper pieces (the ad library can't be had here): an ad request parameter.
package model;

public class AdRequestParam {
}
