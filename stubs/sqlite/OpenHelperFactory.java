// Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper.Factory, under the name the app uses (androidx.sqlite is not served).
package sqlite;

import sqliteconfig.OpenHelperConfiguration;

public interface OpenHelperFactory {
    OpenHelper create(OpenHelperConfiguration configuration);
}
