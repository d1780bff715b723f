/*
 * Gives every caller one private SharedPreferences file named remote_config, opened on the
 * application context and cached in a static singleton.
 */
package app.admob;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Store of the remote-config switches and values (inter_all, native_*, banner_*, open_splash,
 * app_resume_ad, ...), all Strings. PlantCareAdapterListener writes it when Remote Config answers;
 * readers pass their own defaults. Callers name the one SharedPreferences three ways.
 */
public final class AppPreferences {
    public static AppPreferences instance;

    public final Context context;
    public final SharedPreferences preferences;
    public final SharedPreferences prefs;
    public final SharedPreferences sharedPreferences;

    private AppPreferences(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("remote_config", Context.MODE_PRIVATE);
        // prefs and sharedPreferences point at the same object as preferences, so a write through
        // any one of them is seen through the others.
        this.prefs = this.preferences;
        this.sharedPreferences = this.preferences;
    }

    public static synchronized AppPreferences getInstance(Context context) {
        // One store a process; a new Application (as each test makes) gets a new one.
        Context applicationContext = context.getApplicationContext();
        // Reuse is decided by reference identity, so any context whose application object differs
        // from the cached one triggers a rebuild. The synchronized method makes the check and the
        // assignment one step across threads.
        if (instance == null || instance.context != applicationContext) {
            instance = new AppPreferences(applicationContext);
        }
        return instance;
    }

    /**
     * get and from are plain aliases of getInstance and add no behaviour.
     */
    public static AppPreferences get(Context context) {
        return getInstance(context);
    }

    public static AppPreferences from(Context context) {
        return getInstance(context);
    }
}
