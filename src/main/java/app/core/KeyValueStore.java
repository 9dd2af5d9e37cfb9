/*
 * Persists typed settings as byte blobs in a keyValue table keyed by text, behind a lazily created
 * singleton. Ints and booleans are written as 4-byte ints, longs as 8 bytes and strings as
 * getBytes(), through KeyValueTable on the current session, which also decodes reads. With no
 * session, reads fall back to the default or null and writes return false, or -1 for remove.
 * Database SQLExceptions go to rethrowDbError; the value returned after it applies only if that
 * call returns.
 */
package app.core;

import java.nio.ByteBuffer;

import app.nativebridge.StringDecoder;

public class KeyValueStore extends AbstractDbStep implements ChangeObserver {
    public static KeyValueStore instance;
    public boolean initialized = false;

    /**
     * The second null check runs under the class lock, so threads that pass the first check
     * together still create only one instance.
     */
    public static KeyValueStore getInstance() {
        if (instance == null) {
            synchronized (KeyValueStore.class) {
                if (instance == null) {
                    instance = new KeyValueStore();
                }
            }
        }
        return instance;
    }

    /**
     * A readInt result above 0 means true and 0 means false; any negative result, such as the -1
     * used without a session, keeps defaultVal.
     */
    public boolean getBoolean(String key, boolean defaultVal) throws HinweisException {
        int result;
        try {
            if (session != null) {
                result = KeyValueTable.readInt(session, key);
            } else {
                result = -1;
            }
            if (result > -1) {
                defaultVal = result > 0;
            }
            return defaultVal;
        } catch (net.sqlcipher.SQLException e) {
            rethrowDbError(e);
            return false;
        }
    }

    /**
     * Only results of 0 or more replace defaultVal; a negative one, like the -1 used without a
     * session, yields it. getInt below keeps the same rule.
     */
    public long getLong(String key, long defaultVal) throws HinweisException {
        long result;
        try {
            if (session != null) {
                result = KeyValueTable.readLong(session, key);
            } else {
                result = -1L;
            }
            if (result > -1L) {
                defaultVal = result;
            }
            return defaultVal;
        } catch (net.sqlcipher.SQLException e) {
            rethrowDbError(e);
            return 0;
        }
    }

    /**
     * Deletes directly on the database; the count is 0 or 1 because _id is the primary key.
     */
    public int remove(String key) throws HinweisException {
        int result;
        try {
            if (this.session != null) {
                result = ((DbHolder) this.session.handle).database.delete("keyValue", "_id= ?", new String[]{key});
            } else {
                result = -1;
            }
            return result;
        } catch (net.sqlcipher.SQLException e) {
            rethrowDbError(e);
            return 0;
        }
    }

    public String getString(String key) throws HinweisException {
        try {
            if (session != null) {
                return KeyValueTable.readString(session, key);
            } else {
                return null;
            }
        } catch (net.sqlcipher.SQLException e) {
            rethrowDbError(e);
            return null;
        }
    }

    /**
     * A missing key falls back to "0", giving 0, and a stored "1500" gives 1500. Parsing happens
     * after the try block, so text that isn't a decimal long throws NumberFormatException to the
     * caller.
     */
    public long getNtpOffset() throws HinweisException {
        String meta;
        try {
            meta = getStringWithDefault("NTP_OFFSET", "0");
        } catch (NumberFormatException e) {
            meta = null;
        } catch (net.sqlcipher.SQLException e) {
            rethrowDbError(e);
            return 0;
        }
        return meta == null ? 0 : Long.valueOf(meta).longValue();
    }

    public int getInt(String key, int defaultVal) throws HinweisException {
        int result;
        try {
            if (session != null) {
                result = KeyValueTable.readInt(session, key);
            } else {
                result = -1;
            }
            if (result > -1) {
                defaultVal = result;
            }
            return defaultVal;
        } catch (net.sqlcipher.SQLException e) {
            rethrowDbError(e);
            return 0;
        }
    }

    public boolean put(String key, boolean value) throws HinweisException {
        return putBoolean(key, value);
    }

    public boolean put(String key, int value) throws HinweisException {
        return putInt(key, value);
    }

    public boolean putBoolean(String key, boolean value) throws HinweisException {
        try {
            if (this.session != null) {
                // Booleans share the int encoding, so getInt on the same key returns 1 or 0.
                return KeyValueTable.write(this.session, key, ByteBuffer.allocate(4).putInt(value ? 1 : 0).array());
            }
            return false;
        } catch (net.sqlcipher.SQLException e) {
            rethrowDbError(e);
            return false;
        }
    }

    /**
     * Creates the table with _id as primary key, so each key holds one value, then records the
     * current time under creationTimeMs through the given handle rather than session.
     */
    @Override
    public void execute(DatabaseWrapper dbHandle) throws HinweisException {
        ((DbHolder) dbHandle.handle).database.execSQL("CREATE TABLE keyValue (_id TEXT PRIMARY KEY, val BLOB NOT NULL)");
        putLongRow("creationTimeMs", System.currentTimeMillis(), dbHandle);
    }

    /**
     * Only a non-null stored string replaces defaultVal.
     */
    public String getStringWithDefault(String key, String defaultVal) throws HinweisException {
        String result = null;
        try {
            if (session != null) {
                result = KeyValueTable.readString(session, key);
            }
            if (result != null) {
                defaultVal = result;
            }
            return defaultVal;
        } catch (net.sqlcipher.SQLException e) {
            rethrowDbError(e);
            return null;
        }
    }

    public String getString(String key, String defaultVal) throws HinweisException {
        return getStringWithDefault(key, defaultVal);
    }

    public boolean putInt(String key, int value) throws HinweisException {
        return putInt2(key, value);
    }

    /**
     * ByteBuffer is big-endian by default, so 1 is stored as bytes 00 00 00 01.
     */
    public boolean putInt2(String key, int value) throws HinweisException {
        try {
            if (session != null) {
                return KeyValueTable.write(session, key, ByteBuffer.allocate(4).putInt(value).array());
            }
            return false;
        } catch (net.sqlcipher.SQLException e) {
            rethrowDbError(e);
            return false;
        }
    }

    public boolean putBytes(String key, byte[] value) throws HinweisException {
        try {
            if (session != null) {
                return KeyValueTable.write(session, key, value);
            }
            return false;
        } catch (net.sqlcipher.SQLException e) {
            rethrowDbError(e);
            return false;
        }
    }

    public boolean putString(String key, String value) throws HinweisException {
        try {
            if (session != null) {
                // getBytes() encodes in the platform default charset; a null value throws
                // NullPointerException.
                return KeyValueTable.write(session, key, value.getBytes());
            }
            return false;
        } catch (net.sqlcipher.SQLException e) {
            rethrowDbError(e);
            return false;
        }
    }

    public final boolean putLongRow(String key, long value, DatabaseWrapper dbHandle) throws HinweisException {
        try {
            if (dbHandle != null) {
                // Writes through the passed handle, not session; a null handle returns false.
                return KeyValueTable.write(dbHandle, key, ByteBuffer.allocate(8).putLong(value).array());
            }
            return false;
        } catch (net.sqlcipher.SQLException e) {
            rethrowDbError(e);
            return false;
        }
    }

    /**
     * Runs the decoded statement only for upgrades that start at version 1: 1 to 3 runs it, 2 to 3
     * does not.
     */
    @Override
    public void performStep(DatabaseWrapper dbHandle, int oldVersion, int newVersion) throws HinweisException {
        if (newVersion > oldVersion && oldVersion == 1) {
            try {
                ((DbHolder) dbHandle.handle).database.execSQL(StringDecoder.decode(692));
            } catch (net.sqlcipher.SQLException e) {
                rethrowDbError(e);
            }
        }
    }

    public final boolean putLong(String key, long value, DatabaseWrapper dbHandle) throws HinweisException {
        return putLongRow(key, value, dbHandle);
    }

    public String readString(String key) throws HinweisException {
        return getString(key);
    }

    public boolean putValue(String key, String value) throws HinweisException {
        return putString(key, value);
    }
}
