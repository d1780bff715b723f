// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings, under the name the app uses (the config service can't be had here).
package settings;

public class ConfigSettings {
    /** Minimum fetch interval, in seconds. */
    public long interval;
}
