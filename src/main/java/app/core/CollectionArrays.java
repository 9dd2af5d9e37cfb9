/*
 * Copies a Collection's elements into an array: either a new Object array, or one whose component
 * type matches a caller-supplied array. Both methods use size() only as a starting capacity and
 * then follow the iterator. If the iterator yields more elements, the array grows by about half
 * each time it fills. If it yields fewer, the result is trimmed, or, when the caller's array is
 * reused, marked with a null after the last element. A null collection is reported through
 * ErrorReporter before a NullPointerException is raised. Each resized array passes through
 * ErrorReporter.checkNotNull with a message built in place.
 */
package app.core;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class CollectionArrays
{
  /**
   * Shared zero-length result for a collection that is empty by size() or whose iterator yields
   * nothing. Because it has no slots, handing the same instance to every caller cannot let one
   * caller's writes reach another.
   */
  public static final Object[] EMPTY = new Object[0];

  /**
   * Returns an Object array whose length equals the number of elements the iterator actually
   * produced, which can differ from size(). For example, with size() 2 and an iterator yielding
   * three items, the length-2 array fills, grows to (2*3+1)>>>1 = 3, takes the third item, and is
   * returned at length 3.
   */
  public static final Object[] toArray(Collection<?> collection)
  {
    if (collection == null)
    {
        char[] chars = new char[10];
        chars[0] = (char) (0xFFFF8506 ^ 0xFFFF8565);
        chars[9] = (char) (chars[0] ^ 0xD);
        chars[4] = (char) (chars[9] ^ 0xB);
        chars[6] = (char) (chars[4] ^ 0x11);
        chars[1] = (char) (chars[0] ^ 0xC);
        chars[8] = (char) (chars[1] ^ 0x0);
        chars[3] = (char) (chars[8] ^ 0x3);
        chars[7] = (char) (chars[3] ^ 0x5);
        chars[2] = (char) (chars[9] ^ 0x2);
        chars[5] = (char) (chars[4] ^ 0x6);
      // Reports the null argument with the message built above. If the reporter returns, throw
      // null raises a NullPointerException, so the method never continues with a null collection.
      ErrorReporter.reportNullParameter(new String(chars).intern());
      throw null;
    }
    Object[] result;
    // size() is only a first capacity guess; the loop below follows the iterator, so a size() that
    // disagrees with it still gives an array of the right length.
    int size = collection.size();
    if (size != 0)
    {
      Iterator<?> iterator = collection.iterator();
      // A nonzero size() with an iterator that is already exhausted falls through to the shared
      // empty array instead of allocating.
      if (iterator.hasNext())
      {
        result = new Object[size];
        int index = 0;
        while (true)
        {
          // next is the count of elements stored once the current one is written, and also the
          // index of the following slot.
          int next = index + 1;
          result[index] = iterator.next();
          // The array is full. It is returned as is only if the iterator has nothing more;
          // otherwise it must grow before the next store.
          if (next >= result.length)
          {
            if (!iterator.hasNext()) {
              return result;
            }
            // grow by about half, capped near the largest array size
            int newSize = next * 3 + 1 >>> 1;
            // The unsigned shift keeps growth right while next*3+1 fits in 32 unsigned bits, that
            // is up to next 1431655764. Beyond that the product wraps: next 1500000000 gives
            // 4500000001 minus 2^32 = 205032705 and a new size of 102516352. That is not larger
            // than next, so the size is pinned at 2147483645 instead.
            if (newSize <= next)
            {
              // An array already holding 2147483645 elements cannot grow past the cap, so an
              // OutOfMemoryError is thrown rather than dropping elements.
              if (next >= 2147483645) {
                throw new OutOfMemoryError();
              }
              newSize = 2147483645;
            }
            // Copying keeps the stored elements and leaves the new tail slots null for later
            // iterations to fill. The grown array is then passed to checkNotNull with a message
            // assembled in place.
            result = Arrays.copyOf(result, newSize);
            char[] chars = new char[30];
            chars[7] = (char) (0xFFFFD821 ^ 0xFFFFD842);
            chars[9] = (char) (chars[7] ^ 0x13);
            chars[12] = (char) (chars[9] ^ 0x16);
            chars[11] = (char) (chars[9] ^ 0x3F);
            chars[1] = (char) (chars[7] ^ 0x11);
            chars[22] = (char) (chars[9] ^ 0x1E);
            chars[21] = (char) (chars[22] ^ 0x4E);
            chars[8] = (char) (chars[11] ^ 0x20);
            chars[24] = (char) (chars[11] ^ 0x38);
            chars[3] = (char) (chars[1] ^ 0x13);
            chars[10] = (char) (chars[21] ^ 0x59);
            chars[4] = (char) (chars[12] ^ 0x1F);
            chars[20] = (char) (chars[9] ^ 0x5C);
            chars[23] = (char) (chars[24] ^ 0x12);
            chars[15] = (char) (chars[23] ^ 0x0);
            chars[28] = (char) (chars[24] ^ 0x12);
            chars[18] = (char) (chars[1] ^ 0x1E);
            chars[26] = (char) (chars[3] ^ 0x8);
            chars[14] = (char) (chars[26] ^ 0x1B);
            chars[19] = (char) (chars[15] ^ 0x11);
            chars[25] = (char) (chars[23] ^ 0x36);
            chars[29] = (char) (chars[22] ^ 0x47);
            chars[0] = (char) (chars[18] ^ 0x2D);
            chars[17] = (char) (chars[10] ^ 0xC);
            chars[6] = (char) (chars[17] ^ 0x5B);
            chars[5] = (char) (chars[25] ^ 0x20);
            chars[27] = (char) (chars[21] ^ 0x5A);
            chars[2] = (char) (chars[5] ^ 0x1);
            chars[13] = (char) (chars[28] ^ 0x4D);
            chars[16] = (char) (chars[6] ^ 0x5D);
            ErrorReporter.checkNotNull(result, new String(chars).intern());
          }
          else if (!iterator.hasNext())
          {
            // The iterator ran out before the array filled, so the array is cut to exactly next
            // elements; with size() 3 and two items this returns a length-2 copy.
            result = Arrays.copyOf(result, next);
            char[] chars = new char[27];
            chars[7] = (char) (0xFFFFA427 ^ 0xFFFFA444);
            chars[16] = (char) (chars[7] ^ 0x10);
            chars[14] = (char) (chars[16] ^ 0x1);
            chars[21] = (char) (chars[7] ^ 0x43);
            chars[22] = (char) (chars[21] ^ 0x53);
            chars[3] = (char) (chars[16] ^ 0x12);
            chars[0] = (char) (chars[22] ^ 0x32);
            chars[17] = (char) (chars[3] ^ 0x14);
            chars[18] = (char) (chars[0] ^ 0x2D);
            chars[9] = (char) (chars[0] ^ 0x31);
            chars[11] = (char) (chars[17] ^ 0x3A);
            chars[15] = (char) (chars[22] ^ 0x16);
            chars[12] = (char) (chars[9] ^ 0x16);
            chars[25] = (char) (chars[11] ^ 0x2A);
            chars[6] = (char) (chars[21] ^ 0xE);
            chars[4] = (char) (chars[9] ^ 0x9);
            chars[13] = (char) (chars[14] ^ 0x5A);
            chars[26] = (char) (chars[12] ^ 0x4F);
            chars[23] = (char) (chars[12] ^ 0xF);
            chars[20] = (char) (chars[0] ^ 0x6D);
            chars[1] = (char) (chars[22] ^ 0x1);
            chars[19] = (char) (chars[1] ^ 0x6);
            chars[8] = (char) (chars[15] ^ 0xA);
            chars[10] = (char) (chars[19] ^ 0xD);
            chars[24] = (char) (chars[7] ^ 0x19);
            chars[2] = (char) (chars[19] ^ 0x6);
            chars[5] = (char) (chars[10] ^ 0xA);
            ErrorReporter.checkNotNull(result, new String(chars).intern());
            return result;
          }
          // Advances only after both end checks, so the next index written is always below
          // result.length, whether or not the array just grew.
          index = next;
        }
      }
    }
    // Reached when size() is 0 or the iterator was empty from the start.
    result = EMPTY;
    return result;
  }

  /**
   * Fills the given array when size() fits in it, and otherwise allocates one of the same runtime
   * component type, so a String array argument gives a String array back. When the caller's array
   * is reused and has room left, the slot just after the last element is set to null. An empty
   * collection likewise nulls slot 0 if the array has one.
   */
  public static final Object[] toArray(Collection<?> collection, Object[] array)
  {
    if (collection == null)
    {
        char[] chars = new char[10];
        chars[2] = (char) (0xFFFF80DA ^ 0xFFFF80B6);
        chars[8] = (char) (chars[2] ^ 0x3);
        chars[4] = (char) (chars[8] ^ 0xA);
        chars[5] = (char) (chars[2] ^ 0xF);
        chars[0] = (char) (chars[4] ^ 0x6);
        chars[3] = (char) (chars[4] ^ 0x9);
        chars[9] = (char) (chars[4] ^ 0xB);
        chars[7] = (char) (chars[8] ^ 0x6);
        chars[1] = (char) (chars[0] ^ 0xC);
        chars[6] = (char) (chars[0] ^ 0x17);
      ErrorReporter.reportNullParameter(new String(chars).intern());
      throw null;
    }
    // A null target array raises a plain NullPointerException without going through ErrorReporter.
    if (array == null) {
      throw new NullPointerException();
    }

    int size = collection.size();
    int index = 0;
    if (size == 0)
    {
      // A zero-length array is returned untouched, since it has no slot to mark.
      if (array.length > 0) {
        array[0] = null;
      }
    }
    else
    {
      Iterator<?> iterator = collection.iterator();

      if (iterator.hasNext()) {
        Object[] result;

        // Reuse is decided on size() alone. If the iterator later yields more than the array
        // holds, growth replaces result with a copy, and the caller's array is no longer the one
        // returned.
        if (size <= array.length)
        {
          result = array;
        }
        else {
          // Array.newInstance creates exactly size() slots with the argument's component type, so
          // the result keeps the caller's element type.
          Object created = Array.newInstance(array.getClass().getComponentType(), size);
          if (created == null)
          {
            char[] chars = new char[62];
            chars[0] = (char) (0xFFFFDA5D ^ 0xFFFFDA33);
            chars[15] = (char) (chars[0] ^ 0xD);
            chars[12] = (char) (chars[15] ^ 0x1);
            chars[40] = (char) (chars[12] ^ 0xE);
            chars[20] = (char) (chars[0] ^ 0x1A);
            chars[45] = (char) (chars[40] ^ 0x1E);
            chars[16] = (char) (chars[0] ^ 0xF);
            chars[48] = (char) (chars[20] ^ 0xD);
            chars[59] = (char) (chars[20] ^ 0xD);
            chars[32] = (char) (chars[59] ^ 0xD);
            chars[26] = (char) (chars[20] ^ 0x59);
            chars[3] = (char) (chars[12] ^ 0xE);
            chars[25] = (char) (chars[3] ^ 0x2);
            chars[49] = (char) (chars[12] ^ 0x5E);
            chars[1] = (char) (chars[48] ^ 0xC);
            chars[51] = (char) (chars[32] ^ 0x1B);
            chars[23] = (char) (chars[12] ^ 0xC);
            chars[50] = (char) (chars[49] ^ 0x57);
            chars[60] = (char) (chars[51] ^ 0x50);
            chars[5] = (char) (chars[23] ^ 0xD);
            chars[34] = (char) (chars[3] ^ 0x1C);
            chars[38] = (char) (chars[0] ^ 0x1);
            chars[27] = (char) (chars[12] ^ 0xC);
            chars[61] = (char) (chars[25] ^ 0x50);
            chars[10] = (char) (chars[26] ^ 0x59);
            chars[42] = (char) (chars[12] ^ 0xC);
            chars[17] = (char) (chars[45] ^ 0x1);
            chars[21] = (char) (chars[17] ^ 0x1C);
            chars[57] = (char) (chars[5] ^ 0x22);
            chars[41] = (char) (chars[0] ^ 0x7);
            chars[56] = (char) (chars[50] ^ 0x45);
            chars[18] = (char) (chars[25] ^ 0x1A);
            chars[8] = (char) (chars[20] ^ 0x1A);
            chars[24] = (char) (chars[3] ^ 0x3);
            chars[35] = (char) (chars[38] ^ 0xA);
            chars[4] = (char) (chars[35] ^ 0x45);
            chars[39] = (char) (chars[35] ^ 0x11);
            chars[14] = (char) (chars[21] ^ 0x4F);
            chars[37] = (char) (chars[12] ^ 0x9);
            chars[36] = (char) (chars[3] ^ 0x4C);
            chars[47] = (char) (chars[25] ^ 0xF);
            chars[9] = (char) (chars[41] ^ 0x6);
            chars[13] = (char) (chars[35] ^ 0x0);
            chars[22] = (char) (chars[60] ^ 0x1F);
            chars[55] = (char) (chars[17] ^ 0x1D);
            chars[2] = (char) (chars[38] ^ 0x3);
            chars[31] = (char) (chars[59] ^ 0x59);
            chars[19] = (char) (chars[1] ^ 0x55);
            chars[7] = (char) (chars[5] ^ 0xD);
            chars[53] = (char) (chars[25] ^ 0x2);
            chars[58] = (char) (chars[60] ^ 0x51);
            chars[6] = (char) (chars[36] ^ 0x41);
            chars[44] = (char) (chars[56] ^ 0x6F);
            chars[52] = (char) (chars[19] ^ 0x54);
            chars[30] = (char) (chars[16] ^ 0xD);
            chars[54] = (char) (chars[9] ^ 0x6);
            chars[43] = (char) (chars[17] ^ 0x5D);
            chars[46] = (char) (chars[0] ^ 0x1C);
            chars[11] = (char) (chars[56] ^ 0xE);
            chars[28] = (char) (chars[59] ^ 0xC);
            chars[33] = (char) (chars[41] ^ 0x10);
            chars[29] = (char) (chars[7] ^ 0x2);
            String message = new String(chars).intern();
            throw new TypeMismatchException(message);
          }
          result = (Object[]) created;
        }
        while (true)
        {
          int next = index + 1;
          result[index] = iterator.next();
          // A full array, whether the caller's or a created one, is returned untrimmed once the
          // iterator is done. For a caller's array of length 3 and three elements, that is the
          // caller's own array with no null marker.
          if (next >= result.length) {
            if (!iterator.hasNext()) {
              return result;
            }
            // grow by about half, capped near the largest array size
            int newSize = next * 3 + 1 >>> 1;
            if (newSize <= next)
            {
              if (next >= 2147483645) {
                throw new OutOfMemoryError();
              }
              newSize = 2147483645;
            }
            // Arrays.copyOf keeps the component type while growing, and the copy is then checked
            // with a built message as in the Object variant.
            result = Arrays.copyOf(result, newSize);
            char[] chars = new char[30];
            chars[5] = (char) (0xFFFFC25F ^ 0xFFFFC22C);
            chars[26] = (char) (chars[5] ^ 0x1a);
            chars[7] = (char) (chars[26] ^ 0xa);
            chars[15] = (char) (chars[7] ^ 0x6);
            chars[19] = (char) (chars[7] ^ 0x17);
            chars[21] = (char) (chars[26] ^ 0x49);
            chars[22] = (char) (chars[15] ^ 0xb);
            chars[13] = (char) (chars[19] ^ 0x5c);
            chars[4] = (char) (chars[21] ^ 0x59);
            chars[10] = (char) (chars[13] ^ 0x51);
            chars[23] = (char) (chars[15] ^ 0x0);
            chars[1] = (char) (chars[19] ^ 0x6);
            chars[18] = (char) (chars[15] ^ 0x9);
            chars[20] = (char) (chars[1] ^ 0x5e);
            chars[11] = (char) (chars[23] ^ 0x2a);
            chars[17] = (char) (chars[13] ^ 0x5d);
            chars[2] = (char) (chars[1] ^ 0x0);
            chars[8] = (char) (chars[19] ^ 0x1b);
            chars[25] = (char) (chars[7] ^ 0x30);
            chars[27] = (char) (chars[5] ^ 0x9);
            chars[16] = (char) (chars[19] ^ 0x7);
            chars[3] = (char) (chars[1] ^ 0x13);
            chars[0] = (char) (chars[10] ^ 0x38);
            chars[14] = (char) (chars[23] ^ 0x17);
            chars[28] = (char) (chars[2] ^ 0x17);
            chars[9] = (char) (chars[25] ^ 0x23);
            chars[6] = (char) (chars[13] ^ 0x6);
            chars[24] = (char) (chars[10] ^ 0xE);
            chars[12] = (char) (chars[25] ^ 0x35);
            chars[29] = (char) (chars[14] ^ 0x5b);
            ErrorReporter.checkNotNull(result, new String(chars).intern());
          }
          else if (!iterator.hasNext())
          {
            // Only the caller's own array gets a null marker. For an array of length 5 holding two
            // elements, slot 2 becomes null and the same array is returned, while slots 3 and 4
            // keep what they held.
            if (result == array) {
              array[next] = null;
              return array;
            }
            // A created or grown array is trimmed to the element count instead, so it needs no
            // marker.
            Object[] trimmed = Arrays.copyOf(result, next);
            char[] chars = new char[27];
            chars[25] = (char) (0x2B4B ^ 0x2B2E);
            chars[9] = (char) (chars[25] ^ 0x15);
            chars[11] = (char) (chars[9] ^ 0x3F);
            chars[18] = (char) (chars[25] ^ 0x9);
            chars[1] = (char) (chars[9] ^ 0x2);
            chars[13] = (char) (chars[11] ^ 0x67);
            chars[10] = (char) (chars[9] ^ 0x9);
            chars[24] = (char) (chars[1] ^ 0x8);
            chars[20] = (char) (chars[25] ^ 0x49);
            chars[8] = (char) (chars[24] ^ 0x15);
            chars[22] = (char) (chars[20] ^ 0x5F);
            chars[26] = (char) (chars[22] ^ 0x5A);
            chars[7] = (char) (chars[11] ^ 0x2C);
            chars[2] = (char) (chars[11] ^ 0x3D);
            chars[15] = (char) (chars[13] ^ 0x4D);
            chars[17] = (char) (chars[10] ^ 0xC);
            chars[3] = (char) (chars[1] ^ 0x13);
            chars[4] = (char) (chars[22] ^ 0xA);
            chars[0] = (char) (chars[3] ^ 0x20);
            chars[5] = (char) (chars[18] ^ 0x1F);
            chars[6] = (char) (chars[8] ^ 0x41);
            chars[19] = (char) (chars[1] ^ 0x6);
            chars[14] = (char) (chars[10] ^ 0xB);
            chars[12] = (char) (chars[13] ^ 0x4E);
            chars[16] = (char) (chars[22] ^ 0x0);
            chars[23] = (char) (chars[6] ^ 0x47);
            chars[21] = (char) (chars[7] ^ 0x43);
            ErrorReporter.checkNotNull(trimmed, new String(chars).intern());
            return trimmed;
          }
          index = next;
        }
      }
      // A nonzero size() with an empty iterator is treated like an empty collection.
      if (array.length > 0) {
        array[0] = null;
      }
    }
    // Reached only on the empty paths; every non-empty path returns from inside the loop.
    return array;
  }
}
