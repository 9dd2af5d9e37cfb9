/*
 * Maps long keys to objects using two parallel arrays sorted by key, with lookups by binary search
 * over the first size entries. A slot whose value is DELETED counts as absent and can be reused by
 * put. When garbage is set, compact squeezes those slots out; size, valueAt and toString call it,
 * and put and append call it only when the arrays are full. put keeps the order by shifting the
 * tail. append is a fast path for a key larger than every key present.
 */
package app.core;

public class LongSparseArray<E>
implements Cloneable {
    // Marks a removed slot until the arrays are compacted
    public static final Object DELETED = new Object();
    /**
     * True while some slot below size may hold DELETED; only compact and clear reset it.
     */
    public boolean garbage = false;
    public long[] keys;
    public Object[] values;
    /**
     * Number of occupied slots, counting DELETED ones until compact runs.
     */
    public int size;

    public LongSparseArray() {
        int initialCapacity = ArrayUtils.idealLongArraySize(10);
        this.keys = new long[initialCapacity];
        this.values = new Object[initialCapacity];
    }

    public E get(long key) {
        return this.get(key, null);
    }

    public E get(long key, E valueIfMissing) {
        // put treats a negative result as the complement of the insertion point, so any negative
        // value means the key is absent.
        int i = ArrayUtils.binarySearch(this.keys, this.size, key);
        if (i < 0 || this.values[i] == DELETED) {
            return valueIfMissing;
        }
        return (E)this.values[i];
    }

    public void put(long key, E value) {
        int i = ArrayUtils.binarySearch(this.keys, this.size, key);
        if (i >= 0) {
            this.values[i] = value;
        } else {
            // Reuses a DELETED slot at the insertion point without shifting. For example, keys [3,
            // 7] with 7's slot deleted: put(5) has insertion point 1, so key 5 takes that slot and
            // the keys stay sorted.
            if ((i = ~i) < this.size && this.values[i] == DELETED) {
                this.keys[i] = key;
                this.values[i] = value;
                return;
            }
            // Compacts only when the arrays are full, since that may free room without growing.
            // Compaction moves entries, so the insertion point is searched again.
            if (this.garbage && this.size >= this.keys.length) {
                this.compact();
                i = ~ArrayUtils.binarySearch(this.keys, this.size, key);
            }
            if (this.size >= this.keys.length) {
                // Grows to the size ArrayUtils suggests for at least size + 1 entries, then copies
                // both arrays whole.
                int capacity = ArrayUtils.idealLongArraySize(this.size + 1);
                long[] newKeys = new long[capacity];
                Object[] newValues = new Object[capacity];
                System.arraycopy(this.keys, 0, newKeys, 0, this.keys.length);
                System.arraycopy(this.values, 0, newValues, 0, this.values.length);
                this.keys = newKeys;
                this.values = newValues;
            }
            // Shifts the tail from i one place right in both arrays to open slot i.
            if (this.size - i != 0) {
                System.arraycopy(this.keys, i, this.keys, i + 1, this.size - i);
                System.arraycopy(this.values, i, this.values, i + 1, this.size - i);
            }
            this.keys[i] = key;
            this.values[i] = value;
            ++this.size;
        }
    }

    public int size() {
        if (this.garbage) {
            this.compact();
        }
        return this.size;
    }

    public E valueAt(int index) {
        if (this.garbage) {
            this.compact();
        }
        return (E)this.values[index];
    }

    @Override
    public String toString() {
        // An empty map returns a fixed string built at run time. size() has already compacted
        // here.
        if (this.size() <= 0) {
            char[] cs = new char[2];
            cs[1] = (char) (0xffffd4e9 ^ 0xffffd494);
            cs[0] = (char) (cs[1] ^ 6);
            return new String(cs).intern();
        }
        StringBuilder stringBuilder = new StringBuilder(this.size * 28);
        stringBuilder.append('{');
        int i = 0;
        while (i < this.size) {
            if (i > 0) {
                char[] cs = new char[2];
                cs[0] = (char) (0x565b ^ 0x5677);
                cs[1] = (char) (cs[0] ^ 0xc);
                stringBuilder.append(new String(cs).intern());
            }
            if (this.garbage) {
                this.compact();
            }
            stringBuilder.append(this.keys[i]);
            stringBuilder.append('=');
            E value = this.valueAt(i);
            // A map stored as its own value prints a fixed text instead of recursing into itself.
            if (value != this) {
                stringBuilder.append(value);
            } else {
                char[] cs = new char[10];
                cs[1] = (char) (0xfffffea0 ^ 0xfffffed4);
                cs[9] = (char) (cs[1] ^ 0x5d);
                cs[4] = (char) (cs[1] ^ 7);
                cs[2] = (char) (cs[1] ^ 0x1c);
                cs[3] = (char) (cs[4] ^ 0x1a);
                cs[5] = (char) (cs[4] ^ 0x53);
                cs[0] = (char) (cs[1] ^ 0x5c);
                cs[7] = (char) (cs[9] ^ 0x48);
                cs[8] = (char) (cs[1] ^ 4);
                cs[6] = (char) (cs[5] ^ 0x6d);
                stringBuilder.append(new String(cs).intern());
            }
            ++i;
        }
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    @Override
    public LongSparseArray<E> clone() {
        try {
            LongSparseArray longSparseArray = (LongSparseArray)super.clone();
            // The copy gets its own key and value arrays, so later puts or compaction do not
            // change the original; the stored values are shared.
            longSparseArray.keys = this.keys.clone();
            longSparseArray.values = this.values.clone();
            return longSparseArray;
        }
        catch (CloneNotSupportedException cloneNotSupportedException) {
            throw new AssertionError(cloneNotSupportedException);
        }
    }

    /**
     * Moves each non-DELETED entry left in order and nulls the value slots it leaves, then resets
     * garbage. For example, keys [1, 2, 3] with values [a, DELETED, c] become keys [1, 3], values
     * [a, c] and size 2. Keys past the new size are left in place.
     */
    public final void compact() {
        int oldSize = this.size;
        long[] keyArray = this.keys;
        Object[] valueArray = this.values;
        int newSize = 0;
        for (int i = 0; i < oldSize; ++i) {
            Object object = valueArray[i];
            if (object == DELETED) continue;
            if (i != newSize) {
                keyArray[newSize] = keyArray[i];
                valueArray[newSize] = object;
                valueArray[i] = null;
            }
            ++newSize;
        }
        this.garbage = false;
        this.size = newSize;
    }

    public void clear() {
        int oldSize = this.size;
        Object[] valueArray = this.values;
        // Nulls the values so they can be collected. The keys are not reset; they simply fall
        // outside size.
        for (int i = 0; i < oldSize; ++i) {
            valueArray[i] = null;
        }
        this.size = 0;
        this.garbage = false;
    }

    public void append(long key, E value) {
        // A key not greater than the current last key would break the order, so it goes through
        // put instead.
        if (this.size != 0 && key <= this.keys[this.size - 1]) {
            this.put(key, value);
            return;
        }
        // As in put, compaction is tried before growing, but only when the arrays are full.
        if (this.garbage && this.size >= this.keys.length) {
            this.compact();
        }
        int index = this.size;
        if (index >= this.keys.length) {
            int capacity = ArrayUtils.idealLongArraySize(index + 1);
            long[] newKeys = new long[capacity];
            Object[] newValues = new Object[capacity];
            System.arraycopy(this.keys, 0, newKeys, 0, this.keys.length);
            System.arraycopy(this.values, 0, newValues, 0, this.values.length);
            this.keys = newKeys;
            this.values = newValues;
        }
        this.keys[index] = key;
        this.values[index] = value;
        this.size = index + 1;
    }

}
