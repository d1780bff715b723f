// Stand-in for Firebase Remote Config's setConfigSettingsAsync task body, under the name the app uses (the config service can't be had here).
package configtasks;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.Callable;

import settings.ConfigSettings;

public class SettingsCallable implements Callable<Void> {
    public final int kind;
    public final FirebaseRemoteConfig remoteConfig;
    public final ConfigSettings settings;

    public SettingsCallable(int kind, FirebaseRemoteConfig remoteConfig, ConfigSettings settings) {
        this.kind = kind;
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        // Only the interval is kept; Firebase also stores the fetch timeout.
        remoteConfig.minimumFetchIntervalInSeconds = settings.interval;
        return null;
    }
}
