package app.core;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Cursor adapter that inflates the same row layout for every new view.
 */
public abstract class LayoutCursorAdapter extends CursorHolder {
    public int layoutResourceCopy;
    public int layoutResource;
    public LayoutInflater inflater;

    /**
     * Creates an adapter that inflates the given row layout for every item.
     *
     * @param context      The context
     * @param layout       Resource identifier of a layout file that defines the views
     *                     for this list item.
     * @param c            The cursor from which to get the data.
     * @param autoRequery  Passed on to the base adapter.
     */
    @Deprecated
    public LayoutCursorAdapter(Context context, int layout, Cursor c, boolean autoRequery) {
        super(context, c, autoRequery);
        this.layoutResourceCopy = layout;
        this.layoutResource = this.layoutResourceCopy;
        // The service name passed to getSystemService is assembled char by char; the returned
        // object must be a LayoutInflater or the cast throws.
        char[] cs = new char[15];
        cs[9] = (char) (0xffff9b4d ^ 0xffff9b2b);
        cs[3] = (char) (cs[9] ^ 9);
        cs[0] = (char) (cs[3] ^ 3);
        cs[10] = (char) (cs[9] ^ 0xa);
        cs[8] = (char) (cs[10] ^ 2);
        cs[1] = (char) (cs[9] ^ 7);
        cs[4] = (char) (cs[9] ^ 0x13);
        cs[12] = (char) (cs[1] ^ 0x15);
        cs[11] = (char) (cs[10] ^ 0xd);
        cs[14] = (char) (cs[9] ^ 0x14);
        cs[6] = (char) (cs[4] ^ 0x2a);
        cs[13] = (char) (cs[14] ^ 0x17);
        cs[5] = (char) (cs[11] ^ 0x15);
        cs[2] = (char) (cs[6] ^ 0x26);
        cs[7] = (char) (cs[4] ^ 0x1c);
        inflater = (LayoutInflater) context.getSystemService(new String(cs).intern());
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return inflater.inflate(this.layoutResourceCopy, parent, false);
    }
}
