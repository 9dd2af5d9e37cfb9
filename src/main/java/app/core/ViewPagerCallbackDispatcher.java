/*
 * Forwards ViewPager2 page-change events to a list of callbacks. Each of the three overrides loops
 * over listeners in list order and passes the same arguments along. The list is public and
 * mutable, and this class never adds to it or removes from it. If the ArrayList iterator detects a
 * change during forwarding, the ConcurrentModificationException is caught and rethrown as an
 * IllegalStateException by throwConcurrentModification.
 */
package app.core;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

/**
 * Dispatcher for ViewPager2 callbacks.
 */
public final class ViewPagerCallbackDispatcher extends ViewPager2.OnPageChangeCallback {

    public final List<ViewPager2.OnPageChangeCallback> listeners;

    /**
     * capacity only sizes the list's initial storage and puts no limit on how many listeners can
     * be added.
     */
    public ViewPagerCallbackDispatcher(int capacity) {
        this.listeners = new ArrayList<>(capacity);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // If a callback changes listeners and the iterator detects it, callbacks earlier in the
        // list have already received the event and later ones never get it.
        try {
            for (ViewPager2.OnPageChangeCallback listener : listeners) {
                listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        } catch (ConcurrentModificationException exception) {
            // Converts the iterator's exception instead of letting it escape as is; the same
            // handling is repeated in the other two overrides.
            throwConcurrentModification(exception);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        try {
            // Same pattern as onPageScrolled, forwarding only the new scroll state.
            for (ViewPager2.OnPageChangeCallback listener : listeners) {
                listener.onPageScrollStateChanged(state);
            }
        } catch (ConcurrentModificationException exception) {
            throwConcurrentModification(exception);
        }
    }

    @Override
    public void onPageSelected(int position) {
        try {
            // Same pattern again, forwarding the selected page position.
            for (ViewPager2.OnPageChangeCallback listener : listeners) {
                listener.onPageSelected(position);
            }
        } catch (ConcurrentModificationException exception) {
            throwConcurrentModification(exception);
        }
    }

    /**
     * Never returns normally: it always ends by throwing an IllegalStateException.
     */
    public final void throwConcurrentModification(ConcurrentModificationException exception) {
        // The message is built at runtime into 75 chars, each derived by XOR from one assigned
        // earlier, all tracing back to element 51, so the assignment order matters.
        char[] chars = new char[75];
        chars[51] = (char) (0xffffe49f ^ 0xffffe4f3);
        chars[11] = (char) (chars[51] ^ 0x1e);
        chars[1] = (char) (chars[51] ^ 8);
        chars[7] = (char) (chars[11] ^ 0x13);
        chars[60] = (char) (chars[11] ^ 1);
        chars[68] = (char) (chars[7] ^ 0x11);
        chars[62] = (char) (chars[1] ^ 0xa);
        chars[38] = (char) (chars[1] ^ 0xd);
        chars[55] = (char) (chars[7] ^ 2);
        chars[16] = (char) (chars[60] ^ 0x1a);
        chars[63] = (char) (chars[16] ^ 6);
        chars[2] = (char) (chars[55] ^ 7);
        chars[41] = (char) (chars[1] ^ 5);
        chars[12] = (char) (chars[2] ^ 1);
        chars[25] = (char) (chars[7] ^ 0);
        chars[15] = (char) (chars[68] ^ 6);
        chars[49] = (char) (chars[68] ^ 0x13);
        chars[36] = (char) (chars[60] ^ 0x53);
        chars[71] = (char) (chars[51] ^ 0x1e);
        chars[47] = (char) (chars[11] ^ 0x1d);
        chars[70] = (char) (chars[68] ^ 0x1f);
        chars[50] = (char) (chars[47] ^ 0xe);
        chars[67] = (char) (chars[50] ^ 0x14);
        chars[9] = (char) (chars[67] ^ 0x11);
        chars[32] = (char) (chars[12] ^ 0x17);
        chars[53] = (char) (chars[15] ^ 0x14);
        chars[20] = (char) (chars[32] ^ 0x11);
        chars[56] = (char) (chars[16] ^ 2);
        chars[52] = (char) (chars[60] ^ 0x1f);
        chars[59] = (char) (chars[32] ^ 0x1b);
        chars[5] = (char) (chars[36] ^ 0x47);
        chars[64] = (char) (chars[71] ^ 6);
        chars[26] = (char) (chars[52] ^ 0xf);
        chars[57] = (char) (chars[49] ^ 0x10);
        chars[42] = (char) (chars[38] ^ 0x1d);
        chars[74] = (char) (chars[68] ^ 0x14);
        chars[6] = (char) (chars[56] ^ 0x4b);
        chars[66] = (char) (chars[64] ^ 7);
        chars[14] = (char) (chars[47] ^ 0);
        chars[13] = (char) (chars[74] ^ 9);
        chars[33] = (char) (chars[26] ^ 0xa);
        chars[65] = (char) (chars[6] ^ 0);
        chars[22] = (char) (chars[42] ^ 0x18);
        chars[18] = (char) (chars[50] ^ 6);
        chars[37] = (char) (chars[18] ^ 3);
        chars[48] = (char) (chars[2] ^ 0x44);
        chars[21] = (char) (chars[74] ^ 5);
        chars[0] = (char) (chars[41] ^ 0x20);
        chars[39] = (char) (chars[50] ^ 0x12);
        chars[43] = (char) (chars[70] ^ 0xc);
        chars[31] = (char) (chars[67] ^ 0);
        chars[4] = (char) (chars[16] ^ 7);
        chars[44] = (char) (chars[26] ^ 0xb);
        chars[40] = (char) (chars[26] ^ 0x13);
        chars[28] = (char) (chars[71] ^ 1);
        chars[46] = (char) (chars[32] ^ 6);
        chars[58] = (char) (chars[16] ^ 0x49);
        chars[72] = (char) (chars[56] ^ 0x1f);
        chars[45] = (char) (chars[63] ^ 0x4f);
        chars[24] = (char) (chars[0] ^ 0x23);
        chars[3] = (char) (chars[41] ^ 8);
        chars[35] = (char) (chars[66] ^ 0x14);
        chars[23] = (char) (chars[4] ^ 2);
        chars[73] = (char) (chars[66] ^ 0x16);
        chars[27] = (char) (chars[51] ^ 7);
        chars[19] = (char) (chars[24] ^ 0x42);
        chars[30] = (char) (chars[33] ^ 0xd);
        chars[69] = (char) (chars[66] ^ 3);
        chars[17] = (char) (chars[28] ^ 0x1d);
        chars[54] = (char) (chars[53] ^ 3);
        chars[8] = (char) (chars[37] ^ 0xa);
        chars[61] = (char) (chars[18] ^ 0x47);
        chars[10] = (char) (chars[37] ^ 0x44);
        chars[29] = (char) (chars[13] ^ 0x4d);
        chars[34] = (char) (chars[56] ^ 5);
        String msg = new String(chars).intern();
        // The original exception is kept as the cause, so its stack trace stays available.
        throw new IllegalStateException(msg, exception);
    }
}
