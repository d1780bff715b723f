// Stand-in for AppLovin's AppLovinPostbackListener (the ad service can't be had here).
package com.applovin.sdk;

public interface AppLovinPostbackListener {
    void onPostbackSuccess(String url);

    void onPostbackFailure(String url, int errorCode);
}
