/*
 * Runs a ContentResolver query on a background thread and manages the one cursor it holds, closing
 * cursors that are replaced or that arrive after reset. loadInBackground creates a cancellation
 * signal under the object lock and clears it in finally. Because onLoadCanceled takes the same
 * lock, it can only cancel a query that is still running. Finished cursors pass through
 * replaceCursor, which swaps in the new cursor, delivers it while started and closes the old one.
 * Every loaded cursor gets the content observer registered on it.
 */
package app.core;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.OperationCanceledException;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Arrays;

public class QueryCursorLoader extends AsyncLoader {
    /**
     * The cursor last passed to replaceCursor; onStartLoading closes it and sets it to null.
     */
    public Cursor cursor;
    /**
     * Non-null only while loadInBackground is running a query; it is read and written under this
     * object's lock.
     */
    public FragmentArguments cancellationSignal;
    public final ContentLoader<Cursor>.ForceLoadContentObserver observer;
    public String selection;
    public String[] projection;
    public String[] selectionArgs;
    public String sortOrder;
    public Uri uri;

    public QueryCursorLoader(Context context, Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        super(context);
        // One observer serves the loader's whole lifetime and is registered on each loaded cursor.
        this.observer = new ContentLoader.ForceLoadContentObserver();
        this.uri = uri;
        this.projection = projection;
        this.selection = selection;
        this.selectionArgs = selectionArgs;
        this.sortOrder = sortOrder;
    }

    @Override // app.core.AsyncLoader
    public void deliverResult(Object data) {
        // Results go through replaceCursor, so the previous cursor is closed and a result that
        // arrives after reset is closed at once.
        replaceCursor((Cursor) data);
    }

    @Override // app.core.AsyncLoader
    public void deliverResult2(Object data) {
        // Closes a cursor that is handed here instead of being delivered, unless it is already
        // closed; a null cursor is skipped.
        Cursor cursor = (Cursor) data;
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
    }

    @Override // app.core.AsyncLoader
    public void onStartLoading() {
        // Cancels any running load first, then closes and drops the held cursor so nothing keeps a
        // closed cursor.
        cancelLoad();
        Cursor cursor = this.cursor;
        if (cursor != null && !cursor.isClosed()) {
            this.cursor.close();
        }
        this.cursor = null;
    }

    @Override // app.core.AsyncLoader
    public void onStopLoading() {
        // Re-delivers a held cursor, then moves the content-changed flag into processingChange. A
        // new load starts when the content changed or no cursor is held. Example: with a cursor
        // held and contentChanged false, only the re-delivery happens.
        Cursor cursor = this.cursor;
        if (cursor != null) {
            replaceCursor(cursor);
        }
        boolean changed = this.contentChanged;
        this.contentChanged = false;
        this.processingChange |= changed;
        if (changed || this.cursor == null) {
            forceLoad();
        }
    }

    @Override // app.core.AsyncLoader
    public void onReset() {
        // Only cancels the load; the held cursor is not closed here.
        cancelLoad();
    }

    @Override // app.core.AsyncLoader
    public void onLoadCanceled() {
        // Uses the same lock as loadInBackground, so the signal cannot be cleared between the null
        // check and cancel.
        synchronized (this) {
            if (this.cancellationSignal != null) {
                this.cancellationSignal.cancel();
            }
        }
    }

    @Override // app.core.AsyncLoader
    @Deprecated
    public void dump(String prefix, FileDescriptor fd,
                     PrintWriter writer, String[] args) {
        super.dump(prefix, fd, writer, args);
        // Each following group prints the prefix, a fixed label and one field: uri, projection,
        // selection, selection arguments, sort order, cursor and contentChanged.
        writer.print(prefix);
        char[] chars = new char[5];
        chars[3] = (char) (0xffff8ec5 ^ 0xffff8eac);
        chars[4] = (char) (chars[3] ^ 0x54);
        chars[1] = (char) (chars[4] ^ 0x68);
        chars[2] = (char) (chars[1] ^ 0x27);
        chars[0] = (char) (chars[4] ^ 0x50);
        writer.print(new String(chars).intern());
        writer.println(this.uri);
        writer.print(prefix);
        char[] chars2 = new char[12];
        chars2[0] = (char) (0xffffbeba ^ 0xffffbed7);
        chars2[5] = (char) (chars2[0] ^ 0x8);
        chars2[1] = (char) (chars2[0] ^ 0x3d);
        chars2[2] = (char) (chars2[1] ^ 0x22);
        chars2[4] = (char) (chars2[5] ^ 0xf);
        chars2[9] = (char) (chars2[1] ^ 0x3f);
        chars2[7] = (char) (chars2[1] ^ 0x24);
        chars2[11] = (char) (chars2[1] ^ 0x6d);
        chars2[6] = (char) (chars2[7] ^ 0x17);
        chars2[8] = (char) (chars2[7] ^ 0x1d);
        chars2[10] = (char) (chars2[4] ^ 0x4);
        chars2[3] = (char) (chars2[9] ^ 0x0);
        writer.print(new String(chars2).intern());
        writer.println(Arrays.toString(this.projection));
        writer.print(prefix);
        char[] chars3 = new char[11];
        chars3[6] = (char) (0xffffba03 ^ 0xffffba77);
        chars3[7] = (char) (chars3[6] ^ 0x1d);
        chars3[2] = (char) (chars3[6] ^ 0x11);
        chars3[3] = (char) (chars3[7] ^ 0x5);
        chars3[4] = (char) (chars3[6] ^ 0x11);
        chars3[5] = (char) (chars3[6] ^ 0x17);
        chars3[9] = (char) (chars3[6] ^ 0x1a);
        chars3[10] = (char) (chars3[3] ^ 0x51);
        chars3[8] = (char) (chars3[5] ^ 0xc);
        chars3[0] = (char) (chars3[4] ^ 0x8);
        chars3[1] = (char) (chars3[2] ^ 0x36);
        writer.print(new String(chars3).intern());
        writer.println(this.selection);
        writer.print(prefix);
        char[] chars4 = new char[15];
        chars4[4] = (char) (0x573e ^ 0x575b);
        chars4[1] = (char) (chars4[4] ^ 0x36);
        chars4[13] = (char) (chars4[4] ^ 0x16);
        chars4[10] = (char) (chars4[1] ^ 0x12);
        chars4[0] = (char) (chars4[13] ^ 0x1e);
        chars4[2] = (char) (chars4[1] ^ 0x36);
        chars4[6] = (char) (chars4[13] ^ 0x7);
        chars4[14] = (char) (chars4[1] ^ 0x6e);
        chars4[9] = (char) (chars4[0] ^ 0x3);
        chars4[11] = (char) (chars4[13] ^ 0x1);
        chars4[5] = (char) (chars4[2] ^ 0x6);
        chars4[12] = (char) (chars4[10] ^ 0x26);
        chars4[3] = (char) (chars4[0] ^ 0x1);
        chars4[7] = (char) (chars4[13] ^ 0x1a);
        chars4[8] = (char) (chars4[6] ^ 0x1b);
        writer.print(new String(chars4).intern());
        writer.println(Arrays.toString(this.selectionArgs));
        writer.print(prefix);
        char[] chars5 = new char[11];
        chars5[0] = (char) (0x517b ^ 0x5116);
        chars5[6] = (char) (chars5[0] ^ 0x1f);
        chars5[4] = (char) (chars5[0] ^ 0x19);
        chars5[10] = (char) (chars5[0] ^ 0x50);
        chars5[9] = (char) (chars5[4] ^ 0x6);
        chars5[3] = (char) (chars5[4] ^ 0x6);
        chars5[1] = (char) (chars5[10] ^ 0x6e);
        chars5[5] = (char) (chars5[3] ^ 0x3d);
        chars5[7] = (char) (chars5[9] ^ 0x16);
        chars5[2] = (char) (chars5[0] ^ 0x2);
        chars5[8] = (char) (chars5[1] ^ 0x36);
        writer.print(new String(chars5).intern());
        writer.println(this.sortOrder);
        writer.print(prefix);
        char[] chars6 = new char[8];
        chars6[5] = (char) (0xffff9f5b ^ 0xffff9f34);
        chars6[2] = (char) (chars6[5] ^ 0x1a);
        chars6[3] = (char) (chars6[5] ^ 0x1d);
        chars6[0] = (char) (chars6[5] ^ 0x2);
        chars6[4] = (char) (chars6[2] ^ 0x6);
        chars6[1] = (char) (chars6[2] ^ 0x36);
        chars6[6] = (char) (chars6[5] ^ 0x1d);
        chars6[7] = (char) (chars6[0] ^ 0x50);
        writer.print(new String(chars6).intern());
        writer.println(this.cursor);
        writer.print(prefix);
        char[] chars7 = new char[16];
        chars7[8] = (char) (0x2ab5 ^ 0x2af6);
        chars7[9] = (char) (chars7[8] ^ 0x2b);
        chars7[0] = (char) (chars7[9] ^ 0x5);
        chars7[14] = (char) (chars7[8] ^ 0x27);
        chars7[3] = (char) (chars7[0] ^ 0x3);
        chars7[10] = (char) (chars7[14] ^ 0x5);
        chars7[7] = (char) (chars7[14] ^ 0x10);
        chars7[15] = (char) (chars7[10] ^ 0x5c);
        chars7[12] = (char) (chars7[15] ^ 0x5a);
        chars7[2] = (char) (chars7[12] ^ 0x8);
        chars7[6] = (char) (chars7[15] ^ 0x53);
        chars7[11] = (char) (chars7[12] ^ 0x9);
        chars7[4] = (char) (chars7[11] ^ 0x1a);
        chars7[5] = (char) (chars7[11] ^ 0xb);
        chars7[13] = (char) (chars7[9] ^ 0xd);
        chars7[1] = (char) (chars7[11] ^ 0x2d);
        writer.print(new String(chars7).intern());
        writer.println(this.contentChanged);
    }

    @Override // app.core.AsyncLoader
    public Cursor loadInBackground() {
        Cursor cursor;
        synchronized (this) {
            // A load already marked as canceled stops before querying and throws
            // ErrorMessageException.
            if ((this.canceledTask != null)) {
                throw new ErrorMessageException();
            }
            // Created under the lock so onLoadCanceled can reach it while the query runs.
            this.cancellationSignal = new FragmentArguments();
        }
        try {
            ContentResolver contentResolver = this.context.getContentResolver();
            // Read once into a local, so a concurrent clear cannot turn it null between the check
            // and getSignal.
            FragmentArguments signal = this.cancellationSignal;
            try {
                cursor = contentResolver.query(this.uri, this.projection, this.selection, this.selectionArgs, this.sortOrder, (CancellationSignal) (signal != null ? signal.getSignal() : null));
            } catch (Exception e) {
                // A cancellation during the query is reported as ErrorMessageException, the same
                // as a cancel before it; any other exception is rethrown unchanged.
                if (e instanceof OperationCanceledException) {
                    throw new ErrorMessageException();
                }
                throw e;
            }
            if (cursor != null) {
                try {
                    // ensure the cursor window is filled before handing it over
                    cursor.getCount();
                    cursor.registerContentObserver(this.observer);
                } catch (RuntimeException e) {
                    // If filling or registration fails, the cursor is closed before the exception
                    // is rethrown, so a half-prepared cursor is never returned.
                    cursor.close();
                    throw e;
                }
            }
        } finally {
            synchronized (this) {
                // Cleared in finally, so a later onLoadCanceled cannot cancel a finished query.
                this.cancellationSignal = null;
            }
        }
        // May be null when the provider returns no cursor.
        return cursor;
    }

    public void replaceCursor(Cursor cursor) {
        // After reset no cursor is kept: an incoming cursor is closed and the field stays
        // unchanged.
        if (this.reset) {
            if (cursor != null) {
                cursor.close();
                return;
            }
            return;
        }
        Cursor oldCursor = this.cursor;
        this.cursor = cursor;
        // Delivers only while started; otherwise the cursor is stored for onStopLoading to deliver
        // again.
        if (this.started) {
            super.deliverResult(cursor);
        }
        // The old cursor is closed only when it differs from the new one, so re-delivering the
        // same cursor leaves it open.
        if ((oldCursor != null) && (oldCursor != cursor) && !oldCursor.isClosed()) {
            oldCursor.close();
        }
    }
}
