/*
 * Creates the user-account relation table when this database step runs and deletes one user's
 * relation through the step's session. SQLite errors from both paths go to
 * AbstractDbStep.rethrowDbError. A version change does nothing here, because performStep is empty.
 */
package app.core;

import net.sqlcipher.SQLException;

/**
 * The database step of the user-account relation table.
 */
public class RelationDao extends AbstractDbStep implements RepositoryCallback, ChangeObserver {

    @Override
    public void execute(DatabaseWrapper databaseWrapper) throws HinweisException {
        // With no database wrapper, nothing is created and no error is raised.
        if (databaseWrapper != null) {
            try {
                databaseWrapper.execSql(RelationTable.CREATE_TABLE);
            } catch (SQLException e) {
                AbstractDbStep.rethrowDbError(e);
            }
        }
    }

    /**
     * This step has nothing to migrate between versions, so the table stays as it was created.
     */
    @Override
    public void performStep(DatabaseWrapper databaseWrapper, int oldVersion, int newVersion) {
    }

    /**
     * Removes the user's relation; false when there is no session.
     */
    public boolean deleteForUser(long userId) throws HinweisException {
        // Without an open session there is nothing to delete from, so the caller gets false rather
        // than an error.
        if (this.session == null) {
            return false;
        }
        try {
            RelationTable.delete(this.session, userId);
            return true;
        } catch (SQLException e) {
            AbstractDbStep.rethrowDbError(e);
            // This line is reached only if rethrowDbError returns without throwing.
            return false;
        }
    }
}
