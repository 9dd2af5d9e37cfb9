/*
 * Maps categories to and from rows of the category table. fromCursor reads one row into a
 * CategoryDtoImpl, toContentValues turns a category into column values, insert adds such a row,
 * and createTable makes the table. Absent uuid, tax and tax rate are stored as NULL and read back
 * as null.
 */
package app.core;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.UUID;

/**
 * Columns of the category table and the mapping between its rows and categories.
 */
public class CategoryColumns {

    public static final String TABLE = "category";

    /**
     * fromCursor looks up each of these by name, so a query for it must select every one, or
     * getColumnIndexOrThrow throws.
     */
    public static final String[] COLUMNS = {"_id", "uuid", "last_change", "parent_id", "title", "icon",
            "description", "tax", "taxrate", "accounting", "system", "system_deleted"};

    public static CategoryDtoImpl fromCursor(Cursor cursor) {
        CategoryDtoImpl category = new CategoryDtoImpl();
        category.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
        String uuid = cursor.getString(cursor.getColumnIndexOrThrow("uuid"));
        // An empty or missing uuid reads as null instead of failing in UUID.fromString.
        category.setUuid(uuid == null || uuid.isEmpty() ? null : UUID.fromString(uuid));
        category.setLastChange(cursor.getLong(cursor.getColumnIndexOrThrow("last_change")));
        category.setExternalIdParent(cursor.getLong(cursor.getColumnIndexOrThrow("parent_id")));
        category.setTitle(cursor.getString(cursor.getColumnIndexOrThrow("title")));
        category.setIcon(cursor.getString(cursor.getColumnIndexOrThrow("icon")));
        category.setDescription(cursor.getString(cursor.getColumnIndexOrThrow("description")));
        int tax = cursor.getColumnIndexOrThrow("tax");
        // Tax keeps three states: NULL reads as null, 0 as false, any other number as true.
        category.setTax(cursor.isNull(tax) ? null : cursor.getInt(tax) != 0);
        String taxRate = cursor.getString(cursor.getColumnIndexOrThrow("taxrate"));
        // The rate is stored as text, so "19.0" reads back as 19.0; text that is not a number
        // throws NumberFormatException.
        category.setTaxRate(taxRate == null || taxRate.isEmpty() ? null : Double.valueOf(taxRate));
        category.setAccounting(cursor.getString(cursor.getColumnIndexOrThrow("accounting")));
        // The system column holds the synced flag.
        category.synced = cursor.getInt(cursor.getColumnIndexOrThrow("system")) != 0;
        category.setDeleted(cursor.getInt(cursor.getColumnIndexOrThrow("system_deleted")) != 0);
        return category;
    }

    public static ContentValues toContentValues(BaseDto category) {
        ContentValues values = new ContentValues();
        values.put("uuid", category.getUuid() == null ? null : category.getUuid().toString());
        values.put("last_change", category.getLastChange());
        values.put("parent_id", category.getExternalIdParent());
        values.put("title", category.getTitle());
        values.put("icon", category.getIcon());
        values.put("description", category.getDescription());
        values.put("tax", category.getTax() == null ? null : category.getTax() ? 1 : 0);
        values.put("taxrate", category.getTaxRate() == null ? null : category.getTaxRate().toString());
        values.put("accounting", category.getAccounting());
        // _id is never put, so insert gets an autoincremented id; system is written only for a
        // CategoryDtoImpl, and other categories leave it unset.
        if (category instanceof CategoryDtoImpl) {
            values.put("system", ((CategoryDtoImpl) category).synced ? 1 : 0);
        }
        values.put("system_deleted", category.getDeleted() ? 1 : 0);
        return values;
    }

    public static long insert(DatabaseWrapper session, BaseDto category) {
        // Returns the new row id, or -1 when the insert fails, as with a null title, which the
        // not-null column rejects.
        return ((DbHolder) session.handle).database.insert(TABLE, null, toContentValues(category));
    }

    /**
     * Creates the category table unless it exists.
     */
    public static void createTable(DatabaseWrapper session) {
        ((DbHolder) session.handle).database.execSQL("create table if not exists category(_id integer primary key autoincrement, "
                + "uuid text, last_change integer, parent_id integer, title text not null, icon text, description text, "
                + "tax integer, taxrate text, accounting text, system integer, system_deleted integer);");
    }
}
