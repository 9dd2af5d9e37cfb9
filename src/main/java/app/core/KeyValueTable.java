package app.core;

import android.content.ContentValues;
import android.database.Cursor;

import java.nio.ByteBuffer;

/**
 * Reads and writes single rows of the "keyValue" table (_id TEXT PRIMARY KEY, val BLOB NOT NULL)
 * that KeyValueStore creates. Numbers are kept big-endian; an absent key reads as -1 or null.
 */
public final class KeyValueTable {
    private KeyValueTable() {
    }

    public static byte[] readBytes(DatabaseWrapper db, String key) {
        Cursor cursor = db.query("keyValue", new String[]{"val"}, "_id= ?", new String[]{key}, null, null, null);
        try {
            return cursor.moveToFirst() ? cursor.getBlob(0) : null;
        } finally {
            cursor.close();
        }
    }

    public static int readInt(DatabaseWrapper db, String key) {
        byte[] value = readBytes(db, key);
        return value == null || value.length < 4 ? -1 : ByteBuffer.wrap(value).getInt();
    }

    public static long readLong(DatabaseWrapper db, String key) {
        byte[] value = readBytes(db, key);
        return value == null || value.length < 8 ? -1L : ByteBuffer.wrap(value).getLong();
    }

    public static String readString(DatabaseWrapper db, String key) {
        byte[] value = readBytes(db, key);
        return value == null ? null : new String(value);
    }

    /**
     * Replaces the row of the key, or adds it. Returns whether a row was written.
     */
    public static boolean write(DatabaseWrapper db, String key, byte[] value) {
        ContentValues values = new ContentValues();
        values.put("val", value);
        if (db.update("keyValue", values, "_id= ?", new String[]{key}) > 0) {
            return true;
        }
        values.put("_id", key);
        return db.insert("keyValue", null, values) != -1L;
    }
}
