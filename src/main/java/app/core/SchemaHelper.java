/*
 * Database step that creates the two protocol tables and passes version upgrades on to
 * ProtokollDatabase.
 */
package app.core;

import net.sqlcipher.SQLException;

public class SchemaHelper extends AbstractDbStep implements RepositoryCallback, ChangeObserver {
	
	@Override
	public void execute(DatabaseWrapper db) throws HinweisException {
		// A null database turns the call into a no-op without throwing.
		if (db != null) {
			try {
				// The two tables are created in this order; if the first statement fails, the
				// second is not run and the SQLException is passed to rethrowDbError.
				db.execSql(ProtokollDatabase.CREATE_TABLE_PROTOKOLLE);
				db.execSql(ProtokollDatabase.CREATE_TABLE_PROTOKOLLEINTRAG);
			} catch (SQLException sqe) {
				rethrowDbError(sqe);
			}
		}
	}
	
	
	@Override
	public void performStep(DatabaseWrapper db, int oldVersion, int newVersion) throws HinweisException {
		if (db != null) {
			try {
				// The old and new version numbers are passed unchanged, so ProtokollDatabase
				// decides which changes to apply.
				ProtokollDatabase.upgradeSchema(db, oldVersion, newVersion);
			} catch (SQLException sqe) {
				rethrowDbError(sqe);
			}
		}		
	}
	
}
