/*
 * One process-wide holder of a single open SQLite connection. getDatabase opens the file under the
 * context's database path, fills a new file from the SQL asset, and lets later calls reuse the
 * connection. setRemembered and updateFlag use that same connection, so getDatabase must have run
 * before them.
 */
package app.verb.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Holds the app's SQLite database. On first use the database is created from the schema and data
 * shipped in assets/verbs.sql.
 */
public class AppDatabase {

    private static AppDatabase instance;

    private SQLiteDatabase database;

    public static synchronized AppDatabase getInstance() {
        if (instance == null) instance = new AppDatabase();
        return instance;
    }

    /**
     * Opens the database of the context's app, creating it when its file does not exist yet.
     */
    public synchronized SQLiteDatabase getDatabase(Context context) {
        File file = context.getDatabasePath("verbs.db");
        // A context whose database path is another file gets a connection to that file instead.
        if (database == null || !database.getPath().equals(file.getPath())) {
            // Checked before opening, since opening creates the file and would hide that it is
            // new.
            boolean created = !file.exists();
            // Opening a file needs its directory, which may not exist yet on a fresh install.
            file.getParentFile().mkdirs();
            database = SQLiteDatabase.openOrCreateDatabase(file, null);
            if (created) create(context);
        }
        return database;
    }

    /**
     * Runs the statements of assets/verbs.sql, which are separated by semicolons.
     */
    private void create(Context context) {
        try (InputStream in = context.getAssets().open("verbs.sql")) {
            database.beginTransaction();
            // Splitting on every semicolon means the asset must hold no semicolon except between
            // statements. The text after the last one, often only whitespace, gives an empty piece
            // that is skipped.
            for (String statement : new String(in.readAllBytes(), StandardCharsets.UTF_8).split(";")) {
                if (!statement.trim().isEmpty()) database.execSQL(statement);
            }
            database.setTransactionSuccessful();
        } catch (IOException e) {
            throw new IllegalStateException("assets/verbs.sql can't be read", e);
        } finally {
            // Guarded because an IOException from opening the asset comes before beginTransaction.
            // Ending a transaction that was not marked successful rolls back every statement run
            // in it.
            if (database.inTransaction()) database.endTransaction();
        }
    }

    /**
     * Marks a verb as studied or not, in the database already opened.
     */
    public void setRemembered(int id, boolean remembered) {
        database.execSQL("UPDATE verb SET isremember = ? WHERE _id = ?", new Object[]{remembered ? 1 : 0, id});
    }

    /**
     * Writes the flag of row id of the table, e.g. the star of a review group in table Review.
     */
    public void updateFlag(String table, int flag, int id) {
        database.execSQL("UPDATE " + table + " SET flag = ? WHERE _id = ?", new Object[]{flag, id});
    }
}
