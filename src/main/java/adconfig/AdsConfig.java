/*
 * Mutable holder with public fields and no logic; each field is null or false until assigned.
 */
package adconfig;

import android.app.Application;

import java.util.List;

/**
 * The ad SDKs' configuration, built in MyApplication.onCreate.
 */
public class AdsConfig {
    /** AppsFlyer dev key, shared with whoever reads it statically. */
    public static String appsFlyerDevKey;

    public List<String> testDevices;
    public boolean appOpenEnabled;
    public String facebookClientToken;
    public Application application;
    public AdjustSettings adjustConfig;
    /**
     * Separate from the static appsFlyerDevKey; setting one does not change the other.
     */
    public String appsFlyerKey;
    public String appOpenAdId;
}
