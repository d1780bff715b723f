// Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper, under the name the app uses (androidx.sqlite is not served).
package sqlite;

public interface OpenHelper {
    String getDatabaseName();
}
