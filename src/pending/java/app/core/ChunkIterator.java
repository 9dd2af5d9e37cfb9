package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * next() casts this to IntRangeIterator, so only that subclass can use it.
 */
public abstract class ChunkIterator implements Iterator {
  @Override public Object next() {
    // end must be reachable from next by adding step. hasNext is cleared at end, so end is
    // returned exactly once. Example: next 0, step 2, end 4 yields 0, 2, 4; the call after that
    // throws NoSuchElementException.
    IntRangeIterator it = (IntRangeIterator) this;
    int ret = it.next;
    if (ret == it.end) {
      if (!it.hasNext) {
        throw new NoSuchElementException();
      }
      it.hasNext = false;
    } else {
      it.next = it.step + ret;
    }
    return ret;
  }

  /**
   * Removal is never supported; this always throws UnsupportedOperationException.
   */
  @Override public void remove() {
    char[] cs = new char[51];
    cs[36] = (char) (0xffffe413 ^ 0xffffe47c);
    cs[0] = (char) (cs[36] ^ 0x20);
    cs[40] = (char) (cs[36] ^ 0x4f);
    cs[23] = (char) (cs[40] ^ 0x54);
    cs[20] = (char) (cs[40] ^ 0x50);
    cs[13] = (char) (cs[0] ^ 0x21);
    cs[37] = (char) (cs[20] ^ 0x1e);
    cs[4] = (char) (cs[37] ^ 0xf);
    cs[1] = (char) (cs[4] ^ 0x11);
    cs[41] = (char) (cs[37] ^ 0xd);
    cs[47] = (char) (cs[20] ^ 4);
    cs[15] = (char) (cs[13] ^ 0x1a);
    cs[38] = (char) (cs[1] ^ 0x1c);
    cs[25] = (char) (cs[1] ^ 0x14);
    cs[7] = (char) (cs[23] ^ 0x1b);
    cs[44] = (char) (cs[0] ^ 0x23);
    cs[18] = (char) (cs[1] ^ 5);
    cs[6] = (char) (cs[1] ^ 0x19);
    cs[21] = (char) (cs[0] ^ 0x20);
    cs[30] = (char) (cs[38] ^ 0x4c);
    cs[26] = (char) (cs[7] ^ 0x4f);
    cs[14] = (char) (cs[36] ^ 0);
    cs[8] = (char) (cs[36] ^ 1);
    cs[50] = (char) (cs[18] ^ 0x1b);
    cs[27] = (char) (cs[8] ^ 8);
    cs[28] = (char) (cs[18] ^ 0x1a);
    cs[5] = (char) (cs[26] ^ 0x54);
    cs[3] = (char) (cs[4] ^ 0x13);
    cs[16] = (char) (cs[21] ^ 0x4f);
    cs[19] = (char) (cs[40] ^ 0x50);
    cs[29] = (char) (cs[14] ^ 0x1d);
    cs[24] = (char) (cs[36] ^ 0xa);
    cs[35] = (char) (cs[38] ^ 0x41);
    cs[9] = (char) (cs[40] ^ 0);
    cs[2] = (char) (cs[35] ^ 0x48);
    cs[12] = (char) (cs[37] ^ 0x4e);
    cs[10] = (char) (cs[38] ^ 5);
    cs[33] = (char) (cs[4] ^ 0);
    cs[43] = (char) (cs[16] ^ 0x4c);
    cs[39] = (char) (cs[16] ^ 0x59);
    cs[32] = (char) (cs[14] ^ 0xa);
    cs[48] = (char) (cs[8] ^ 7);
    cs[11] = (char) (cs[23] ^ 7);
    cs[46] = (char) (cs[2] ^ 6);
    cs[17] = (char) (cs[19] ^ 3);
    cs[45] = (char) (cs[24] ^ 0);
    cs[22] = (char) (cs[16] ^ 0x52);
    cs[31] = (char) (cs[39] ^ 0xb);
    cs[42] = (char) (cs[21] ^ 0);
    cs[49] = (char) (cs[14] ^ 0);
    cs[34] = (char) (cs[15] ^ 0x10);
    String s = new String(cs).intern();
    throw new UnsupportedOperationException(s);
  }
}
