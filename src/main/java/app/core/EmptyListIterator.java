/*
 * A ListIterator over no elements that keeps no state, shared through one static instance. The
 * query methods describe a cursor at position zero of an empty list, and moving either way throws
 * NoSuchElementException. Each mutator throws UnsupportedOperationException whose message is built
 * from characters at call time, so nothing can be added, removed or replaced through it.
 */
package app.core;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class EmptyListIterator implements ListIterator {

   /**
    * No field holds state, so one shared instance can serve every caller, and iterating it ends at
    * once.
    */
   public static final EmptyListIterator INSTANCE = new EmptyListIterator();

   @Override
   public boolean hasNext() {
      // There is never a next element, so a loop such as while (it.hasNext()) runs zero times.
      return false;
   }

   @Override
   public Object next() {
      // Follows the ListIterator contract: moving past the end throws rather than returning null.
      throw new NoSuchElementException();
   }

   @Override
   public boolean hasPrevious() {
      return false;
   }

   @Override
   public Object previous() {
      throw new NoSuchElementException();
   }

   @Override
   public int nextIndex() {
      // The cursor of an empty list sits before index 0, which is also the list size, the value
      // nextIndex reports at the end of a list.
      return 0;
   }

   @Override
   public int previousIndex() {
      // One less than nextIndex, the value the contract gives for a cursor at the beginning.
      return -1;
   }

   @Override
   public void remove() {
      // Builds the message in a 51-slot char array: the first slot filled is the XOR of two
      // constants, and each later slot XORs a slot set above it with a small constant.
      char[] array = new char[51];
      array[35] = (char) (0x3a4d ^ 0x3a60);
      // Order matters: a slot read before it is assigned still holds char zero, so moving a line
      // above the one that fills its source changes the text.
      array[27] = (char) (array[35] ^ 0x4b);
      array[18] = (char) (array[35] ^ 0x58);
      array[21] = (char) (array[18] ^ 0x1a);
      array[30] = (char) (array[18] ^ 0x55);
      array[39] = (char) (array[35] ^ 0x54);
      array[46] = (char) (array[27] ^ 5);
      array[17] = (char) (array[21] ^ 0x1c);
      array[4] = (char) (array[27] ^ 7);
      array[49] = (char) (array[18] ^ 0x1a);
      array[22] = (char) (array[49] ^ 0x1d);
      array[23] = (char) (array[30] ^ 0x54);
      array[12] = (char) (array[39] ^ 0x59);
      array[3] = (char) (array[39] ^ 0xb);
      array[41] = (char) (array[46] ^ 0);
      array[2] = (char) (array[3] ^ 0x17);
      array[14] = (char) (array[27] ^ 9);
      array[32] = (char) (array[2] ^ 0);
      array[33] = (char) (array[4] ^ 0);
      array[10] = (char) (array[18] ^ 0x1c);
      array[45] = (char) (array[3] ^ 0x17);
      array[43] = (char) (array[30] ^ 0x4c);
      array[28] = (char) (array[33] ^ 0xe);
      array[1] = (char) (array[41] ^ 0x13);
      array[26] = (char) (array[14] ^ 0x4f);
      array[8] = (char) (array[2] ^ 0xb);
      array[16] = (char) (array[26] ^ 0);
      array[0] = (char) (array[2] ^ 0x2a);
      array[20] = (char) (array[12] ^ 0x50);
      array[25] = (char) (array[4] ^ 5);
      array[50] = (char) (array[1] ^ 0x1e);
      array[29] = (char) (array[35] ^ 0x5f);
      array[40] = (char) (array[20] ^ 0x50);
      array[47] = (char) (array[26] ^ 0x54);
      array[19] = (char) (array[10] ^ 0x19);
      array[24] = (char) (array[41] ^ 6);
      array[48] = (char) (array[14] ^ 6);
      array[15] = (char) (array[10] ^ 0x1d);
      array[37] = (char) (array[32] ^ 0xb);
      array[5] = (char) (array[15] ^ 0);
      array[31] = (char) (array[32] ^ 0x17);
      array[34] = (char) (array[23] ^ 0x10);
      array[42] = (char) (array[3] ^ 0x1d);
      array[44] = (char) (array[21] ^ 3);
      array[36] = (char) (array[49] ^ 0);
      array[11] = (char) (array[10] ^ 0x1a);
      array[7] = (char) (array[1] ^ 0x1f);
      array[9] = (char) (array[47] ^ 0x54);
      array[38] = (char) (array[45] ^ 9);
      array[13] = (char) (array[10] ^ 7);
      array[6] = (char) (array[16] ^ 0x49);
      // intern returns the pooled copy of the text, so repeated calls yield the same String
      // instance instead of a new one each time.
      String string = new String(array).intern();
      // Thrown on every call regardless of iteration state, since an empty iterator never has a
      // current element to remove.
      throw new UnsupportedOperationException(string);
   }

   @Override
   public void set(Object e) {
      // Assembled the same way as in remove, from its own starting constants; the argument e is
      // never read or stored.
      char[] array = new char[51];
      array[10] = (char) (0xfffff5b5 ^ 0xfffff5dc);
      array[41] = (char) (array[10] ^ 0xa);
      // As in the other builders, these assignments read slots filled above them, so the sequence
      // cannot be reordered or split.
      array[49] = (char) (array[41] ^ 0xc);
      array[45] = (char) (array[49] ^ 0xa);
      array[35] = (char) (array[45] ^ 0x48);
      array[18] = (char) (array[41] ^ 0x16);
      array[36] = (char) (array[41] ^ 0xc);
      array[12] = (char) (array[18] ^ 0x55);
      array[1] = (char) (array[12] ^ 0x50);
      array[37] = (char) (array[36] ^ 1);
      array[29] = (char) (array[49] ^ 0x1d);
      array[48] = (char) (array[49] ^ 6);
      array[20] = (char) (array[18] ^ 5);
      array[26] = (char) (array[12] ^ 0);
      array[47] = (char) (array[45] ^ 0x11);
      array[9] = (char) (array[48] ^ 0x49);
      array[22] = (char) (array[41] ^ 0x11);
      array[40] = (char) (array[36] ^ 0x4f);
      array[38] = (char) (array[10] ^ 5);
      array[28] = (char) (array[40] ^ 0x4f);
      array[42] = (char) (array[45] ^ 0xa);
      array[46] = (char) (array[45] ^ 6);
      array[5] = (char) (array[22] ^ 6);
      array[44] = (char) (array[9] ^ 0x4c);
      array[2] = (char) (array[28] ^ 0xa);
      array[4] = (char) (array[28] ^ 0xe);
      array[32] = (char) (array[5] ^ 0x11);
      array[23] = (char) (array[12] ^ 0x54);
      array[3] = (char) (array[29] ^ 0);
      array[16] = (char) (array[41] ^ 0x43);
      array[33] = (char) (array[3] ^ 0x13);
      array[13] = (char) (array[10] ^ 7);
      array[25] = (char) (array[37] ^ 0xa);
      array[27] = (char) (array[45] ^ 3);
      array[43] = (char) (array[1] ^ 0x1c);
      array[6] = (char) (array[45] ^ 0xc);
      array[8] = (char) (array[43] ^ 2);
      array[19] = (char) (array[10] ^ 0x19);
      array[14] = (char) (array[18] ^ 0x1a);
      array[31] = (char) (array[38] ^ 0x1e);
      array[17] = (char) (array[45] ^ 0x16);
      array[34] = (char) (array[27] ^ 2);
      array[0] = (char) (array[34] ^ 0x2b);
      array[15] = (char) (array[13] ^ 0x1a);
      array[21] = (char) (array[18] ^ 0x1a);
      array[39] = (char) (array[31] ^ 0xb);
      array[7] = (char) (array[22] ^ 0x1d);
      array[30] = (char) (array[19] ^ 0x50);
      array[11] = (char) (array[5] ^ 7);
      array[50] = (char) (array[47] ^ 0x1a);
      array[24] = (char) (array[2] ^ 0);
      // Interning pools the text so that calls share one String.
      String string = new String(array).intern();
      // Replacement always fails, since neither next nor previous ever returns an element that
      // could be replaced.
      throw new UnsupportedOperationException(string);
   }

   @Override
   public void add(Object e) {
      // A third 51-slot builder, seeded at slot 33 by the XOR of two constants, with later slots
      // derived from slots filled above.
      char[] array = new char[51];
      array[33] = (char) (0x33b1 ^ 0x33d0);
      // Slots are filled in dependency order rather than index order, because each line needs its
      // source slot set first.
      array[35] = (char) (array[33] ^ 0x4c);
      array[11] = (char) (array[33] ^ 0x12);
      array[4] = (char) (array[11] ^ 0x12);
      array[24] = (char) (array[33] ^ 4);
      array[41] = (char) (array[4] ^ 2);
      array[42] = (char) (array[33] ^ 0xe);
      array[44] = (char) (array[11] ^ 0x1f);
      array[21] = (char) (array[41] ^ 0xc);
      array[22] = (char) (array[21] ^ 0x1d);
      array[5] = (char) (array[44] ^ 0x18);
      array[36] = (char) (array[21] ^ 0);
      array[37] = (char) (array[35] ^ 0x43);
      array[14] = (char) (array[11] ^ 0x1c);
      array[10] = (char) (array[24] ^ 0xc);
      array[43] = (char) (array[10] ^ 5);
      array[40] = (char) (array[4] ^ 0x41);
      array[20] = (char) (array[11] ^ 3);
      array[6] = (char) (array[21] ^ 6);
      array[28] = (char) (array[33] ^ 0xe);
      array[26] = (char) (array[10] ^ 0x49);
      array[47] = (char) (array[22] ^ 6);
      array[31] = (char) (array[41] ^ 0x11);
      array[1] = (char) (array[20] ^ 0);
      array[2] = (char) (array[26] ^ 0x45);
      array[23] = (char) (array[10] ^ 0x1d);
      array[8] = (char) (array[41] ^ 0xd);
      array[50] = (char) (array[6] ^ 7);
      array[27] = (char) (array[22] ^ 0x14);
      array[13] = (char) (array[26] ^ 0x4e);
      array[45] = (char) (array[26] ^ 0x45);
      array[34] = (char) (array[22] ^ 0x16);
      array[18] = (char) (array[47] ^ 1);
      array[32] = (char) (array[43] ^ 9);
      array[46] = (char) (array[37] ^ 0xd);
      array[49] = (char) (array[11] ^ 0x1c);
      array[17] = (char) (array[10] ^ 0x1a);
      array[48] = (char) (array[34] ^ 0xd);
      array[16] = (char) (array[48] ^ 0x49);
      array[38] = (char) (array[17] ^ 0x1f);
      array[29] = (char) (array[26] ^ 0x52);
      array[15] = (char) (array[2] ^ 0x11);
      array[39] = (char) (array[29] ^ 0xb);
      array[7] = (char) (array[32] ^ 0xa);
      array[25] = (char) (array[21] ^ 0xb);
      array[30] = (char) (array[25] ^ 0x44);
      array[0] = (char) (array[20] ^ 0x3f);
      array[19] = (char) (array[1] ^ 0);
      array[3] = (char) (array[2] ^ 0x17);
      array[12] = (char) (array[11] ^ 0x53);
      array[9] = (char) (array[0] ^ 0x6f);
      // Interned the same way as in the other two mutators.
      String string = new String(array).intern();
      // Insertion is refused as well, so all three mutators keep this iterator read-only.
      throw new UnsupportedOperationException(string);
   }

}
