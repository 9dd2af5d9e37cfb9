/*
 * Answers read-only queries for one account's rows from the repository held by the current account
 * sync. The id in the first selection argument picks the account, and the first path segment picks
 * the repository method. Each missing piece yields a null cursor rather than an error: no sync, no
 * argument, an unknown account, a DAO of another type or an unknown path. Insert, delete and
 * update change nothing and report no type.
 */
package com.jaldavik.smob.android.data;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import java.util.List;

import app.core.AppState;
import app.core.BankAccount;
import app.core.TransactionRepository;

/**
 * Serves the selected account's turnovers ("/turnovers") and depot holdings ("/depotHoldings")
 * to the list loaders. The account id is the first selection argument, the selection the
 * list's filter text.
 */
public class TurnoverContentProvider extends ContentProvider {

    public static final String AUTHORITY = "app.core.turnovers";

    public static final Uri contentUri = Uri.parse("content://" + AUTHORITY);

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (AppState.accountSync == null || selectionArgs == null || selectionArgs.length == 0) {
            return null;
        }
        // Long.parseLong throws NumberFormatException out of query if the first argument is not a
        // decimal number. For example, "7" finds account 7, while "abc" throws.
        BankAccount account = AppState.accountSync.getAccount(Long.parseLong(selectionArgs[0]));
        if (account == null || !(AppState.accountSync.umsatzDao instanceof TransactionRepository)) {
            return null;
        }
        TransactionRepository repository = (TransactionRepository) AppState.accountSync.umsatzDao;
        List<String> segments = uri.getPathSegments();
        // A URI with no path has no segments, so path is empty, matches neither branch and the
        // query returns null.
        String path = segments.isEmpty() ? "" : segments.get(0);
        if (path.equals("depotHoldings")) {
            return repository.query(account, selection);
        } else if (path.equals("turnovers")) {
            return repository.queryKindDetails(account, selection);
        }
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
