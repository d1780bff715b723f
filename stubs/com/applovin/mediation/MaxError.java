// Stand-in for AppLovin MAX's MaxError (the ad service can't be had here).
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();
}
