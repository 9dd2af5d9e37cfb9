/*
 * Creates and migrates the documents table. The static block assembles the CREATE statement once.
 * execute runs that statement on a fresh database. performStep drops and recreates the table when
 * a database whose vendor is "data.db" is upgraded from version 1.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class DocumentTableHelper extends AbstractDbStep implements ChangeObserver {

    public static String tableName = "documents";
    public static final String createSql;
    public static DocumentTableHelper instance;

    static {
        // The statement prefix comes from StringDecoder, followed by the columns _id
        // (autoincrement key), messageId, fileName and file.
        StringBuilder sb = StringHelper.newBuilder(StringDecoder.decode(1633));
        StringHelper.appendFourStrings(sb, tableName, " (", "_id", " integer primary key autoincrement, ");
        StringHelper.appendFourStrings(sb, "messageId", " integer not null, ", "fileName", " blob not null, ");
        createSql = StringHelper.appendPair(sb, "file", " blob);");
        instance = null;
    }

    @Override
    public void performStep(DatabaseWrapper db, int fromVersion, int toVersion) throws HinweisException {
        if ("data.db".equals(db.vendor)) {
            // Recreating the table discards every stored row; other vendors or other start
            // versions leave the table as it is.
            if (fromVersion == 1) {
                StringBuilder sb = StringHelper.newBuilder("DROP TABLE IF EXISTS ");
                String drop = sb.append(tableName).toString();
                db.execSql(drop);
                db.execSql(createSql);
            }
        }
    }

    @Override
    public void execute(DatabaseWrapper db) throws HinweisException {
        db.execSql(createSql);
    }
}
