package app.core;

import android.database.Cursor;

import com.jaldavik.mobile.android.base.lib.HinweisCode;

/**
 * Row counts over whole tables.
 */
public class DbUtils {

    /**
     * The number of rows of all given tables together. A closed database is reported as a
     * database error.
     */
    public static int countRows(DatabaseWrapper database, String... tables) throws HinweisException {
        if (!database.isOpen()) {
            throw new HinweisException(new IllegalStateException("database closed"), HinweisCode.DATABASE_CORRUPT);
        }
        int rows = 0;
        for (String table : tables) {
            Cursor cursor = database.rawQuery("SELECT COUNT(*) FROM " + table, null);
            try {
                if (cursor.moveToFirst()) {
                    rows += cursor.getInt(0);
                }
            } finally {
                cursor.close();
            }
        }
        return rows;
    }
}
