package app.core;

import net.sqlcipher.SQLException;

/**
 * The database step of the files table that keeps the documents and photos of turnovers.
 */
public class CacheDao extends AbstractDbStep implements RepositoryCallback, ChangeObserver {

    @Override
    public void execute(DatabaseWrapper databaseWrapper) throws HinweisException {
        if (databaseWrapper != null) {
            try {
                databaseWrapper.execSql(FileTable.createTableSql);
            } catch (SQLException e) {
                AbstractDbStep.rethrowDbError(e);
            }
        }
    }

    @Override
    public void performStep(DatabaseWrapper databaseWrapper, int oldVersion, int newVersion) throws HinweisException {
        if (databaseWrapper != null) {
            try {
                FileTable.upgrade(databaseWrapper, oldVersion, newVersion);
            } catch (SQLException e) {
                AbstractDbStep.rethrowDbError(e);
            }
        }
    }
}
