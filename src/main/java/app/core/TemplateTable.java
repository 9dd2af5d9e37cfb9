/*
 * Persists transfer templates in the SQLite table "vorlagen" and maps each row onto a
 * Notification2. Columns pairs each column's cursor index with its name; CREATE_TABLE builds the
 * schema from those names, and onUpgrade creates the table with an equivalent literal statement
 * when upgrading from version 1. loadTemplates reads every row ordered by sortid and appends
 * unseen items to the caller's list. insertTemplate adds a row with sort id -1 and writes the new
 * row id back into the item, which updateTemplate then uses to find the row again.
 */
package app.core;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

import app.nativebridge.StringDecoder;

public class TemplateTable {
    /**
     * Each index equals that column's position in the projection in loadTemplates; reordering
     * either one makes the cursor getters read the wrong columns.
     */
    public static class Columns {
        public static final ColumnDef ID = new ColumnDef(0, StringDecoder.decode(178));
        public static final ColumnDef SORT_ID = new ColumnDef(1, "sortid");
        public static final ColumnDef AGI_IBAN = new ColumnDef(2, "agiban");
        public static final ColumnDef EMPF_NAME = new ColumnDef(3, "empfname");
        public static final ColumnDef EMPF_IBAN = new ColumnDef(4, "empfiban");
        public static final ColumnDef EMPF_BIC = new ColumnDef(5, "empfbic");
        public static final ColumnDef AMOUNT = new ColumnDef(6, "betrag");
        public static final ColumnDef PURPOSE = new ColumnDef(7, "vwz");
        public static final ColumnDef UUID = new ColumnDef(8, "uuid");
        public static final ColumnDef LAST_CHANGE = new ColumnDef(9, "last_change");
    }
    
    
    /**
     * sortid and last_change are integer columns and all others, including the amount, are text;
     * the last column also closes the statement.
     */
    public static final String CREATE_TABLE = StringHelper.appendAll(
            StringHelper.newBuilder(StringDecoder.decode(1377))
                    .append(Columns.ID.name).append(" integer primary key autoincrement, ")
                    .append(Columns.SORT_ID.name).append(" integer, ")
                    .append(Columns.AGI_IBAN.name).append(" text, ")
                    .append(Columns.EMPF_NAME.name).append(" text, ")
                    .append(Columns.EMPF_IBAN.name).append(" text, ")
                    .append(Columns.EMPF_BIC.name).append(" text, ")
                    .append(Columns.AMOUNT.name).append(" text, ")
                    .append(Columns.PURPOSE.name).append(" text, ")
                    .append(Columns.UUID.name).append(" text, "),
            Columns.LAST_CHANGE.name, " integer);");
    
    /**
     * Only an upgrade that starts at version 1 creates the table. For example, 1 to 3 creates it
     * while 2 to 3 does nothing. The literal column list must stay in step with CREATE_TABLE by
     * hand.
     */
    public static void onUpgrade(DatabaseWrapper db, int oldVersion, int newVersion) {
        
        if (newVersion > oldVersion && oldVersion == 1) {
            ((DbHolder) db.handle).database.execSQL("create table vorlagen (_id integer primary key autoincrement, sortid integer, agiban text, empfname text, empfiban text, empfbic text, betrag text, vwz text, uuid text, last_change integer);");
        }
    }
    
    /**
     * Appends every stored template to data in sortid order, skipping items that data already
     * contains. The result is always true; failures surface as exceptions after the cursor is
     * closed.
     */
    public static boolean loadTemplates(DatabaseWrapper db, ArrayList<Notification2> data) {
        String table = "vorlagen";
        String[] columns = {
                Columns.ID.name,
                Columns.SORT_ID.name,		
                Columns.AGI_IBAN.name,
                Columns.EMPF_NAME.name,
                Columns.EMPF_IBAN.name,		//beneficiaryIban
                Columns.EMPF_BIC.name,		//beneficiaryBic
                Columns.AMOUNT.name, 		//amount
                Columns.PURPOSE.name   ,	//purpose
                Columns.UUID.name    ,		//uuid
                Columns.LAST_CHANGE.name
        };
        
        Cursor cursor = null;
        try {
            // No selection and no limit, so all rows are returned, ordered ascending by sortid.
            cursor = db.queryWithLimit(table, columns, null, null, null, null, Columns.SORT_ID.name, null);
            
            // An empty table makes moveToFirst return false, leaving data untouched.
            if (cursor.moveToFirst()) {
                Notification2 item;
                do {
                    item = new Notification2();
                    item.id = cursor.getLong(Columns.ID.id);
                    cursor.getLong(Columns.SORT_ID.id);
                    // Template columns ride on generic Notification2 fields: type holds agiban,
                    // title empfname, text empfiban, link empfbic and tag betrag.
                    item.type = cursor.getString(Columns.AGI_IBAN.id);
                    item.title = cursor.getString(Columns.EMPF_NAME.id);
                    item.text = cursor.getString(Columns.EMPF_IBAN.id);
                    item.link = cursor.getString(Columns.EMPF_BIC.id);
                    item.tag = cursor.getString(Columns.AMOUNT.id);
                    // The purpose is sanitized both on read, here, and on write through
                    // getSanitizedMessage.
                    item.message = item.sanitize(cursor.getString(Columns.PURPOSE.id));
                    
                    long lastChange = cursor.getLong(Columns.LAST_CHANGE.id);
                    // A stored value of 0 or less leaves date unset.
                    if (lastChange > 0L) {
                        Date date = new Date(lastChange);
                        item.date = date;
                    }
                    
                    String uuid = cursor.getString(Columns.UUID.id);
                    if (uuid != null) {
                        // UUID.fromString throws IllegalArgumentException on a malformed value,
                        // which aborts the load; the finally block still closes the cursor.
                        item.uuid = UUID.fromString(uuid);
                    }
                    
                    // Duplicate detection depends on Notification2's equals.
                    if (!data.contains(item)) {
                        data.add(item);
                    }
                } while (cursor.moveToNext());
            }
        } finally {
            // The cursor is null here only if the query itself threw.
            if (cursor != null) {
                cursor.close();
            }
        }
        
        return true;
    }
    
    /**
     * Writes only the fields that are non-null, so null fields keep their stored values, and
     * matches the row by item.id. It returns false only if building the values throws; it returns
     * true even when no row matched.
     */
    public static boolean updateTemplate(DatabaseWrapper db, Notification2 item) {
        ContentValues values = new ContentValues();
        
        try {
            // An id of 0 or less is not written, but it is still used in the where clause below.
            if (item.id > 0L) {
                values.put(Columns.ID.name, item.id);
            }
            
            if (item.type != null) {
                values.put(Columns.AGI_IBAN.name, item.type);
            }
            
            if (item.title != null) {
                values.put(Columns.EMPF_NAME.name, item.title);
            }
            
            if (item.text != null) {
                values.put(Columns.EMPF_IBAN.name, item.text);	//beneficiaryIban
            }
            
            if (item.link != null) {
                values.put(Columns.EMPF_BIC.name, item.link);		//beneficiaryBic
            }
            
            if (item.tag != null) {
                values.put(Columns.AMOUNT.name, item.tag); 		//amount
            }
            
            if (item.message != null) {
                values.put(Columns.PURPOSE.name, item.getSanitizedMessage());   //purpose
            }
            
            if (item.date != null) {
                values.put(Columns.LAST_CHANGE.name, item.date.getTime());	//lastChange
            }
            
            if (item.uuid != null) {
                values.put(Columns.UUID.name, item.uuid.toString());	//uuid
            }
        } catch (Exception e) {
            return false;
        }
        
        // The id is passed as a bind argument for the single placeholder rather than being
        // concatenated into the SQL.
        String where = StringHelper.appendAll(new StringBuilder(), Columns.ID.name, "= ?");
        String[] whereArgs = {String.valueOf(item.id)};
        ((DbHolder) db.handle).database.update("vorlagen", values, where, whereArgs);
        return true;
    }
    
    /**
     * Adds a new row and stores its row id in item.id. Every new row gets sort id -1, so with the
     * ascending order in loadTemplates it is listed before rows with sort id 0 or higher.
     */
    public static boolean insertTemplate(DatabaseWrapper db, Notification2 item) {
        ContentValues values = new ContentValues();
        
        try {
            values.put(Columns.SORT_ID.name, -1);
            
            if (item.type != null) {
                values.put(Columns.AGI_IBAN.name, item.type);
            }
            
            if (item.title != null) {
                values.put(Columns.EMPF_NAME.name, item.title);
            }
            
            if (item.text != null) {
                values.put(Columns.EMPF_IBAN.name, item.text);	//beneficiaryIban
            }
            
            if (item.link != null) {
                values.put(Columns.EMPF_BIC.name, item.link);		//beneficiaryBic
            }
            
            if (item.tag != null) {
                values.put(Columns.AMOUNT.name, item.tag); 		//amount
            }
            
            if (item.message != null) {
                values.put(Columns.PURPOSE.name, item.getSanitizedMessage());   //purpose
            }
            
            if (item.date != null) {
                values.put(Columns.LAST_CHANGE.name, item.date.getTime());	//lastChange
            }
            
            if (item.uuid != null) {
                values.put(Columns.UUID.name, item.uuid.toString());	//uuid
            }
        } catch (Exception e) {
            return false;
        }
        
        // SQLiteDatabase.insert returns -1 on failure; that value lands in item.id while the
        // method still returns true.
        item.id = ((DbHolder) db.handle).database.insert("vorlagen", null, values);
        return true;
    }
    
}
