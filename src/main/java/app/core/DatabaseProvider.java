/*
 * Opens the writable encrypted database with a password through the factory's open helper and
 * caches one DatabaseWrapper on that helper, so later calls return the same wrapper.
 */
package app.core;

import net.sqlcipher.database.SQLiteDatabase;

public class DatabaseProvider {
    public final DbConnectionHolder holder;

    public DatabaseProvider(DbConnectionHolder dbFactory) {
        this.holder = dbFactory;
    }

    /**
     * Synchronized so two threads cannot both see no cached wrapper and each create one; the
     * holder must be a DatabaseFactory or the cast throws.
     */
    public synchronized DatabaseWrapper getDatabase(char[] password) throws HinweisException {
        SQLiteDatabase db;
        DatabaseFactory factory = (DatabaseFactory) this.holder;
        db = factory.openHelper.getWritableDatabase(password);
        DatabaseWrapper secureDatabase = factory.openHelper.dao;
        // If nothing is cached and the open returns null, null is returned.
        if (secureDatabase == null && db != null) {
            secureDatabase = new DatabaseWrapper(new DbHolder(db), factory.databaseName);
            factory.openHelper.dao = secureDatabase;
        }
        return factory.openHelper.dao;
    }

    public interface DbConnectionHolder {
    }

}
