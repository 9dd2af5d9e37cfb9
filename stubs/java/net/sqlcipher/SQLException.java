package net.sqlcipher;

/**
 * Stand-in for SQLCipher 3.x's net.sqlcipher.SQLException (SQLCipher's native library can't load
 * here): the error of the stand-in database, which runs on android.database.sqlite.
 */
public class SQLException extends android.database.SQLException {
    public SQLException() {
    }

    public SQLException(String error) {
        super(error);
    }

    public SQLException(String error, Throwable cause) {
        super(error, cause);
    }
}
