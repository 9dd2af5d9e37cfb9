package net.sqlcipher.database;

/**
 * Stand-in for SQLCipher 3.x's SQLiteDatabaseHook: called around the keying of a database that
 * is being opened.
 */
public interface SQLiteDatabaseHook {
    void preKey(SQLiteDatabase database);

    void postKey(SQLiteDatabase database);
}
