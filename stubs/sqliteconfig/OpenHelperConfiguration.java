// Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper.Configuration, under the name the app uses (androidx.sqlite is not served).
package sqliteconfig;

public class OpenHelperConfiguration {
    public final Object context;
    public final Object name;
    public final Object callback;
    public final boolean enabled;

    public OpenHelperConfiguration(Object context, Object name, Object callback, boolean enabled) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.enabled = enabled;
    }
}
