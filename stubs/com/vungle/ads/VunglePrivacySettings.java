// Stand-in for Vungle's VunglePrivacySettings (the ad service can't be had here): settings are accepted and dropped.
package com.vungle.ads;

public final class VunglePrivacySettings {
    private VunglePrivacySettings() {
    }

    /**
     * Consent is dropped; Vungle records it.
     */
    public static void setGDPRStatus(boolean optIn, String consentMessageVersion) {
    }
}
