/*
 * Wraps a DatabaseHandle and forwards every database operation to the database field of that
 * handle, cast to DbHolder. Queries, raw SQL, inserts, updates, deletes and transaction calls are
 * thin pass-throughs that return the database's own results. The four handle fields all refer to
 * the same object. The transaction helpers are meant to be used in order: call beginTx, do the
 * work, call setTxSuccessful, then call endTx.
 */
package app.core;

import android.content.ContentValues;
import android.database.Cursor;

import app.nativebridge.StringDecoder;

public class DatabaseWrapper {
    public final DatabaseHandle handle;
    /**
     * connection, internalHandle and holder alias handle and are set from the same constructor
     * argument.
     */
    public final DatabaseHandle connection;
    public final DatabaseHandle internalHandle;
    public final DatabaseHandle holder;
    public final String vendor;

    public interface DatabaseHandle {
    }

    public DatabaseWrapper(DatabaseHandle handle, String vendor) {
        this.handle = handle;
        this.connection = handle;
        this.internalHandle = handle;
        this.holder = handle;
        this.vendor = vendor;
    }

    /**
     * Every method casts handle to DbHolder, so a handle of another type fails with
     * ClassCastException on first use.
     */
    public void execSql(String sql) {
        ((DbHolder) this.handle).database.execSQL(sql);
    }

    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy) {
        return ((DbHolder) this.handle).database.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
    }

    public Cursor queryWithLimit(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy, String limit) {
        return ((DbHolder) this.handle).database.query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
    }

    /**
     * Same as queryWithLimit; the overload with a limit just forwards all eight arguments.
     */
    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy, String limit) {
        return queryWithLimit(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
    }

    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return ((DbHolder) this.handle).database.rawQuery(sql, selectionArgs);
    }

    public int delete(String table, String whereClause, String[] whereArgs) {
        return ((DbHolder) this.handle).database.delete(table, whereClause, whereArgs);
    }

    public long insert(String table, String nullColumnHack, ContentValues values) {
        return ((DbHolder) this.handle).database.insert(table, nullColumnHack, values);
    }

    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        return ((DbHolder) this.handle).database.update(table, values, whereClause, whereArgs);
    }

    /**
     * Pair every call with endTx, calling setTxSuccessful in between so the work is marked as
     * successful.
     */
    public void beginTx() {
        ((DbHolder) this.handle).database.beginTransaction();
    }

    public void endTx() {
        ((DbHolder) this.handle).database.endTransaction();
    }

    public boolean inTx() {
        return ((DbHolder) this.handle).database.inTransaction();
    }

    public boolean isOpen() {
        return ((DbHolder) this.handle).database.isOpen();
    }

    public void setTxSuccessful() {
        ((DbHolder) this.handle).database.setTransactionSuccessful();
    }

    @Override
    public String toString() {
        // The text starts with a decoded prefix, then adds the vendor through appendWithChar with
        // a quote character and the " vendor ='" fragment.
        StringBuilder stringBuilder = StringHelper.newBuilder(StringDecoder.decode(1970));
        StringHelper.appendWithChar(stringBuilder, this.vendor, '\'', " vendor ='");
        // A null handle throws NullPointerException here, before the version is read.
        if (this.handle == null) {
            throw null;
        }
        String str = "' version= ";
        // A literal 1 is always appended, followed by "' version= " and the database's current
        // version number.
        stringBuilder.append(1);
        return stringBuilder.append(str).append(((DbHolder) this.handle).database.getVersion()).toString();
    }
}
