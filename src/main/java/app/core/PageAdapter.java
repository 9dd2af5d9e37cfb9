/*
 * Base class for a paging adapter. Subclasses supply the page count and the view matching, and
 * override the item creation and removal hooks, whose defaults throw
 * UnsupportedOperationException. Change notification goes two ways: a single observer held in a
 * field and set under a lock on this adapter, and a DataSetObservable that holds any number of
 * registered observers. The other hooks, such as startUpdate, finishUpdate, setPrimaryItem and
 * state saving, do nothing or return null or -1 by default.
 */
package app.core;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

public abstract class PageAdapter {
    /**
     * Callers register observers here directly; notifyDataSetChanged signals every observer
     * registered on it.
     */
    public final DataSetObservable dataSetObservable = new DataSetObservable();
    /**
     * Set through setDataSetObserver and read in notifyDataSetChanged, both synchronized on this
     * adapter; null means no single observer is notified.
     */
    public DataSetObserver observer;

    /**
     * The default builds its exception message character by character from XOR'd constants at
     * runtime and always throws, so a subclass that creates pages must override this to release
     * them.
     */
    public void destroyItem(ViewGroup viewGroup, int position, Object object) {
        char[] cs = new char[46];
        cs[2] = (char) (0xffff9514 ^ 0xffff9565);
        cs[22] = (char) (cs[2] ^ 8);
        cs[5] = (char) (cs[2] ^ 3);
        cs[25] = (char) (cs[2] ^ 0x14);
        cs[11] = (char) (cs[5] ^ 6);
        cs[43] = (char) (cs[22] ^ 0x1d);
        cs[21] = (char) (cs[43] ^ 0xb);
        cs[39] = (char) (cs[43] ^ 0x16);
        cs[10] = (char) (cs[22] ^ 0x1c);
        cs[36] = (char) (cs[5] ^ 0x1d);
        cs[24] = (char) (cs[10] ^ 0x11);
        cs[32] = (char) (cs[39] ^ 0x1c);
        cs[12] = (char) (cs[39] ^ 0x1a);
        cs[23] = (char) (cs[25] ^ 0x2c);
        cs[0] = (char) (cs[5] ^ 0x20);
        cs[14] = (char) (cs[25] ^ 1);
        cs[35] = (char) (cs[36] ^ 0x4f);
        cs[33] = (char) (cs[10] ^ 0xa);
        cs[8] = (char) (cs[2] ^ 0x51);
        cs[15] = (char) (cs[14] ^ 0x44);
        cs[1] = (char) (cs[21] ^ 0xa);
        cs[20] = (char) (cs[43] ^ 0x16);
        cs[7] = (char) (cs[35] ^ 0x44);
        cs[44] = (char) (cs[21] ^ 0xa);
        cs[13] = (char) (cs[44] ^ 0xa);
        cs[18] = (char) (cs[1] ^ 0x16);
        cs[37] = (char) (cs[35] ^ 0x56);
        cs[45] = (char) (cs[32] ^ 0);
        cs[19] = (char) (cs[18] ^ 7);
        cs[4] = (char) (cs[21] ^ 6);
        cs[3] = (char) (cs[8] ^ 0x55);
        cs[41] = (char) (cs[44] ^ 0xc);
        cs[26] = (char) (cs[2] ^ 0x1c);
        cs[31] = (char) (cs[12] ^ 0x48);
        cs[16] = (char) (cs[11] ^ 0x10);
        cs[38] = (char) (cs[10] ^ 0);
        cs[28] = (char) (cs[15] ^ 0x57);
        cs[6] = (char) (cs[39] ^ 0x17);
        cs[30] = (char) (cs[22] ^ 0xa);
        cs[27] = (char) (cs[24] ^ 0x54);
        cs[40] = (char) (cs[14] ^ 0x16);
        cs[42] = (char) (cs[26] ^ 9);
        cs[29] = (char) (cs[27] ^ 0x41);
        cs[34] = (char) (cs[42] ^ 0x10);
        cs[9] = (char) (cs[13] ^ 2);
        cs[17] = (char) (cs[9] ^ 8);
        String s = new String(cs).intern();
        throw new UnsupportedOperationException(s);
    }

    public void finishUpdate(ViewGroup viewGroup) {
    }

    public abstract int getCount();

    /**
     * Returns -1 for every object unless a subclass overrides it.
     */
    public int getItemPosition(Object object) {
        return -1;
    }

    public CharSequence getPageTitle(int position) {
        return null;
    }

    /**
     * Like destroyItem, the default builds its message from XOR'd char constants and always
     * throws, so subclasses must return their own page object here.
     */
    public Object instantiateItem(ViewGroup viewGroup, int position) {
        char[] cs = new char[50];
        cs[31] = (char) (0xffffb3f5 ^ 0xffffb3d5);
        cs[29] = (char) (cs[31] ^ 0x45);
        cs[15] = (char) (cs[29] ^ 0x45);
        cs[41] = (char) (cs[15] ^ 0x56);
        cs[4] = (char) (cs[31] ^ 0x49);
        cs[1] = (char) (cs[29] ^ 0);
        cs[24] = (char) (cs[31] ^ 0x41);
        cs[23] = (char) (cs[41] ^ 0x1f);
        cs[3] = (char) (cs[24] ^ 0x14);
        cs[14] = (char) (cs[23] ^ 0xd);
        cs[33] = (char) (cs[41] ^ 0x17);
        cs[0] = (char) (cs[4] ^ 0x3b);
        cs[25] = (char) (cs[0] ^ 0x26);
        cs[16] = (char) (cs[3] ^ 0x1c);
        cs[30] = (char) (cs[0] ^ 0x3f);
        cs[19] = (char) (cs[41] ^ 2);
        cs[45] = (char) (cs[16] ^ 0);
        cs[39] = (char) (cs[3] ^ 0x55);
        cs[28] = (char) (cs[3] ^ 1);
        cs[46] = (char) (cs[0] ^ 0x36);
        cs[22] = (char) (cs[16] ^ 0x1d);
        cs[17] = (char) (cs[41] ^ 0x18);
        cs[5] = (char) (cs[14] ^ 0x16);
        cs[27] = (char) (cs[15] ^ 0x69);
        cs[40] = (char) (cs[28] ^ 0x1b);
        cs[35] = (char) (cs[28] ^ 0x54);
        cs[36] = (char) (cs[46] ^ 0xa);
        cs[32] = (char) (cs[36] ^ 0x19);
        cs[12] = (char) (cs[28] ^ 0x1c);
        cs[37] = (char) (cs[4] ^ 6);
        cs[44] = (char) (cs[15] ^ 0x52);
        cs[2] = (char) (cs[25] ^ 5);
        cs[34] = (char) (cs[46] ^ 0x17);
        cs[42] = (char) (cs[23] ^ 0xc);
        cs[26] = (char) (cs[15] ^ 0x45);
        cs[7] = (char) (cs[29] ^ 1);
        cs[43] = (char) (cs[17] ^ 0x1c);
        cs[49] = (char) (cs[42] ^ 0xb);
        cs[9] = (char) (cs[5] ^ 0x1f);
        cs[6] = (char) (cs[4] ^ 0xc);
        cs[47] = (char) (cs[28] ^ 0x10);
        cs[13] = (char) (cs[16] ^ 6);
        cs[48] = (char) (cs[31] ^ 0x45);
        cs[8] = (char) (cs[26] ^ 0x45);
        cs[10] = (char) (cs[45] ^ 0xc);
        cs[20] = (char) (cs[3] ^ 0x14);
        cs[38] = (char) (cs[1] ^ 0x11);
        cs[21] = (char) (cs[22] ^ 0x1a);
        cs[11] = (char) (cs[24] ^ 0x15);
        cs[18] = (char) (cs[37] ^ 0x1c);
        String s = new String(cs).intern();
        throw new UnsupportedOperationException(s);
    }

    public abstract boolean isViewFromObject(View view, Object object);

    /**
     * The single observer is called inside the lock, and the observable is notified outside it, so
     * observers registered there run without holding this adapter's monitor.
     */
    public void notifyDataSetChanged() {
        synchronized (this) {
            if (this.observer != null) {
                this.observer.onChanged();
            }
        }
        this.dataSetObservable.notifyChanged();
    }

    public void restoreState(Parcelable parcelable, ClassLoader classLoader) {
    }

    /**
     * Returning null means no adapter state is saved; restoreState ignores whatever it receives.
     */
    public Parcelable saveState() {
        return null;
    }

    /**
     * Replaces any previous observer. Passing null stops direct notifications, while
     * DataSetObservable observers keep receiving them.
     */
    public void setDataSetObserver(DataSetObserver dataSetObserver) {
        synchronized (this) {
            this.observer = dataSetObserver;
        }
    }

    public void setPrimaryItem(ViewGroup viewGroup, int position, Object object) {
    }

    public void startUpdate(ViewGroup viewGroup) {
    }
}
