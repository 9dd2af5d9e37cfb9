/*
 * Mirrors the adapter's current cursor in a public field that each swap refreshes, and answers
 * filter queries by running the adapter's own background query.
 */
package app.core;

import android.content.Context;
import android.database.Cursor;

import androidx.cursoradapter.widget.CursorAdapter;

/**
 * A CursorAdapter whose current cursor is readable as a field.
 */
public abstract class CursorHolder extends CursorAdapter implements CursorFilter.CursorFilterClient {
    public Cursor cursor;

    public CursorHolder(Context context, Cursor c, boolean autoRequery) {
        super(context, c, autoRequery);
        this.cursor = c;
    }

    public CursorHolder(Context context, Cursor c, int flags) {
        super(context, c, flags);
        this.cursor = c;
    }

    @Override
    public Cursor swapCursor(Cursor newCursor) {
        Cursor old = super.swapCursor(newCursor);
        // Reads back getCursor() instead of newCursor, so the field always matches the cursor the
        // superclass actually kept.
        this.cursor = getCursor();
        return old;
    }

    @Override
    public Cursor runQuery(CharSequence constraint) {
        return runQueryOnBackgroundThread(constraint);
    }
}
