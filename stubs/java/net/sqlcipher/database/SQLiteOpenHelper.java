/*
 * Readable and writable requests share one cached handle. SQLCipher's helper falls back to a
 * read-only open when the writable open fails; getReadableDatabase here only takes the writable
 * path, so that failure is thrown to the caller.
 */
package net.sqlcipher.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase.CursorFactory;

import java.io.File;

/**
 * Stand-in for SQLCipher 3.x's SQLiteOpenHelper, on the stand-in {@link SQLiteDatabase}: opens the
 * named database in the app's database folder with a password, creates it or upgrades it to the
 * helper's version in one transaction, and keeps it open until {@link #close()}.
 */
public abstract class SQLiteOpenHelper {
    private final Context context;
    private final String name;
    private final CursorFactory factory;
    private final int version;
    private final SQLiteDatabaseHook hook;
    private SQLiteDatabase openDatabase;

    public SQLiteOpenHelper(Context context, String name, CursorFactory factory, int version, SQLiteDatabaseHook hook) {
        if (version < 1) {
            throw new IllegalArgumentException("Version must be >= 1, was " + version);
        }
        this.context = context;
        this.name = name;
        this.factory = factory;
        this.version = version;
        this.hook = hook;
    }

    public synchronized SQLiteDatabase getWritableDatabase(String password) {
        return getWritableDatabase(password == null ? null : password.toCharArray());
    }

    public synchronized SQLiteDatabase getWritableDatabase(char[] password) {
        if (openDatabase != null && openDatabase.isOpen()) {
            return openDatabase;
        }
        File file = context.getDatabasePath(name);
        File folder = file.getParentFile();
        if (folder != null) {
            folder.mkdirs();
        }
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file.getPath(), password, factory, hook);
        try {
            int current = db.getVersion();
            if (current != version) {
                if (current > version) {
                    throw new SQLiteException("Can't downgrade database from version " + current + " to " + version);
                }
                db.beginTransaction();
                try {
                    if (current == 0) {
                        onCreate(db);
                    } else {
                        onUpgrade(db, current, version);
                    }
                    db.setVersion(version);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
            }
        } catch (RuntimeException e) {
            db.close();
            throw e;
        }
        openDatabase = db;
        return db;
    }

    public synchronized SQLiteDatabase getReadableDatabase(String password) {
        return getReadableDatabase(password == null ? null : password.toCharArray());
    }

    public synchronized SQLiteDatabase getReadableDatabase(char[] password) {
        return getWritableDatabase(password);
    }

    public synchronized void close() {
        if (openDatabase != null && openDatabase.isOpen()) {
            openDatabase.close();
        }
        openDatabase = null;
    }

    public abstract void onCreate(SQLiteDatabase db);

    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
}
