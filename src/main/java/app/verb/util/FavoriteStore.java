/*
 * Static accessors for the per-verb marks, each going through the shared AppDatabase connection.
 * The setters write one column of the verb's row by id. getStatus reads all four marks and then
 * flags the verb as opened.
 */
package app.verb.util;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import helpers.VerbStatus;

/**
 * The user's marks on a verb, kept in its row of table verb: the favorite flag, the note and
 * whether the verb was opened before.
 */
public class FavoriteStore {

    public static void setFavorite(int id, boolean favorite, Context context) {
        // Stored as 1 or 0; getStatus reads only 1 as true.
        update(context, "flag", favorite ? 1 : 0, id);
    }

    public static void setNote(int id, String note, Context context) {
        update(context, "note", note, id);
    }

    public static boolean hasNote(int id, Context context) {
        // LENGTH of a NULL note is NULL, so the count is 0 both for NULL and for the empty string
        // that deleteAllNotes writes.
        return DatabaseUtils.longForQuery(database(context),
                "SELECT COUNT(*) FROM verb WHERE _id = ? AND LENGTH(note) > 0", new String[]{String.valueOf(id)}) > 0;
    }

    public static void deleteAllNotes(Context context) {
        database(context).execSQL("UPDATE verb SET note = ''");
    }

    /**
     * Reads the verb's marks for the details screen, and records that the verb has been opened.
     */
    public static VerbStatus getStatus(int id, Context context) {
        Cursor cursor = database(context).rawQuery("SELECT flag, isremember, note, history FROM verb WHERE _id = ?",
                new String[]{String.valueOf(id)});
        VerbStatus status = cursor.moveToFirst()
                ? new VerbStatus(cursor.getInt(0) == 1, cursor.getInt(1) == 1, cursor.getString(2), cursor.getInt(3) == 1)
                : new VerbStatus(false, false, "", false);
        cursor.close();
        // Runs after the read, so the returned status still shows whether the verb had been opened
        // before this call: false on the first opening, true afterwards.
        update(context, "history", 1, id);
        return status;
    }

    private static void update(Context context, String column, Object value, int id) {
        database(context).execSQL("UPDATE verb SET " + column + " = ? WHERE _id = ?", new Object[]{value, id});
    }

    private static SQLiteDatabase database(Context context) {
        return AppDatabase.getInstance().getDatabase(context);
    }
}
