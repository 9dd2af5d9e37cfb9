/*
 * A map from int keys to objects, kept as two parallel arrays sorted by key and searched with
 * binary search. remove only overwrites a value with the DELETED sentinel and sets gcPending; gc
 * later compacts the arrays. size, keyAt and valueAt run gc first, so their indexes count only
 * live entries, in ascending key order. put and append reuse tombstones or compact before growing
 * the arrays.
 */
package app.core;

public class IntObjectMap<E> implements Cloneable
{
    /**
     * Sentinel compared by identity; it marks a removed entry whose key slot is still occupied.
     */
    public static final Object DELETED;
    /**
     * Set by remove and cleared by gc; while set, the arrays may contain DELETED slots.
     */
    public boolean gcPending;
    /**
     * Sorted ascending over indexes 0 to size-1; slots at size and beyond are unused and may hold
     * stale keys.
     */
    public int[] keys;
    public int size;
    public Object[] values;

    public IntObjectMap() {
        this(10);
    }

    public IntObjectMap(final int initialCapacity) {
        this.gcPending = false;
        if (initialCapacity == 0) {
            this.keys = ArrayUtils.EMPTY_INT_ARRAY;
            this.values = ArrayUtils.EMPTY_OBJECT_ARRAY;
        }
        else {
            // Both arrays get the same length, taken from ArrayUtils.idealIntArraySize for the
            // requested capacity.
            final int idealIntArraySize = ArrayUtils.idealIntArraySize(initialCapacity);
            this.keys = new int[idealIntArraySize];
            this.values = new Object[idealIntArraySize];
        }
    }

    static {
        DELETED = new Object();
    }

    /**
     * A stable compaction that slides each live entry down to the next free slot and nulls the
     * vacated value slot. Example: keys [1,3,5] with values [a,DELETED,c] become keys [1,5,5] with
     * values [a,c,null] and size 2. The trailing 5 is a stale key beyond size.
     */
    public final void gc() {
        final int size = this.size;
        final int[] keys = this.keys;
        final Object[] values = this.values;
        int newSize = 0;
        for (int i = 0; i < size; ++i) {
            final Object other = values[i];
            if (other != IntObjectMap.DELETED) {
                if (i != newSize) {
                    keys[newSize] = keys[i];
                    values[newSize] = other;
                    values[i] = null;
                }
                ++newSize;
            }
        }
        this.gcPending = false;
        this.size = newSize;
    }

    @Override
    public IntObjectMap<E> clone() {
        IntObjectMap<E> clone;
        try {
            clone = (IntObjectMap<E>)super.clone();
            clone.keys = this.keys.clone();
            clone.values = this.values.clone();
            return clone;
        }
        catch (CloneNotSupportedException ex) {
            throw new AssertionError(ex);
        }
    }

    public E get(final int key) {
        return this.getOrDefault(key, null);
    }

    public E getOrDefault(final int key, final E defaultValue) {
        // A negative index means the key is absent. A DELETED slot is treated the same way, so a
        // removed key returns the default.
        final int index = ArrayUtils.binarySearch(this.keys, this.size, key);
        Object o;
        if (index >= 0) {
            o = this.values[index];
            if (o != IntObjectMap.DELETED) {
                return (E)o;
            }
        }
        o = defaultValue;
        return (E)o;
    }

    public void put(final int key, final E value) {
        final int index = ArrayUtils.binarySearch(this.keys, this.size, key);
        if (index >= 0) {
            this.values[index] = value;
            return;
        }
        // The search returns the bitwise complement of the insertion point. For example, searching
        // 3 in keys [2,4] gives -2, and ~(-2) is 1.
        final int insertionPoint = ~index;
        // A tombstone exactly at the insertion point lies between a smaller and a larger key, so
        // it can be overwritten in place without breaking order or shifting anything.
        if (insertionPoint < this.size && this.values[insertionPoint] == IntObjectMap.DELETED) {
            this.keys[insertionPoint] = key;
            this.values[insertionPoint] = value;
            return;
        }
        int insertAt = insertionPoint;
        if (this.gcPending) {
            insertAt = insertionPoint;
            // Compaction is done only when the arrays are full, to avoid growing arrays that still
            // hold tombstones. The insertion point is searched again because compaction moves
            // entries.
            if (this.size >= this.keys.length) {
                this.gc();
                insertAt = ~ArrayUtils.binarySearch(this.keys, this.size, key);
            }
        }
        if (this.size >= this.keys.length) {
            final int idealIntArraySize = ArrayUtils.idealIntArraySize(this.size + 1);
            final int[] keys = new int[idealIntArraySize];
            final Object[] values = new Object[idealIntArraySize];
            int[] keys2 = this.keys;
            System.arraycopy(keys2, 0, keys, 0, keys2.length);
            Object[] array = this.values;
            System.arraycopy(array, 0, values, 0, array.length);
            this.keys = keys;
            this.values = values;
        }
        final int size = this.size;
        // Shifts the tail right by one slot to open a gap at insertAt; nothing moves when
        // inserting at the end.
        if (size - insertAt != 0) {
            final int[] keys = this.keys;
            System.arraycopy(keys, insertAt, keys, insertAt + 1, size - insertAt);
            final Object[] values2 = this.values;
            System.arraycopy(values2, insertAt, values2, insertAt + 1, this.size - insertAt);
        }
        this.keys[insertAt] = key;
        this.values[insertAt] = value;
        ++this.size;
    }

    public void append(final int key, final E value) {
        // The fast path only applies when key is larger than the last key. Otherwise put keeps the
        // keys sorted.
        if (this.size != 0 && key <= this.keys[this.size - 1]) {
            this.put(key, value);
            return;
        }
        // Writing at size keeps the keys sorted, because the key is larger than every existing
        // key.
        int position = this.size;
        if (this.gcPending && position >= this.keys.length) {
            this.gc();
            // Compaction lowers size, so the write position is taken again.
            position = this.size;
        }
        if (position >= this.keys.length) {
            final int idealIntArraySize = ArrayUtils.idealIntArraySize(position + 1);
            final int[] keys = new int[idealIntArraySize];
            final Object[] values = new Object[idealIntArraySize];
            final int[] keys2 = this.keys;
            System.arraycopy(keys2, 0, keys, 0, keys2.length);
            final Object[] values2 = this.values;
            System.arraycopy(values2, 0, values, 0, values2.length);
            this.keys = keys;
            this.values = values;
        }
        this.keys[position] = key;
        this.values[position] = value;
        this.size = position + 1;
    }

    public void remove(final int key) {
        // Removing an absent or already-removed key changes nothing.
        final int index = ArrayUtils.binarySearch(this.keys, this.size, key);
        if (index >= 0 && this.values[index] != IntObjectMap.DELETED) {
            this.values[index] = IntObjectMap.DELETED;
            this.gcPending = true;
        }
    }

    public int keyAt(int n) {
        if (this.gcPending) {
            this.gc();
        }
        n = this.keys[n];
        return n;
    }

    public E valueAt(final int n) {
        if (this.gcPending) {
            this.gc();
        }
        return (E)this.values[n];
    }

    public int size() {
        if (this.gcPending) {
            this.gc();
        }
        return this.size;
    }

    @Override
    public String toString() {
        // size() compacts first, so the loop below sees only live entries. An empty map returns a
        // fixed two-character string built by XOR.
        if (this.size() <= 0) {
            final char[] chars = new char[2];
            chars[1] = (char) (0xffffe5ec ^ 0xffffe591);
            chars[0] = (char) (chars[1] ^ 6);
            return String.valueOf(chars).intern();
        }
        // The initial capacity allows about 28 characters per entry.
        final StringBuilder sb = new StringBuilder(this.size * 28);
        sb.append('{');
        for (int i = 0; i < this.size; ++i) {
            if (i > 0) {
                // The separator between entries is a fixed two-character string built the same
                // way.
                final char[] chars = new char[2];
                chars[1] = (char) (0x3431 ^ 0x3411);
                chars[0] = (char) (chars[1] ^ 0xc);
                sb.append(String.valueOf(chars).intern());
            }
            sb.append(this.keyAt(i));
            sb.append('=');
            final Object value = this.valueAt(i);
            // A value that is the map itself is replaced by fixed text, so toString does not
            // recurse endlessly.
            if (value != this) {
                sb.append(value);
            }
            else {
                final char[] chars = new char[10];
                chars[1] = (char) (0x2778 ^ 0x270c);
                chars[3] = (char) (chars[1] ^ 0x1d);
                chars[0] = (char) (chars[1] ^ 0x5c);
                chars[7] = (char) (chars[1] ^ 0x15);
                chars[9] = (char) (chars[3] ^ 0x40);
                chars[6] = (char) (chars[9] ^ 0x64);
                chars[5] = (char) (chars[7] ^ 0x41);
                chars[8] = (char) (chars[7] ^ 0x11);
                chars[2] = (char) (chars[7] ^ 9);
                chars[4] = (char) (chars[1] ^ 7);
                sb.append(String.valueOf(chars).intern());
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
