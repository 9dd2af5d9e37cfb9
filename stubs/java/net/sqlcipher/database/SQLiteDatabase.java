/*
 * Every call runs on Android's own SQLite, so unlike SQLCipher the file is plain SQLite. A null or
 * empty password checks as 0, the same as a file that was never keyed, so such a file opens again
 * only with no password. A file that already has tables but no stored check refuses every
 * password, as SQLCipher refuses a key for a plain SQLite file.
 */
package net.sqlcipher.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase.CursorFactory;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stand-in for SQLCipher 3.x's net.sqlcipher.database.SQLiteDatabase: SQLCipher's native library
 * can't load here, so every call is handed on to android.database.sqlite.SQLiteDatabase, which
 * Robolectric runs for real, and its errors come out as the net.sqlcipher exceptions. The file
 * is not encrypted. The key is still checked as SQLCipher checks it: a check value of the key is
 * kept in the file's application_id, a database keyed with one password opens only with that
 * password, and a wrong one fails with "file is not a database".
 */
public class SQLiteDatabase {
    private static final String KEY_CHECK_SALT = "net.sqlcipher stand-in key check";

    private final android.database.sqlite.SQLiteDatabase database;

    private SQLiteDatabase(android.database.sqlite.SQLiteDatabase database) {
        this.database = database;
    }

    /** The stand-in has no native library to load. */
    public static void loadLibs(Context context) {
    }

    public static SQLiteDatabase openOrCreateDatabase(String path, char[] password, CursorFactory factory) {
        return openOrCreateDatabase(path, password, factory, null);
    }

    public static SQLiteDatabase openOrCreateDatabase(String path, char[] password, CursorFactory factory,
            SQLiteDatabaseHook hook) {
        SQLiteDatabase db;
        try {
            db = new SQLiteDatabase(android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(path, factory));
        } catch (RuntimeException e) {
            throw translate(e);
        }
        try {
            if (hook != null) {
                hook.preKey(db);
            }
            db.key(password);
            if (hook != null) {
                hook.postKey(db);
            }
        } catch (RuntimeException e) {
            db.close();
            throw e;
        }
        return db;
    }

    private void key(char[] password) {
        int check = keyCheck(password);
        int stored = longForQuery("PRAGMA application_id", null).intValue();
        if (stored == check) {
            return;
        }
        // A fresh file, meaning no stored check and no table but Android's android_metadata, takes
        // the given password's check here. SQLCipher would instead encrypt it with that key.
        if (stored == 0 && longForQuery("SELECT count(*) FROM sqlite_master WHERE name != 'android_metadata'", null) == 0L) {
            rawExecSQL("PRAGMA application_id = " + check);
            return;
        }
        throw new SQLiteException("file is not a database");
    }

    private static int keyCheck(char[] password) {
        if (password == null || password.length == 0) {
            return 0;
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(KEY_CHECK_SALT.getBytes(StandardCharsets.UTF_8));
            byte[] hash = digest.digest(new String(password).getBytes(StandardCharsets.UTF_8));
            int check = ((hash[0] & 0xff) << 24) | ((hash[1] & 0xff) << 16) | ((hash[2] & 0xff) << 8) | (hash[3] & 0xff);
            return check == 0 ? 1 : check;
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private Long longForQuery(String sql, String[] args) {
        try (Cursor cursor = database.rawQuery(sql, args)) {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        } catch (RuntimeException e) {
            throw translate(e);
        }
    }

    public void changePassword(char[] password) {
        // Unlike SQLCipher's rekey, nothing is re-encrypted; only the stored check changes. A null
        // or empty password sets the check to 0, after which the file opens only with no password.
        rawExecSQL("PRAGMA application_id = " + keyCheck(password));
    }

    /** Runs a statement that may return rows (PRAGMAs, SELECTs), reading and dropping them. */
    public void rawExecSQL(String sql) {
        try (Cursor cursor = database.rawQuery(sql, null)) {
            cursor.moveToFirst();
        } catch (RuntimeException e) {
            throw translate(e);
        }
    }

    public void execSQL(String sql) {
        try {
            database.execSQL(sql);
        } catch (RuntimeException e) {
            throw translate(e);
        }
    }

    public void execSQL(String sql, Object[] bindArgs) {
        try {
            database.execSQL(sql, bindArgs);
        } catch (RuntimeException e) {
            throw translate(e);
        }
    }

    public Cursor rawQuery(String sql, String[] selectionArgs) {
        try {
            return database.rawQuery(sql, selectionArgs);
        } catch (RuntimeException e) {
            throw translate(e);
        }
    }

    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String groupBy,
            String having, String orderBy) {
        try {
            return database.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
        } catch (RuntimeException e) {
            throw translate(e);
        }
    }

    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String groupBy,
            String having, String orderBy, String limit) {
        try {
            return database.query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
        } catch (RuntimeException e) {
            throw translate(e);
        }
    }

    /** Returns the new row id, or -1 when the insert fails. */
    public long insert(String table, String nullColumnHack, ContentValues values) {
        try {
            return database.insert(table, nullColumnHack, values);
        } catch (RuntimeException e) {
            throw translate(e);
        }
    }

    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        try {
            return database.update(table, values, whereClause, whereArgs);
        } catch (RuntimeException e) {
            throw translate(e);
        }
    }

    public int delete(String table, String whereClause, String[] whereArgs) {
        try {
            return database.delete(table, whereClause, whereArgs);
        } catch (RuntimeException e) {
            throw translate(e);
        }
    }

    public void beginTransaction() {
        try {
            database.beginTransaction();
        } catch (RuntimeException e) {
            throw translate(e);
        }
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        try {
            database.endTransaction();
        } catch (RuntimeException e) {
            throw translate(e);
        }
    }

    public boolean inTransaction() {
        return database.inTransaction();
    }

    public boolean isOpen() {
        return database.isOpen();
    }

    public int getVersion() {
        return database.getVersion();
    }

    public void setVersion(int version) {
        try {
            database.setVersion(version);
        } catch (RuntimeException e) {
            throw translate(e);
        }
    }

    public void close() {
        database.close();
    }

    static RuntimeException translate(RuntimeException e) {
        if (e instanceof SQLiteException) {
            return e;
        }
        if (e instanceof android.database.sqlite.SQLiteFullException) {
            return new SQLiteFullException(e.getMessage(), e);
        }
        if (e instanceof android.database.sqlite.SQLiteDiskIOException) {
            return new SQLiteDiskIOException(e.getMessage(), e);
        }
        if (e instanceof android.database.sqlite.SQLiteDatabaseCorruptException) {
            return new SQLiteDatabaseCorruptException(e.getMessage(), e);
        }
        if (e instanceof android.database.sqlite.SQLiteException) {
            return new SQLiteException(e.getMessage(), e);
        }
        return e;
    }
}
