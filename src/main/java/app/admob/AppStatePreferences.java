/*
 * Holds the app_state SharedPreferences file as a process-wide singleton on the application
 * context, with a boolean writer for its flags.
 */
package app.admob;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Store of the user's app state (is_on_boarding, is_permission_selected, selected_lang,
 * hit_user_screen, ...). Callers name the one SharedPreferences three ways.
 */
public final class AppStatePreferences {
    public static AppStatePreferences instance;

    public final Context context;
    public final SharedPreferences preferences;
    public final SharedPreferences prefs;
    public final SharedPreferences sharedPreferences;

    private AppStatePreferences(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("app_state", Context.MODE_PRIVATE);
        // Both aliases refer to the same preferences object; no second file is opened.
        this.prefs = this.preferences;
        this.sharedPreferences = this.preferences;
    }

    public static synchronized AppStatePreferences getInstance(Context context) {
        // One store a process; a new Application (as each test makes) gets a new one.
        Context applicationContext = context.getApplicationContext();
        // Reuse depends on the cached context being the very same application object, and
        // synchronized keeps two threads from each building a store.
        if (instance == null || instance.context != applicationContext) {
            instance = new AppStatePreferences(applicationContext);
        }
        return instance;
    }

    public static AppStatePreferences get(Context context) {
        return getInstance(context);
    }

    /** Opens the store ahead of its first use. */
    public static AppStatePreferences initialize(Context context) {
        return getInstance(context);
    }

    public void putBoolean(String key, boolean value) {
        // apply() updates memory at once and writes the file in the background, so a read right
        // after sees the new value, but the disk write can still be lost if the process dies
        // first.
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * Has the same effect as putBoolean under a shorter name.
     */
    public void put(String key, boolean value) {
        putBoolean(key, value);
    }
}
