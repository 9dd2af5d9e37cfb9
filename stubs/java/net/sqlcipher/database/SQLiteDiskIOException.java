package net.sqlcipher.database;

/**
 * Stand-in for SQLCipher 3.x's SQLiteDiskIOException: reading or writing the database file failed.
 */
public class SQLiteDiskIOException extends SQLiteException {
    public SQLiteDiskIOException(String error, Throwable cause) {
        super(error, cause);
    }
}
