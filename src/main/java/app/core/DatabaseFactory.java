/*
 * Builds a SQLCipher open helper for a named database and wraps the first open connection in a
 * single DatabaseWrapper, which later calls reuse. After the key is applied, a hook runs on each
 * connection. It may run one extra statement on a downgrade, then turns on incremental auto-vacuum
 * and foreign keys. On create or upgrade, the helper hands the wrapper to each ChangeObserver in
 * iteration order. A HinweisException from one observer shows a short toast, and the loop then
 * goes on to the next.
 */
package app.core;

import android.content.Context;
import android.widget.Toast;

import com.jaldavik.mobile.android.base.data.AppVersionInfo;

import java.util.Collection;
import java.util.Iterator;

import app.nativebridge.StringDecoder;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteDatabaseHook;
import net.sqlcipher.database.SQLiteOpenHelper;

public class DatabaseFactory implements DatabaseProvider.DbConnectionHolder {
    public final String databaseName;
    public final DatabaseFactory.DatabaseOpenHelper openHelper;

    public DatabaseFactory(Context context, Collection<ChangeObserver> migrations, String databaseName, int oldVersion, int newVersion) {
        this.databaseName = databaseName;
        this.openHelper = new DatabaseFactory.DatabaseOpenHelper(context, migrations, this.databaseName, oldVersion, newVersion);
    }

    /**
     * Wraps the raw connection in a DbHolder and tags the wrapper with this factory's database
     * name.
     */
    public static DatabaseWrapper createDao(DatabaseFactory databaseFactory, SQLiteDatabase db) {
        return new DatabaseWrapper(new DbHolder(db), databaseFactory.databaseName);
    }

    public class DatabaseOpenHelper extends SQLiteOpenHelper {
        /**
         * Set at most once, by whichever getter or callback first sees the database. Every
         * observer then gets the same wrapper.
         */
        public DatabaseWrapper dao;
        public Collection<ChangeObserver> migrations;
        public final Context context;

        public DatabaseOpenHelper(final Context context, Collection<ChangeObserver> migrations, String databaseName, final int fromVersion, final int toVersion) {
            // fromVersion becomes the helper's target version, so it is the newVersion that
            // onUpgrade receives when the stored version differs.
            super(context, databaseName, null, fromVersion, new SQLiteDatabaseHook() {
                @Override
                public void preKey(SQLiteDatabase sqLiteDatabase) {
                }

                @Override
                public void postKey(SQLiteDatabase database) {
                    int dbVersion = fromVersion;
                    // The extra statement runs only when fromVersion is above toVersion and
                    // toVersion is at or below the V3_9_2 database version.
                    if(dbVersion > toVersion && toVersion <= AppVersionInfo.AppVersionCode.V3_9_2.databaseVersion) {
                        database.rawExecSQL(StringDecoder.decode(987));
                    }

                    database.rawExecSQL("PRAGMA auto_vacuum=INCREMENTAL;");
                    database.rawExecSQL("PRAGMA foreign_keys=ON;");
                }
            });
            this.migrations = migrations;
            this.context = context;
        }

        @Override
        public synchronized SQLiteDatabase getReadableDatabase(String passphrase) {
            SQLiteDatabase db = super.getReadableDatabase(passphrase);
            // A null or closed connection gives null, and no wrapper is built from it.
            if(db != null && db.isOpen()) {
                if(this.dao == null) {
                    this.dao = DatabaseFactory.createDao(DatabaseFactory.this, db);
                }

                return db;
            } else {
                return null;
            }
        }

        @Override
        public synchronized SQLiteDatabase getWritableDatabase(String passphrase) {
            SQLiteDatabase db = super.getWritableDatabase(passphrase);
            if(db != null && db.isOpen()) {
                if(this.dao == null) {
                    this.dao = DatabaseFactory.createDao(DatabaseFactory.this, db);
                }

                return db;
            } else {
                return null;
            }
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // onCreate and onUpgrade run inside the superclass getter, before the override's own
            // check, so the wrapper can be created here first.
            if(this.dao == null) {
                this.dao = DatabaseFactory.createDao(DatabaseFactory.this, db);
            }

            Iterator iterator = this.migrations.iterator();

            while(iterator.hasNext()) {
                ChangeObserver migration = (ChangeObserver)iterator.next();

                // Only HinweisException is caught. Any other exception stops the loop and reaches
                // the caller opening the database.
                try {
                    migration.onItemRemoved(this.dao);
                } catch (HinweisException e) {
                    Toast.makeText(this.context, StringIds.hinweis_database_error, Toast.LENGTH_SHORT).show();
                }
            }

        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            if(this.dao == null) {
                this.dao = DatabaseFactory.createDao(DatabaseFactory.this, db);
            }

            Iterator iterator = this.migrations.iterator();

            while(iterator.hasNext()) {
                ChangeObserver migration = (ChangeObserver)iterator.next();

                try {
                    // Each observer receives the stored version and the target version, so it can
                    // decide which steps apply.
                    migration.onItemsChanged(this.dao, oldVersion, newVersion);
                } catch (HinweisException e) {
                    Toast.makeText(this.context, StringIds.hinweis_database_error, Toast.LENGTH_SHORT).show();
                }
            }

        }
    }
}
