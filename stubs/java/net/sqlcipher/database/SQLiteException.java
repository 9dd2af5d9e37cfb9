package net.sqlcipher.database;

import net.sqlcipher.SQLException;

/**
 * Stand-in for SQLCipher 3.x's SQLiteException: an SQLite error of the stand-in database.
 */
public class SQLiteException extends SQLException {
    public SQLiteException(String error) {
        super(error);
    }

    public SQLiteException(String error, Throwable cause) {
        super(error, cause);
    }
}
