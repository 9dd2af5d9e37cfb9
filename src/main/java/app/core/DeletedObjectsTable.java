/*
 * Creates and upgrades the deletedobjects table and inserts records of deleted objects through the
 * step's session database. Both insert methods turn an object into column values via
 * DeletedObjectsDao and return the id of the new row. SQL errors are passed on through
 * rethrowDbError.
 */
package app.core;

import android.content.ContentValues;

import app.nativebridge.StringDecoder;

import net.sqlcipher.SQLException;

/**
 * Database table handler for deleted objects.
 *
 */
public class DeletedObjectsTable extends AbstractDbStep implements RepositoryCallback, ChangeObserver {

	@Override
	public void performStep(DatabaseWrapper db, int oldVersion, int newVersion) throws HinweisException {

		// Acts only on an upgrade from versions 1 to 5 to a higher version. It drops and recreates
		// the table, so any stored deletion records are discarded.
		if (db == null || newVersion <= oldVersion) return;

		if (oldVersion != 1 && oldVersion != 2 && oldVersion != 3 && oldVersion != 4 && oldVersion != 5) {
			return;
		}

		try {
			((DbHolder) db.handle).sqlDatabase.execSQL("DROP TABLE IF EXISTS deletedobjects");
			((DbHolder) db.handle).sqlDatabase
					.execSQL("create table deletedobjects(_id integer primary key autoincrement, uuid text, object_type integer, timestamp integer, ref_uuid text);");
		} catch (SQLException e) {
			rethrowDbError(e);
		}
	}

	@Override
	public void execute(DatabaseWrapper db) throws HinweisException {
		// A plain CREATE without IF NOT EXISTS, so calling this when the table already exists
		// raises an SQLException, which is rethrown.
		if (db == null) return;

		try {
			((DbHolder) db.handle).sqlDatabase
					.execSQL("create table deletedobjects(_id integer primary key autoincrement, uuid text, object_type integer, timestamp integer, ref_uuid text);");
		} catch (SQLException e) {
			rethrowDbError(e);
		}
	}


    /**
     * Adds ref_uuid to the converted values. Returns -1 without touching the database when the
     * session, the element or the reference uuid is null.
     */
    public long insertWithRef(ProfileDto element, String oneKeyUuid) throws HinweisException {

        DatabaseWrapper db = this.session;
        if(db == null || element == null || oneKeyUuid == null) return -1;

        long retVal = -1;

           try {
              ContentValues vals = DeletedObjectsDao.toContentValues(element);
              vals.put("ref_uuid", oneKeyUuid);

            	retVal = ((DbHolder) db.handle).sqlDatabase.insert("deletedobjects", null, vals);
           } catch (SQLException e) {
               rethrowDbError(e);
           }

        return retVal;
    }

    /**
     * Same path as insertWithRef, but ref_uuid is left unset and the table name comes from
     * StringDecoder.
     */
    public long insertObject(ProfileDto element) throws HinweisException {

        DatabaseWrapper db = this.session;
        if(db == null || element == null) return -1;
     
        long retVal = -1;

        try {
            ContentValues vals = DeletedObjectsDao.toContentValues(element);

            retVal = ((DbHolder) db.handle).sqlDatabase.insert(StringDecoder.decode(1817), null, vals);
        } catch (SQLException e) {
            rethrowDbError(e);
        }

        return retVal;
    }
}
