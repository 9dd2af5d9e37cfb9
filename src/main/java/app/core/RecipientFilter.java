/*
 * Runs the recipient search on the filter's worker thread and hands the matches to the callback on
 * the UI thread. The search goes through the giro turnover DAO with the text in lowercase. It runs
 * only when the registry's turnover DAO is a TransactionRepository whose session is not null.
 */
package app.core;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

/**
 * Looks up the recipients whose names match the typed text, in the turnovers and templates, and
 * hands them to the suggestion list.
 */
public class RecipientFilter extends Filter {
    public final ListCallback2 callback;

    public RecipientFilter(ListCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        FilterResults results = new FilterResults();
        List<RecipientListItem> found = new ArrayList<RecipientListItem>();
        AccountSync registry = AppState.accountRegistry;
        // Null or empty text, a missing registry, another DAO type or a null session each give an
        // empty result with count 0.
        if (constraint != null && constraint.length() > 0 && registry != null
                && registry.umsatzDao instanceof TransactionRepository) {
            DatabaseWrapper session = ((TransactionRepository) registry.umsatzDao).session;
            if (session != null) {
                found = GiroUmsatzDao.getInstance().searchRecipients(session, constraint.toString().toLowerCase());
            }
        }
        results.values = found;
        results.count = found.size();
        return results;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void publishResults(CharSequence constraint, FilterResults results) {
        // Results are copied into a new ArrayList, and null results become an empty list, so the
        // callback never gets null.
        ArrayList<RecipientListItem> items = results == null || results.values == null
                ? new ArrayList<RecipientListItem>() : new ArrayList<RecipientListItem>((List<RecipientListItem>) results.values);
        // The constraint is lowercased as in the search, and null becomes an empty string; for
        // example "Mül" arrives as "mül".
        callback.onResult(items, constraint == null ? "" : constraint.toString().toLowerCase());
    }
}
