package net.sqlcipher.database;

/**
 * Stand-in for SQLCipher 3.x's SQLiteFullException: the database or disk is full.
 */
public class SQLiteFullException extends SQLiteException {
    public SQLiteFullException(String error, Throwable cause) {
        super(error, cause);
    }
}
