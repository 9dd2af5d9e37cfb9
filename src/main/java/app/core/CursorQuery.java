/*
 * Callback contract that returns an Android Cursor for a bank account and a URI string.
 */
package app.core;

import android.database.Cursor;

public interface CursorQuery {
    Cursor query(BankAccount account, String uri);
}
