// Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper.Callback, under the name the app uses (androidx.sqlite is not served).
package sqlitecallback;

public abstract class OpenHelperCallback {
    public final int version;

    public OpenHelperCallback(int version) {
        this.version = version;
    }
}
