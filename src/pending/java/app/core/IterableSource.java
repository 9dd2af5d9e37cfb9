package app.core;

import kotlin.sequences.Sequence;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Single-use wrapper. The first iterator() call takes the source, and every later call throws
 * IllegalStateException.
 */
public final class IterableSource<T> implements Sequence<T> {

    public final AtomicReference<Sequence<T>> ref;

    /**
     * A null source is reported first, and then throw null raises a NullPointerException.
     */
    public IterableSource(Sequence<? extends T> source) {
        if (source != null) {
            this.ref = new AtomicReference<>((Sequence<T>) source);
        } else {
            // Builds the text passed to the null-argument report.
            char[] cs = new char[8];
            cs[2] = (char) (0x549f ^ 0x54ee);
            cs[5] = (char) (cs[2] ^ 0x1f);
            cs[1] = (char) (cs[5] ^ 0xb);
            cs[6] = (char) (cs[2] ^ 0x12);
            cs[4] = (char) (cs[2] ^ 0x14);
            cs[0] = (char) (cs[6] ^ 0x10);
            cs[3] = (char) (cs[2] ^ 4);
            cs[7] = (char) (cs[2] ^ 0x14);
            ErrorReporter.reportNullArgument(new String(cs).intern());
            throw null;
        }
    }

    @Override
    public Iterator<T> iterator() {
        // getAndSet(null) makes the handoff atomic, so even racing callers get at most one
        // iterator from the source.
        Sequence<T> andSet = this.ref.getAndSet(null);
        if (andSet != null) {
            return andSet.iterator();
        }
        // Every call after the first, including a losing concurrent one, ends here.
        char[] cs = new char[40];
        cs[33] = (char) (0x58ef ^ 0x5896);
        cs[4] = (char) (cs[33] ^ 0x59);
        cs[14] = (char) (cs[33] ^ 0x1a);
        cs[13] = (char) (cs[33] ^ 0x59);
        cs[34] = (char) (cs[4] ^ 0);
        cs[39] = (char) (cs[14] ^ 0x4d);
        cs[17] = (char) (cs[34] ^ 0);
        cs[6] = (char) (cs[34] ^ 0x45);
        cs[28] = (char) (cs[33] ^ 0x1d);
        cs[10] = (char) (cs[6] ^ 0xb);
        cs[31] = (char) (cs[33] ^ 0x17);
        cs[9] = (char) (cs[13] ^ 0x45);
        cs[24] = (char) (cs[28] ^ 0x17);
        cs[8] = (char) (cs[17] ^ 0x55);
        cs[38] = (char) (cs[34] ^ 0x45);
        cs[0] = (char) (cs[24] ^ 0x27);
        cs[18] = (char) (cs[34] ^ 0x42);
        cs[27] = (char) (cs[14] ^ 6);
        cs[12] = (char) (cs[9] ^ 0);
        cs[5] = (char) (cs[0] ^ 0x27);
        cs[30] = (char) (cs[0] ^ 0x3b);
        cs[15] = (char) (cs[27] ^ 4);
        cs[16] = (char) (cs[5] ^ 0x1d);
        cs[21] = (char) (cs[34] ^ 0x43);
        cs[2] = (char) (cs[8] ^ 0x1c);
        cs[29] = (char) (cs[18] ^ 0x42);
        cs[1] = (char) (cs[15] ^ 9);
        cs[25] = (char) (cs[6] ^ 0x10);
        cs[22] = (char) (cs[21] ^ 0xc);
        cs[36] = (char) (cs[18] ^ 0xc);
        cs[37] = (char) (cs[4] ^ 0x43);
        cs[35] = (char) (cs[24] ^ 0x1c);
        cs[32] = (char) (cs[2] ^ 5);
        cs[19] = (char) (cs[34] ^ 0x45);
        cs[11] = (char) (cs[25] ^ 0x16);
        cs[23] = (char) (cs[34] ^ 0x4e);
        cs[3] = (char) (cs[22] ^ 0x1c);
        cs[26] = (char) (cs[15] ^ 0xc);
        cs[20] = (char) (cs[18] ^ 0x42);
        cs[7] = (char) (cs[26] ^ 0x1c);
        String s = new String(cs).intern();
        throw new IllegalStateException(s);
    }
}
