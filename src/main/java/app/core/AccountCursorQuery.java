/*
 * Contract for two cursor queries over one bank account, each filtered by a search string.
 */
package app.core;

import android.database.Cursor;

public interface AccountCursorQuery {
    
    Cursor query2(BankAccount account, String searchString);
    

    Cursor queryKindDetails(BankAccount account, String searchString);
}
