/*
 * Shows the selected account's rows in a list backed by a cursor adapter that a loader keeps
 * filled. onCreateLoader queries getContentUri() with the current filter text as the selection and
 * the selected account's id as its only argument. onLoadFinished and onLoaderReset swap the cursor
 * in and out of the adapter. The adapter field must be set before onViewCreated, which hands it to
 * the list, and a tap passes the adapter's item at that position to onResult.
 */
package app.core;

import android.app.AlertDialog;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.ListFragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

/**
 * A list of the selected account's rows, loaded from the TurnoverContentProvider under
 * getContentUri(). A tap hands the row to onResult.
 */
public abstract class ListFragmentBase extends ListFragment implements LoaderManager.LoaderCallbacks<Cursor> {

    public CursorHolder adapter;
    public DateDialogHelper errorHandler;
    public String filterText = null;

    public abstract void onResult(Object item);

    public abstract HoldingsCallbacks getCallbacks();

    public abstract Uri getContentUri();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets this fragment add its own entries to the options menu.
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setListAdapter(adapter);
    }

    @Override
    public void onListItemClick(@NonNull ListView l, @NonNull View v, int position, long id) {
        onResult(adapter.getItem(position));
    }

    /**
     * Asks for a search text and reloads the list with it; an empty text shows every row.
     */
    public void showListFilter() {
        final EditText input = new EditText(getActivity());
        input.setText(filterText);
        new AlertDialog.Builder(getActivity())
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    String text = input.getText().toString().trim();
                    // Blank or whitespace-only input sets the filter to null, so the next query
                    // has no selection clause.
                    filterText = text.isEmpty() ? null : text;
                    // Restarting loader 1 drops the old query and calls onCreateLoader again,
                    // which reads the new filterText.
                    LoaderManager.getInstance(this).restartLoader(1, null, this);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        BankAccount account = AppState.accountSync.findSelectedAccount();
        // With no selected account the id argument is "-1".
        String accountId = String.valueOf(account == null ? -1 : account.getId());
        return new CursorLoader(requireContext(), getContentUri(), null, filterText, new String[]{accountId}, null);
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        adapter.swapCursor(data);
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        adapter.swapCursor(null);
    }
}
