/*
 * Lazily created process-wide singleton whose public, untyped fields start null until the ad setup
 * fills them.
 */
package adhelper;

import android.content.Context;

/**
 * The ad module's process-wide holder of its configuration and attribution SDK.
 */
public final class NativeAdPresenter {
    private static NativeAdPresenter instance;

    public Context context;
    /** The AdsConfig. */
    public Object config;
    /** The AppsFlyerLib. */
    public Object appsFlyer;

    /**
     * synchronized makes concurrent first calls share one instance.
     */
    public static synchronized NativeAdPresenter getInstance() {
        if (instance == null) {
            instance = new NativeAdPresenter();
        }
        return instance;
    }
}
