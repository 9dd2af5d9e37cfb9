package app.core;

import java.util.List;
import java.util.UUID;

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

    /**
     * Ends a transaction that is still open on the session.
     */
    public void release() {
        pause();
    }

    /**
     * Writes the documents to the files table: a document with a row id updates its row, one
     * without gets a new row and its id. With inTransaction all writes are committed together.
     * False when there is no session or a write changed nothing.
     */
    public boolean saveDocuments(List<DocumentRefDtoImpl> documents, boolean inTransaction) throws HinweisException {
        if (this.session == null) {
            return false;
        }
        boolean saved = true;
        if (inTransaction) {
            beginTransaction();
        }
        try {
            for (DocumentRefDtoImpl document : documents) {
                if (document.id > 0) {
                    saved &= FileTable.update(this.session, document);
                } else {
                    document.id = FileTable.insert(this.session, document);
                    saved &= document.id > 0;
                }
            }
            if (inTransaction && saved) {
                setTransactionSuccessful();
            }
        } catch (SQLException e) {
            AbstractDbStep.rethrowDbError(e);
        } finally {
            if (inTransaction) {
                endTransaction();
            }
        }
        return saved;
    }

    /**
     * Deletes the documents with these uuids. False when there is no session.
     */
    public boolean deleteDocuments(List<UUID> uuids) throws HinweisException {
        if (this.session == null) {
            return false;
        }
        try {
            return FileTable.deleteByUuids(this.session, uuids);
        } catch (SQLException e) {
            AbstractDbStep.rethrowDbError(e);
            return false;
        }
    }

    /**
     * Ends the open transaction without marking it successful, so its writes are dropped.
     */
    public void rollbackTransaction() {
        endTransaction();
    }
}
