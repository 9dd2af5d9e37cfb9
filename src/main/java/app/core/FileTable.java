/*
 * Stores file entries in an SQLite table named files and maps them to and from DocumentRefDtoImpl.
 * Rows are read through fixed column projections whose order matches the ColumnDef indexes.
 * readRow builds each object from one cursor row and pulls the data blob through readData only
 * when asked. Writes pass through toContentValues, which leaves out unset fields, while deletes
 * and raw updates go to the database object held by the wrapper's DbHolder handle.
 * getOverflowUuids and the delete helpers serve pruning, and upgrade creates the table for schema
 * versions 1 to 6.
 */
package app.core;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.nativebridge.StringDecoder;

public class FileTable {

    /**
     * Each ColumnDef pairs a cursor position with a column name; the position is valid only for
     * projections that list the columns in this order, such as tableColumns and tableColumnsData.
     */
    public static class Columns {
        public static final ColumnDef id         = new ColumnDef(0, StringDecoder.decode(691));
        public static final ColumnDef uuid       = new ColumnDef(1,"uuid");
        public static final ColumnDef kind       = new ColumnDef(2,"kind");
        public static final ColumnDef refUuid    = new ColumnDef(3,"refUuid");
        public static final ColumnDef refReferenceId      = new ColumnDef(4,"refReferenceId");
        public static final ColumnDef refKind    = new ColumnDef(5, "refKind");
        public static final ColumnDef refAccountId  = new ColumnDef(6, "refAccountId");
        public static final ColumnDef refAccountUuid  = new ColumnDef(7, "refAccountUuid");
        public static final ColumnDef filename      = new ColumnDef(8, "filename");
        public static final ColumnDef lastchange      = new ColumnDef(9, "lastchange");
        public static final ColumnDef size      = new ColumnDef(10, "size");
        /**
         * data holds the file contents as a blob and is in no projection; readData fetches it in
         * chunks.
         */
        public static final ColumnDef data  = new ColumnDef(11, "data");
        /**
         * rotation has index 12, but in tableColumnsData it sits at position 11, so readRow looks
         * it up by name rather than by this index.
         */
        public static final ColumnDef rotation  = new ColumnDef(12, "rotation");
    }

    /**
     * Builds the CREATE statement with one typed column per ColumnDef, id as the autoincrement key
     * and rotation defaulting to 0; upgrade runs it.
     */
    public static final String createTableSql = StringHelper.appendPair(
            StringHelper.newBuilder(StringDecoder.decode(2206)).append(Columns.id.name).append(" integer primary key autoincrement, ")
                    .append(Columns.uuid.name).append(" text, ").append(Columns.kind.name).append(" text, ")
                    .append(Columns.refUuid.name).append(" text, ").append(Columns.refReferenceId.name).append(" text, ")
                    .append(Columns.refKind.name).append(" text, ").append(Columns.refAccountId.name).append(" integer, ")
                    .append(Columns.refAccountUuid.name).append(" text, ").append(Columns.filename.name).append(" text, ")
                    .append(Columns.lastchange.name).append(" integer, ").append(Columns.size.name).append(" integer, ")
                    .append(Columns.data.name).append(" blob, "), Columns.rotation.name, " integer default 0);");

    /**
     * Projection for reads without data, in the same order as ColumnDef ids 0 to 10, so readRow
     * can use those ids as cursor positions. Rotation is absent, so readRow must get withData
     * false with this projection.
     */
    public static final String[] tableColumns = new String[] {
            Columns.id.name,
            Columns.uuid.name,
            Columns.kind.name,
            Columns.refUuid.name,
            Columns.refReferenceId.name,
            Columns.refKind.name,
            Columns.refAccountId.name,
            Columns.refAccountUuid.name,
            Columns.filename.name,
            Columns.lastchange.name,
            Columns.size.name,
    };


    /**
     * Adds rotation to the projection, which readRow needs whenever withData is true.
     */
    public static final String[] tableColumnsData = new String[] {
            Columns.id.name,
            Columns.uuid.name,
            Columns.kind.name,
            Columns.refUuid.name,
            Columns.refReferenceId.name,
            Columns.refKind.name,
            Columns.refAccountId.name,
            Columns.refAccountUuid.name,
            Columns.filename.name,
            Columns.lastchange.name,
            Columns.size.name,
            Columns.rotation.name
    };

    /**
     * Returns every row as a DocumentRefDtoImpl without data or rotation; an empty table gives an
     * empty list.
     */
    public static List<DocumentRefDtoImpl> queryAll(DatabaseWrapper database) {
        List<DocumentRefDtoImpl> results = new ArrayList<>();

        Cursor cursor = null;
        try {
            cursor = database.query(
                    "files",
                    tableColumns,
                    null, null, null, null,
                    null, null);

            // moveToFirst is false on an empty result, so the do-while body only runs when a first
            // row exists.
            if (cursor.moveToFirst()) {
                do {
                    results.add(readRow(database, cursor, false));
                }while(cursor.moveToNext());
            }
        } finally {
            // Runs even when readRow throws, for example when UUID.fromString meets a malformed
            // uuid string.
            if (cursor !=null)
                cursor.close();
        }

        return results;
    }

    /**
     * Lists rows whose data blob is NULL, metadata only: readRow gets withData false even though
     * this projection includes rotation.
     */
    public static List<DocumentRefDtoImpl> queryWithNullData(DatabaseWrapper database) {

        List<DocumentRefDtoImpl> results = new ArrayList<>();

        Cursor cursor = null;
        try {
            String whereClause = Columns.data.name + " IS NULL";

            cursor = database.query(
                    "files",
                    tableColumnsData,
                    whereClause, null, null, null,
                    null, null);

            if (cursor.moveToFirst()) {
                do {
                    results.add(readRow(database, cursor, false));
                }while(cursor.moveToNext());
            }
        } finally {
            if(cursor != null)
                cursor.close();
        }

        return results;
    }

    /**
     * Collects the uuids of all turnover files beyond the six most recent ones per reference id.
     */
    public static List<UUID> getOverflowUuids(DatabaseWrapper database) {
        List<UUID> results = new ArrayList<>();

        Cursor cursorRef = null;
        Cursor cursorMatch = null;
        try {

            // First pass groups turnover rows by refReferenceId and keeps only groups with more
            // than six rows, so only reference ids that overflow are visited.
            cursorRef = database.query(
                    "files",
                    new String [] { Columns.refReferenceId.name },
                    Columns.refKind.name + "=?", new String[] { "turnover" },
                    Columns.refReferenceId.name,
                    "count("+Columns.id.name+") > 6",null);

            if(cursorRef.moveToFirst()) {
                do {
                    String refReferenceId = cursorRef.getString(0);

                    // continue in a do-while jumps to the loop condition, so the cursor still
                    // advances past a NULL reference id.
                    if(refReferenceId == null)
                        continue;

                    // Only one match cursor is open at a time: the previous one is closed before
                    // the next query, and the finally block closes the last.
                    if(cursorMatch != null)
                        cursorMatch.close();

                    // This lookup filters on the turnover refKind and sorts newest first, so everything
                    // after the sixth row is overflow.
                    cursorMatch = database.query(
                            "files",
                            new String [] { Columns.uuid.name },
                            Columns.refReferenceId.name + "=? AND " + Columns.refKind.name + "=?", new String[] { refReferenceId, "turnover" },
                            null, null, Columns.lastchange.name + " DESC");

                    // A group of six or fewer rows has nothing beyond the newest six.
                    if(cursorMatch.getCount() <= 6)
                        continue;

                    // Position 6 is the seventh row, counted from 0. With nine rows sorted newest
                    // first, positions 6, 7 and 8 are read, so the three oldest uuids are
                    // returned; rows with a NULL uuid are skipped.
                    if(cursorMatch.moveToPosition(6)) {
                        do {
                            String uuid = cursorMatch.getString(0);
                            if(uuid != null) {
                                final UUID u = UUID.fromString(uuid);
                                results.add(u);
                            }
                        }while(cursorMatch.moveToNext());
                    }

                } while(cursorRef.moveToNext());
            }


        } finally {

            if (cursorRef != null) {
                cursorRef.close();
            }

            if (cursorMatch != null) {
                cursorMatch.close();
            }
        }

        return results;
    }


    /**
     * Deletes every row without data, then sets uuid to NULL on all remaining rows, since the
     * update has no where clause.
     */
    public static void cleanupOrphans(DatabaseWrapper database) {
        String whereClause = StringHelper.appendPair(new StringBuilder(), Columns.data.name, " IS NULL");
        ((DbHolder) database.handle).database.delete("files", whereClause, null);

        ContentValues dataValues = new ContentValues();
        dataValues.putNull(Columns.uuid.name);

        ((DbHolder) database.handle).database.update("files", dataValues, null, null);
    }


    /**
     * Null or unset fields are left out, so an update leaves those columns as they are instead of
     * clearing them.
     */
    public static ContentValues toContentValues(DocumentRefDtoImpl entry) {
        ContentValues values = new ContentValues();

        // An id of 0 or less is omitted, so an insert lets the autoincrement key pick the id.
        if(entry.id > 0) {
            values.put(Columns.id.name, entry.id);
        }

        UUID uuidValue = entry.uuid;
        if(uuidValue != null) {
            values.put(Columns.uuid.name, uuidValue.toString());
        }

        String kindValue = entry.kind;
        if(kindValue != null) {
            values.put(Columns.kind.name, kindValue);
        }

        UUID refUuidValue = entry.refUuid;
        if(refUuidValue != null) {
            values.put(Columns.refUuid.name, refUuidValue.toString());
        }

        String refIdValue = entry.refReferenceId;
        if(refIdValue != null) {
            values.put(Columns.refReferenceId.name, refIdValue);
        }

        String refKindValue = entry.refKind;
        if(refKindValue != null) {
            values.put(Columns.refKind.name, refKindValue);
        }

        long refAccountIdValue = entry.refAccountId;
        // Only positive account ids are written; 0 counts as unset.
        if(refAccountIdValue > 0) {
            values.put(Columns.refAccountId.name, refAccountIdValue);
        }

        UUID refAccountUuidValue = entry.refAccountUuid;
        if(refAccountUuidValue != null) {
            values.put(Columns.refAccountUuid.name, refAccountUuidValue.toString());
        }

        String fileValue = entry.filename;
        if(fileValue != null) {
            values.put(Columns.filename.name, fileValue);
        }

        // A lastchange of 0 is still written; only negative values are skipped.
        if(entry.lastchange >= 0) {
            values.put(Columns.lastchange.name, entry.lastchange);
        }

        Long sizeValue = entry.size;
        if(sizeValue != null) {
            values.put(Columns.size.name, sizeValue);
        }

        byte[] dataValue = entry.data;
        if(dataValue != null) {
            values.put(Columns.data.name, dataValue);
        }

        // rotation is always written, so an update overwrites it with the entry's value.
        values.put(Columns.rotation.name, entry.rotation);

        return values;
    }

    /**
     * Loads every entry for one account and reference id with data and rotation; each row costs
     * extra queries in readData to fetch its blob.
     */
    public static List<DocumentRefDtoImpl> queryByAccountAndReference(DatabaseWrapper database, long accountId, String refReferenceId) {


        List<DocumentRefDtoImpl> results = new ArrayList<>();

        Cursor cursor = null;

        try {

            String whereClause = Columns.refAccountId.name + "=? AND " + Columns.refReferenceId.name + "=?";

            cursor = database.query(
                    "files",
                    tableColumnsData,
                    whereClause, new String[]{String.valueOf(accountId), refReferenceId},
                    null, null,
                    null, null);

            if(cursor.moveToFirst()) {
                do {
                    results.add(readRow(database, cursor, true));
                }while(cursor.moveToNext());
            }

        } finally {
            if(cursor != null)
                cursor.close();
        }

        return results;
    }

    /**
     * Deletes rows by uuid using one OR clause built from the uuid strings, and returns true only
     * when the deleted row count equals the list size. A null or empty list returns true without
     * touching the table.
     */
    public static boolean deleteByUuids(DatabaseWrapper database, List<UUID> uuids) {
        if(uuids == null || uuids.isEmpty())
            return true;

        StringBuilder whereClauseBuilder = new StringBuilder();
        for(UUID u : uuids) {
            if(whereClauseBuilder.length() > 0) {
                whereClauseBuilder.append(" OR ");
            }

            whereClauseBuilder.append(Columns.uuid.name);
            whereClauseBuilder.append(" = '");
            whereClauseBuilder.append(u.toString());
            whereClauseBuilder.append("'");
        }

        String whereClause = whereClauseBuilder.toString();
        int rowsAffected = ((DbHolder) database.handle).database.delete("files", whereClause, null);

        // Example: three uuids of which one has no row delete two rows, so the result is false; a
        // list with the same uuid twice and one matching row also gives false.
        if(rowsAffected != uuids.size()) {
            return false;
        }

        return true;
    }

    /**
     * Returns the entry with the given uuid including its data, or null if no row matches.
     */
    public static DocumentRefDtoImpl getByUuid(DatabaseWrapper database, UUID uuid) {
        Cursor cursor = null;

        DocumentRefDtoImpl result = null;

        try {
            String whereClause = Columns.uuid.name + "=?";

            // uuid must not be null because toString is called on it; when several rows share the
            // uuid, only the first is returned.
            cursor = database.query(
                    "files",
                    tableColumnsData,
                    whereClause, new String[] { uuid.toString() },
                    null, null,
                    null, null);

            if (cursor.moveToFirst()) {
                result = readRow(database, cursor, true);
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }

        return result;
    }

    /**
     * Deletes every row linked to the account and returns true whatever number of rows was
     * deleted, including none.
     */
    public static boolean deleteByAccountId(DatabaseWrapper database, long accountId) {

        String deleteWhereClause =
                StringHelper.appendPair(
                        new StringBuilder(),
                        Columns.refAccountId.name, "= ?");

        String[] deleteWhereArgs = { String.valueOf(accountId) };

        ((DbHolder) database.handle).database.delete("files", deleteWhereClause, deleteWhereArgs);

        return true;
    }


    /**
     * Builds one entry from the current cursor row, using ColumnDef ids as positions, so the
     * cursor must come from tableColumns or tableColumnsData. With withData true it also reads
     * rotation and loads the blob through readData, which runs its own queries.
     */
    public static DocumentRefDtoImpl readRow(DatabaseWrapper database, Cursor cursor, boolean withData) {

        DocumentRefDtoImpl doc = new DocumentRefDtoImpl();
        doc.id = cursor.getLong(Columns.id.id);

        String uuid = cursor.getString(Columns.uuid.id);
        if(uuid != null)
            doc.uuid = UUID.fromString(uuid);

        String kind = cursor.getString(Columns.kind.id);
        doc.kind = kind;

        // Rows stored with kind image come back as kind any; the stored row is not changed.
        if("image".equals(doc.kind)) {
            doc.kind = "any";
        }

        String refUuid = cursor.getString(Columns.refUuid.id);
        if(refUuid != null) {
            doc.refUuid = UUID.fromString(refUuid);
        }

        doc.refReferenceId = cursor.getString(Columns.refReferenceId.id);
        doc.refKind = cursor.getString(Columns.refKind.id);

        doc.refAccountId = cursor.getLong(Columns.refAccountId.id);
        String refAccountUuid = cursor.getString(Columns.refAccountUuid.id);
        if(refAccountUuid != null) {
            doc.refAccountUuid = UUID.fromString(refAccountUuid);
        }

        doc.filename = cursor.getString(Columns.filename.id);
        doc.lastchange = cursor.getLong(Columns.lastchange.id);
        doc.size = cursor.getLong(Columns.size.id);

        if(withData) {
            // readData filters on both id and refKind, so this row's refKind is passed along.
            doc.data = readData(database, cursor.getLong(Columns.id.id), cursor.getString(Columns.refKind.id));
            doc.rotation = cursor.getInt(cursor.getColumnIndex(Columns.rotation.name));
        }

        return doc;
    }




    /**
     * Writes all set fields of doc to the row with doc.id and returns true if at least one row was
     * updated.
     */
    public static boolean update(DatabaseWrapper database, DocumentRefDtoImpl doc) {
        ContentValues entryValues = toContentValues(doc);

        String whereClause = StringHelper.appendPair(
                new StringBuilder(), Columns.id.name, "= ?");
        String[] whereArgs = { String.valueOf(doc.id) };

        long affectedRows = ((DbHolder) database.handle).database.update(
                "files", entryValues, whereClause, whereArgs);

        return affectedRows > 0;
    }


    /**
     * Returns the new row id, or -1 when the insert fails.
     */
    public static long insert(DatabaseWrapper database, DocumentRefDtoImpl doc) {
        return ((DbHolder) database.handle).database.insert("files", null, toContentValues(doc));
    }


    public static boolean deleteById(DatabaseWrapper database, long id) {
        String deleteWhereClause =
                StringHelper.appendPair(
                        new StringBuilder(),
                        Columns.id.name, "= ?");

        String[] deleteWhereArgs = { String.valueOf(id) };

        return ((DbHolder) database.handle).database.delete("files", deleteWhereClause, deleteWhereArgs) > 0;
    }


    /**
     * Reads the blob of the row with this id and refKind: first its length, then SUBSTR slices of
     * up to CHARACTER_LIMIT bytes appended into one array. Returns null when no row matches, the
     * length is 0, a slice query finds no row, or an IllegalStateException or IOException occurs.
     */
    public static byte[] readData(DatabaseWrapper database, long id, String refKind) {

        final int CHARACTER_LIMIT = 1000000;

        Cursor cursor = null;

        try {

            String query = "SELECT LENGTH(" + Columns.data.name + ") AS len FROM files"
                        + " WHERE " + Columns.id.name + "=? AND " + Columns.refKind.name + "=?";

            cursor = database.rawQuery(query, new String[]{String.valueOf(id), refKind});
            // The blob is read in chunks of at most CHARACTER_LIMIT bytes

            if(cursor.moveToFirst()) {
                final int fileSize = cursor.getInt(cursor.getColumnIndex("len"));
                // The length cursor is closed here because the same variable is reused for each
                // slice query.
                cursor.close();

                if(fileSize == 0) {
                    return null;
                }

                ByteArrayOutputStream o = new ByteArrayOutputStream();

                int chunks = 0;
                do {
                    // SQLite SUBSTR counts from 1, hence the +1. For 2,500,000 bytes: chunk 0
                    // reads from 1 with length 1,000,000, chunk 1 from 1,000,001 with 1,000,000,
                    // chunk 2 from 2,000,001 with the remaining 500,000; then 3,000,000 is not
                    // below the size and the loop ends.
                    final int startPos = (CHARACTER_LIMIT * chunks) + 1;
                    final int length = ((CHARACTER_LIMIT *(chunks+1) >= fileSize) 
                                ? (fileSize - (startPos-1)) : CHARACTER_LIMIT);

                    String chunkQuery = "SELECT SUBSTR(" + Columns.data.name 
                            + ", " + startPos + ", " + length + ") AS partial FROM files"
                            + " WHERE " + Columns.id.name + "=?  AND " + Columns.refKind.name + "=?";

                    cursor = database.rawQuery(chunkQuery, new String[]{String.valueOf(id), refKind});

                    if(cursor.moveToFirst()) {
                        byte[] chunk = cursor.getBlob(cursor.getColumnIndex("partial"));
                        if(chunk != null) {
                            o.write(chunk);
                        }
                        cursor.close();
                        // Set to null so the finally block does not close it a second time.
                        cursor = null;
                    } else {
                        // The slice cursor is still open on this return; the finally block closes
                        // it.
                        return null;
                    }
                    ++chunks;
                } while(CHARACTER_LIMIT*chunks < fileSize);

                o.flush();

                return o.toByteArray();
            }
        } catch (IllegalStateException | IOException e) {
            // Unreadable data is treated as missing
            return null;
        } finally {
            if(cursor != null) {
                cursor.close();
            }
        }

        return null;
    }

    /**
     * Replaces the blob of the row matching both id and refKind and returns true if a row was
     * updated. Null data stores NULL, so the row then appears in queryWithNullData and is removed
     * by cleanupOrphans.
     */
    public static boolean updateData (DatabaseWrapper database, byte[] data, long id, String refKind) {

        ContentValues dataValues = new ContentValues();
        dataValues.put(Columns.data.name, data);

        String updateWhereClause = StringHelper.appendPair(
                new StringBuilder(Columns.id.name).append("=? AND "), Columns.refKind.name, "=?");
        String[] updateWhereArgs = {String.valueOf(id), refKind};

        return ((DbHolder) database.handle).database.update("files", dataValues, updateWhereClause, updateWhereArgs) > 0;
    }

    /**
     * Acts only when moving to a higher version: an old version from 1 to 6 gets the table
     * created, and any other old version is left as is.
     */
    public static void upgrade(DatabaseWrapper db, int oldVersion, int newVersion) {

        if(newVersion > oldVersion) {
            switch(oldVersion) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                    // Older schemas get the files table created
                    db.execSql(createTableSql);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Deletes every row and always returns true.
     */
    public static boolean deleteAll(DatabaseWrapper database) {
        ((DbHolder) database.handle).database.delete("files",null, null);
        return true;
    }

    /**
     * Deletes rows whose refReferenceId matches the reference id of any given transaction, quoting
     * each id with sqlEscapeString. Transactions with a null reference id are skipped, and the
     * method returns true in every case.
     */
    public static boolean deleteByReferenceIds(DatabaseWrapper database, List<TransactionMarker> transactions) {
        if(transactions == null || transactions.isEmpty())
            return true;

        StringBuilder whereClauseBuilder = new StringBuilder();
        for(TransactionMarker transaction : transactions) {

            if(transaction.referenceId == null) {
                continue;
            }

            if(whereClauseBuilder.length() > 0) {
                whereClauseBuilder.append(" OR ");
            }

            whereClauseBuilder.append(Columns.refReferenceId.name);
            whereClauseBuilder.append(" = ");
            whereClauseBuilder.append(DatabaseUtils.sqlEscapeString(transaction.referenceId));
        }

        String whereClause = whereClauseBuilder.toString();
        // An empty where clause would delete every row
        if(whereClause.isEmpty())
            return true;

        ((DbHolder) database.handle).database.delete("files", whereClause, null);

        return true;
    }

    /**
     * Same lookup as getByUuid, including data and rotation.
     */
    public static DocumentRefDtoImpl findDocument(DatabaseWrapper database, UUID uuid) {
        return getByUuid(database, uuid);
    }

    /**
     * Drops the cloud identity of every file, as AccountTable.clearSyncState does for accounts.
     */
    public static void resetSync(DatabaseWrapper database) {
        // Goes through the wrapper's update rather than the handle; clears uuid and sets
        // lastchange to 0 on every row.
        ContentValues values = new ContentValues();
        values.putNull(Columns.uuid.name);
        values.put(Columns.lastchange.name, 0);
        database.update("files", values, null, null);
    }

    /**
     * Same as queryAll: metadata without data or rotation.
     */
    public static List<DocumentRefDtoImpl> loadDocuments(DatabaseWrapper database) {
        return queryAll(database);
    }

    /**
     * Delegates to readData, so it returns null in the same cases.
     */
    public static byte[] readDocumentData(DatabaseWrapper database, long id, String refKind) {
        return readData(database, id, refKind);
    }

    /**
     * Delegates to updateData and returns false when no row matched both id and refKind.
     */
    public static boolean writeDocumentData(DatabaseWrapper database, byte[] data, long id, String refKind) {
        return updateData(database, data, id, refKind);
    }

    /**
     * Delegates to getOverflowUuids.
     */
    public static List<UUID> loadObsoleteDocumentUuids(DatabaseWrapper database) {
        return getOverflowUuids(database);
    }
}
