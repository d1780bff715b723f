// Stand-in for AndroidX SQLite's FrameworkSQLiteOpenHelper, under the name the app uses (androidx.sqlite is not served).
package sqliteframework;

import android.content.Context;

import sqlite.OpenHelper;
import sqlitecallback.OpenHelperCallback;

public class FrameworkOpenHelper implements OpenHelper {
    public final Context context;
    public final String name;
    public final OpenHelperCallback callback;
    public final boolean useNoBackupDirectory;

    public FrameworkOpenHelper(Context context, String name, OpenHelperCallback callback, boolean useNoBackupDirectory) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
    }

    @Override
    public String getDatabaseName() {
        return name;
    }
}
