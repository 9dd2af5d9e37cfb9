/*
 * Wraps one open SQLCipher database as a DatabaseWrapper handle. The four fields are aliases that
 * the constructor sets to the same instance.
 */
package app.core;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * The handle of a DatabaseWrapper: the open SQLCipher database.
 */
public class DbHolder implements DatabaseWrapper.DatabaseHandle {
    public final SQLiteDatabase database;
    public final SQLiteDatabase sqliteDatabase;
    public final SQLiteDatabase sqlDatabase;
    public final SQLiteDatabase db;

    public DbHolder(SQLiteDatabase database) {
        this.database = database;
        this.sqliteDatabase = database;
        this.sqlDatabase = database;
        this.db = database;
    }
}
