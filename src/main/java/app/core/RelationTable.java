/*
 * Stores, for each user id, one row whose text column lists that user's account ids joined by
 * commas. loadAccountIds splits the text back into numbers, and save joins the ids and replaces
 * the row. Because _idbenutzer is the primary key, each user has at most one row.
 */
package app.core;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.Vector;

/**
 * The table that links each user to the ids of its accounts, kept as one comma-separated text.
 */
public class RelationTable {
    public static final String TABLE = "benutzerkontorelation";
    public static final String CREATE_TABLE = "create table benutzerkontorelation(_idbenutzer integer primary key, konten text);";

    /**
     * Returns null when the user has no stored relation.
     */
    public static Vector<Long> loadAccountIds(DatabaseWrapper db, long userId) {
        Cursor cursor = db.query(TABLE, new String[]{"konten"}, "_idbenutzer = ?",
                new String[]{String.valueOf(userId)}, null, null, null);
        try {
            // No row gives null. A row with empty or null text gives an empty vector, so callers
            // can tell "never stored" from "stored with no accounts".
            if (!cursor.moveToFirst()) {
                return null;
            }
            Vector<Long> ids = new Vector<>();
            String konten = cursor.getString(0);
            if (konten != null) {
                // For example, "3,17" gives [3, 17]. Empty pieces, such as the single "" from an
                // empty text, are skipped. A piece that is not a number makes Long.valueOf throw
                // NumberFormatException.
                for (String id : konten.split(",")) {
                    if (id.length() > 0) {
                        ids.add(Long.valueOf(id));
                    }
                }
            }
            return ids;
        } finally {
            // The cursor is closed on every path, including the early return of null.
            cursor.close();
        }
    }

    public static int delete(DatabaseWrapper db, long userId) {
        return db.delete(TABLE, "_idbenutzer = ?", new String[]{String.valueOf(userId)});
    }

    /**
     * Replaces the user's relation with the given account ids.
     */
    public static long save(DatabaseWrapper db, long userId, Vector<Long> accountIds) {
        // For example, [3, 17] becomes "3,17", and an empty vector becomes "", which loads back as
        // an empty vector.
        StringBuilder konten = new StringBuilder();
        for (Long id : accountIds) {
            if (konten.length() > 0) {
                konten.append(',');
            }
            konten.append(id);
        }
        ContentValues values = new ContentValues();
        values.put("_idbenutzer", userId);
        values.put("konten", konten.toString());
        // The old row is deleted first because inserting a second row under the same primary key
        // would conflict.
        delete(db, userId);
        return db.insert(TABLE, null, values);
    }
}
