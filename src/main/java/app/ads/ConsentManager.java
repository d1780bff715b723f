/*
 * Holds the splash's consent fields and two static helpers. One reads the stored TCF purpose
 * string to decide on personalised ads, and the other starts the ads SDK.
 */
package app.ads;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentInformation;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * UMP consent state of the splash. adsInitCalled is the once-flag: the first path to finish the
 * consent step (the splash itself or a consent listener) goes on, the others do not.
 */
public class ConsentManager {
    public boolean debugMode;
    public Activity activity;
    public ConsentInformation consentInfo;
    public AtomicBoolean adsInitCalled = new AtomicBoolean(false);
    public boolean formShowing;

    /**
     * Whether personalised ads are allowed: IAB TCF purpose 1 consented, or no TCF string stored
     * (no consent was asked for).
     */
    public static boolean checkConsent(Activity activity) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        String purposeConsents = preferences.getString("IABTCF_PurposeConsents", "");
        // The emptiness test runs first, so charAt(0) is never reached on an empty value. For
        // "1101" the first character is '1' and the result is true; for "0111" it is false.
        return purposeConsents.isEmpty() || purposeConsents.charAt(0) == '1';
    }

    /** Starts the Mobile Ads SDK once consent allows ad requests. */
    public static void initializeAds(Activity activity) {
        // Each call passes a new AdInitListener, which only logs once the SDK reports it is ready.
        MobileAds.initialize(activity, new AdInitListener());
    }
}
