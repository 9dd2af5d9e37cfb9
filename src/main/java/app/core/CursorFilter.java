/*
 * Adapts Android's Filter to a CursorFilterClient. The client runs the query for a constraint,
 * turns a result row into text and takes over the new cursor. Filtering runs off the UI thread,
 * and publishing swaps the client's cursor on the UI thread. The client must also be a
 * CursorHolder, because publishResults casts it to one to read its current cursor.
 */
package app.core;

import android.database.Cursor;
import android.widget.Filter;

public class CursorFilter extends Filter
{

	public CursorFilterClient cursorAdapter;

	public CursorFilter(final CursorFilterClient client) {
		cursorAdapter = client;
	}

	@Override
	public CharSequence convertResultToString(final Object resultValue) {
		// The Filter hands back the result object as a row, so it is cast to Cursor before the
		// client converts it.
		return cursorAdapter.convertToString((Cursor)resultValue);
	}

	@Override
	public FilterResults performFiltering(final CharSequence constraint) {
		// A null cursor from the client is reported as zero results with no values rather than as
		// an error.
		final Cursor cursor = cursorAdapter.runQuery(constraint);

		final FilterResults results = new FilterResults();
		if (cursor != null) {
			results.count = cursor.getCount();
			results.values = cursor;
		}
		else {
			results.count = 0;
			results.values = null;
		}
		return results;
	}

	@Override
	public void publishResults(final CharSequence constraint, final FilterResults results) {
		// This cast fails with ClassCastException unless the client object also extends or
		// implements CursorHolder.
		final Cursor oldCursor = ((CursorHolder)cursorAdapter).cursor;

		// A null result keeps the current cursor, and getting the same cursor back does not
		// replace it with itself.
		if (results.values != null && results.values != oldCursor) {
			cursorAdapter.changeCursor((Cursor) results.values);
		}
	}

	public static interface CursorFilterClient {

		/**
		 * Converts the cursor into a CharSequence.
		 */
		CharSequence convertToString(final Cursor cursor);

		/**
		 * Runs a query for the given constraint.
		 */
		Cursor runQuery(final CharSequence constraint);

		/**
		 * Replaces the current cursor with the given one.
		 */
		void changeCursor(final Cursor cursor);
	}
}
