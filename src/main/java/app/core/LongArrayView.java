/*
 * Fixed-size List<Long> view over a range of a long[] from start (inclusive) to end (exclusive).
 * Reads and writes go straight to the backing array, so changes are seen both ways, and sublists
 * share the same array. Indexes passed in are relative to start. BiometricSupport checks them
 * against size() before the array is touched.
 */
package app.core;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public class LongArrayView extends AbstractList<Long> implements RandomAccess, Serializable {
    /**
     * Held by reference, so writes through set change the caller's array.
     */
    public  final long[] array;
    public final int start;
    /**
     * The range constructor does not check that start and end lie within the array.
     */
    public final int end;

    public LongArrayView(long[] array) {
        this.array = array;
        this.start = 0;
        this.end = array.length;
    }

    public LongArrayView(long[] array, int start, int end) {
        this.array = array;
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean isEmpty() {
        return this.start == this.end;
    }

    public boolean contains(Object o) {
        if (o instanceof Long) {
            long value = (Long) o;
            for (int i = this.start; i < this.end; i++) {
                if (this.array[i] == value) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LongArrayView)) {
            // Other lists are compared through AbstractList.equals, element by element.
            return super.equals(o);
        }
        LongArrayView that = (LongArrayView) o;
        int size = size();
        if (that.size() != size) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            // Compares by offset from each view's own start, so views over different arrays or
            // ranges can be equal.
            if (this.array[this.start + i] != that.array[that.start + i]) {
                return false;
            }
        }
        return true;
    }

    public Long get(int index) {
        BiometricSupport.checkElementIndex(index, size());
        return this.array[this.start + index];
    }

    @Override
    public int hashCode() {
        int result = 1;
        for (int i = this.start; i < this.end; i++) {
            long element = this.array[i];
            // Combines Long.hashCode values the way List.hashCode does, so a view hashes the same
            // as any other List<Long> holding the same values.
            result = (result * 31) + ((int) (element ^ (element >>> 32)));
        }
        return result;
    }

    public int indexOf(Object o) {
        if (o instanceof Long) {
            long value = (Long) o;
            for (int i = this.start; i < this.end; i++) {
                if (this.array[i] == value) {
                    // Converts back to a view-relative index. For example, with array {5, 7, 9},
                    // start 1 and end 3, indexOf(9) finds i = 2 and returns 1.
                    return i - this.start;
                }
            }
        }
        return -1;
    }

    public int lastIndexOf(Object o) {
        if (o instanceof Long) {
            long value = (Long) o;
            for (int i = this.end - 1; i >= this.start; i--) {
                if (this.array[i] == value) {
                    return i - this.start;
                }
            }
        }
        return -1;
    }

    public Long set(int index, Long element) {
        BiometricSupport.checkElementIndex(index, size());
        long oldValue = this.array[this.start + index];
        // Unboxes the argument before writing into the shared array.
        this.array[this.start + index] = element;
        return oldValue;
    }

    public int size() {
        return this.end - this.start;
    }

    public List<Long> subList(int fromIndex, int toIndex) {
        BiometricSupport.checkPositionIndexes(fromIndex, toIndex, size());
        if (fromIndex == toIndex) {
            // Equal indexes give the shared immutable empty list instead of a view.
            return Collections.emptyList();
        }
        return new LongArrayView(this.array, this.start + fromIndex, this.start + toIndex);
    }

    public String toString() {
        // Sizes the buffer at about ten characters per element.
        StringBuilder builder = new StringBuilder(size() * 10);
        char[] a2 = new char[2];

        a2[0] = (char) (0xffffb7fb ^ 0xffffb7d7);
        a2[1] = (char) (a2[0] ^ 0xc);
        char[] a3 = a2;
        // This string is placed between consecutive elements.
        String a = (new String(a3)).intern();
        if (isEmpty()) {
            return "[]";
        }
        builder.append('[').append(this.array[this.start]);
        for (int i = this.start + 1; i < this.end; i++) {
            builder.append(a).append(this.array[i]);
        }
        return builder.append(']').toString();
    }


}
