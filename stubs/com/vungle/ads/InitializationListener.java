// Stand-in for Vungle's InitializationListener (the ad service can't be had here).
package com.vungle.ads;

public interface InitializationListener {
    void onSuccess();

    void onError(VungleError vungleError);
}
