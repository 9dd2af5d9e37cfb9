/*
 * Reads and deletes the files rows whose refKind is NULL, through the account sync cache's
 * session, using one shared instance. getPendingDocuments returns those rows with their data, and
 * clearPendingDocuments deletes the same set, so rows cleared before they are read are gone.
 */
package app.core;

import android.database.Cursor;

import com.jaldavik.smob.android.data.BankingApplication;

import java.util.Vector;

/**
 * The documents that photos of turnovers left in the files table before documents had a kind and a
 * reference kind: rows whose refKind is still empty, read with their data.
 */
public class DocumentService {
    public static DocumentService instance;

    public final BankingApplication application;

    public DocumentService(BankingApplication application) {
        this.application = application;
    }

    public static synchronized DocumentService getInstance(BankingApplication application) {
        // The first call's application is kept, and later calls return that instance whatever they
        // pass.
        if (instance == null) {
            instance = new DocumentService(application);
        }
        return instance;
    }

    public Vector<DocumentRefDtoImpl> getPendingDocuments() {
        Vector<DocumentRefDtoImpl> documents = new Vector<>();
        DatabaseWrapper session = AppState.accountSync.cacheDao.session;
        // With no open session both methods do nothing; here the result is an empty list.
        if (session == null) {
            return documents;
        }
        String[] columns = new String[FileTable.tableColumns.length + 1];
        System.arraycopy(FileTable.tableColumns, 0, columns, 0, FileTable.tableColumns.length);
        // data is appended after the table columns, so its index equals tableColumns.length, which
        // the getBlob below relies on.
        columns[FileTable.tableColumns.length] = FileTable.Columns.data.name;
        Cursor cursor = session.query("files", columns, FileTable.Columns.refKind.name + " IS NULL", null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                DocumentRefDtoImpl document = FileTable.readRow(session, cursor, false);
                document.data = cursor.getBlob(FileTable.tableColumns.length);
                documents.add(document);
            }
        } finally {
            // The cursor is closed in finally, so a failing row read does not leave it open.
            cursor.close();
        }
        return documents;
    }

    public void clearPendingDocuments() {
        DatabaseWrapper session = AppState.accountSync.cacheDao.session;
        if (session != null) {
            session.delete("files", FileTable.Columns.refKind.name + " IS NULL", null);
        }
    }
}
