/*
 * Database step for the template table: execute creates the table with TemplateTable.CREATE_TABLE,
 * and performStep hands upgrades between two versions to TemplateTable.onUpgrade. Both do nothing
 * for a null wrapper and pass any SQLCipher SQLException to AbstractDbStep.rethrowDbError.
 */
package app.core;

import net.sqlcipher.SQLException;

public class SqlCipherDatabaseHandler extends AbstractDbStep
    implements RepositoryCallback, ChangeObserver
{
    @Override
    public void performStep(final DatabaseWrapper databaseWrapper, final int oldVersion, final int newVersion) throws HinweisException {
        if (databaseWrapper != null) {
            try {
                TemplateTable.onUpgrade(databaseWrapper, oldVersion, newVersion);
            }
            catch (final SQLException ex) {
                AbstractDbStep.rethrowDbError(ex);
                // If rethrowDbError returns, throwing null raises a NullPointerException, so the
                // step never completes normally after a SQL error.
                throw null;
            }
        }
    }

    @Override
    public void execute(final DatabaseWrapper databaseWrapper) throws HinweisException {
        if (databaseWrapper != null) {
            try {
                databaseWrapper.execSql(TemplateTable.CREATE_TABLE);
            }
            catch (final SQLException ex) {
                AbstractDbStep.rethrowDbError(ex);
                throw null;
            }
        }
    }
}
