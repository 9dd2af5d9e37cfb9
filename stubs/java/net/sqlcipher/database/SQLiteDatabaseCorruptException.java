package net.sqlcipher.database;

/**
 * Stand-in for SQLCipher 3.x's SQLiteDatabaseCorruptException: the database file is corrupt.
 */
public class SQLiteDatabaseCorruptException extends SQLiteException {
    public SQLiteDatabaseCorruptException(String error, Throwable cause) {
        super(error, cause);
    }
}
