/*
 * Lazily builds one shared instance. Synchronizing getInstance keeps two concurrent first calls
 * from making two.
 */
package app.settings;

/**
 * Ad settings singleton.
 */
public final class AdsSettings {
    private static AdsSettings instance;

    public static synchronized AdsSettings getInstance() {
        if (instance == null) {
            instance = new AdsSettings();
        }
        return instance;
    }
}
