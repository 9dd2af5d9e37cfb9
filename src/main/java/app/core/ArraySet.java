/*
 * Stores a set as two parallel arrays: hashes, kept sorted ascending, and values, holding each
 * element at the same position as its hash. Lookups binary-search the hash, then scan the
 * neighbours with that hash for an equal element. add and removeAt keep that order by shifting
 * slices with System.arraycopy, and they grow or shrink the arrays as size changes. Array pairs of
 * length 4 or 8 that are freed by growth, removal or clear go into class-wide caches guarded by
 * the class lock, and allocate hands them back out. Iteration goes through a MapCollections view
 * that is created on first use.
 */
package app.core;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ArraySet<E> implements Collection<E>, Set<E> {
    // Recycled array pairs of capacity 4 and 8, chained through slot 0.
    public static Object[] cache4;
    /**
     * Number of pairs currently chained from cache4; recycleArrays stops adding once it reaches
     * 10.
     */
    public static int cache4Size;
    public static Object[] cache8;
    public static int cache8Size;
    /**
     * Shared zero-length arrays held while the set is empty, so an empty set keeps no capacity.
     * recycleArrays ignores them because their length is neither 4 nor 8.
     */
    public static final int[] emptyHashes;
    public static final Object[] emptyValues;
    /**
     * Created by the first call to iterator and reused after that.
     */
    public MapCollections<E, E> mapView;
    /**
     * Only the first size entries are live and sorted ascending. Entry i is the hash of values[i],
     * or 0 for null, and the length is the capacity.
     */
    public int[] hashes;
    public Object[] values;
    public int size;

    static {
        emptyHashes = new int[0];
        emptyValues = new Object[0];
    }

    /**
     * Returns the index of obj, or the complement of an insertion point that add uses directly.
     * Requires hashes to be sorted and hash to be obj's hash.
     */
    public final int indexOfHashed(final Object obj, final int hash) {
        final int size = this.size;
        if (size == 0) {
            return -1;
        }
        // Only the live prefix is searched. A negative result is passed through as is, and add
        // treats it as the complement of an insertion point.
        final int binarySearch = ArrayUtils.binarySearch(this.hashes, size, hash);
        if (binarySearch < 0) {
            return binarySearch;
        }
        if (obj.equals(this.values[binarySearch])) {
            return binarySearch;
        }
        // Several elements can share one hash, and the binary search may land anywhere in that
        // run, so both directions are scanned. end is kept for the insertion point.
        int end;
        for (end = binarySearch + 1; end < size && this.hashes[end] == hash; ++end) {
            if (obj.equals(this.values[end])) {
                return end;
            }
        }
        for (int i = binarySearch - 1; i >= 0 && this.hashes[i] == hash; --i) {
            if (obj.equals(this.values[i])) {
                return i;
            }
        }
        // end is just past the run of equal hashes, so a new element goes after them. Example:
        // hashes [3,5,5,9], 5 not matched, end = 3, returns -4.
        return ~end;
    }

    /**
     * Same search as indexOfHashed, but for null, which add stores with hash 0. It matches by ==
     * null because equals cannot be called on null, and it skips non-null elements whose hashCode
     * is 0 that share the run.
     */
    public final int indexOfNull() {
        final int size = this.size;
        if (size == 0) {
            return -1;
        }
        final int binarySearch = ArrayUtils.binarySearch(this.hashes, size, 0);
        if (binarySearch < 0) {
            return binarySearch;
        }
        if (this.values[binarySearch] == null) {
            return binarySearch;
        }
        int end;
        for (end = binarySearch + 1; end < size && this.hashes[end] == 0; ++end) {
            if (this.values[end] == null) {
                return end;
            }
        }
        for (int i = binarySearch - 1; i >= 0 && this.hashes[i] == 0; --i) {
            if (this.values[i] == null) {
                return i;
            }
        }
        // Insertion point just past the run of zero hashes.
        return ~end;
    }

    // Takes a recycled array pair for capacities 4 and 8 when one is cached.
    public final void allocate(final int capacity) {
        if (capacity == 8) {
            // The caches are shared by every instance, so the head pair is popped under the class
            // lock.
            synchronized (ArraySet.class) {
                if (ArraySet.cache8 != null) {
                    final Object[] cache = ArraySet.cache8;
                    // The head values array becomes this set's values; its slot 0 links to the
                    // next cached pair and slot 1 holds the matching hashes array.
                    this.values = cache;
                    ArraySet.cache8 = (Object[])cache[0];
                    this.hashes = (int[])cache[1];
                    // Clears the two link slots so that the reused array starts without stale
                    // references.
                    cache[1] = (cache[0] = null);
                    --ArraySet.cache8Size;
                    return;
                }
            }
        }
        else if (capacity == 4) {
            synchronized (ArraySet.class) {
                if (ArraySet.cache4 != null) {
                    final Object[] cache = ArraySet.cache4;
                    this.values = cache;
                    ArraySet.cache4 = (Object[])cache[0];
                    this.hashes = (int[])cache[1];
                    cache[1] = (cache[0] = null);
                    --ArraySet.cache4Size;
                    return;
                }
            }
        }
        // Any other capacity, or an empty cache, gets fresh arrays.
        this.hashes = new int[capacity];
        this.values = new Object[capacity];
    }

    // Keeps up to 10 array pairs of capacity 4 or 8 for later reuse.
    public static void recycleArrays(final int[] hashes, final Object[] values, final int size) {
        // Only lengths 4 and 8 are cached; arrays of other lengths are simply dropped.
        if (hashes.length != 8) {
            if (hashes.length == 4) {
                synchronized (ArraySet.class) {
                    if (ArraySet.cache4Size < 10) {
                        // Pushes the pair onto the chain: slot 0 points to the previous head, slot
                        // 1 holds hashes, and slots 2 to size-1 are cleared so cached arrays hold
                        // no elements (size 4 clears slots 3 and 2). Callers must stop using these
                        // arrays, since values[0] and values[1] are overwritten.
                        values[0] = ArraySet.cache4;
                        values[1] = hashes;
                        for (int i = size - 1; i >= 2; --i) {
                            values[i] = null;
                        }
                        ArraySet.cache4 = values;
                        ++ArraySet.cache4Size;
                    }
                }
            }
            return;
        }
        synchronized (ArraySet.class) {
            if (ArraySet.cache8Size < 10) {
                values[0] = ArraySet.cache8;
                values[1] = hashes;
                for (int j = size - 1; j >= 2; --j) {
                    values[j] = null;
                }
                ArraySet.cache8 = values;
                ++ArraySet.cache8Size;
            }
        }
    }

    /**
     * Returns false if e is already present. Otherwise it inserts at the complement of the
     * returned index, so hashes stay sorted, and stores null with hash 0.
     */
    @Override
    public boolean add(final E e) {
        int hash;
        int indexOfHashed;
        if (e == null) {
            hash = 0;
            indexOfHashed = this.indexOfNull();
        }
        else {
            hash = e.hashCode();
            indexOfHashed = this.indexOfHashed(e, hash);
        }
        if (indexOfHashed >= 0) {
            return false;
        }
        final int index = ~indexOfHashed;
        if (this.size >= this.hashes.length) {
            int newCapacity;
            // Capacity grows to 4 below 4 entries, to 8 below 8, and by half again after that. For
            // example, a full set of size 8 grows to 8 + 4 = 12, and one of size 12 grows to 18.
            if (this.size >= 8) {
                newCapacity = (this.size >> 1) + this.size;
            }
            else if (this.size >= 4) {
                newCapacity = 8;
            }
            else {
                newCapacity = 4;
            }
            final int[] hashes = this.hashes;
            final Object[] values = this.values;
            this.allocate(newCapacity);
            if (this.hashes.length > 0) {
                System.arraycopy(hashes, 0, this.hashes, 0, hashes.length);
                System.arraycopy(values, 0, this.values, 0, values.length);
            }
            // Called only after the copy, because recycling overwrites values[0] and values[1] of
            // the old arrays.
            recycleArrays(hashes, values, this.size);
        }
        // Shifts the tail right to open the slot at index and keep hashes sorted.
        if (index < this.size) {
            System.arraycopy(this.hashes, index, this.hashes, index + 1, this.size - index);
            System.arraycopy(this.values, index, this.values, index + 1, this.size - index);
        }
        this.hashes[index] = hash;
        this.values[index] = e;
        ++this.size;
        return true;
    }

    @Override
    public boolean addAll(final Collection<? extends E> collection) {
        boolean changed = false;
        // Reserves room for every incoming element up front as if none were duplicates, so the
        // adds below don't reallocate; any duplicates just leave spare capacity.
        final int requiredCapacity = this.size + collection.size();
        if (this.hashes.length < requiredCapacity) {
            final int[] hashes = this.hashes;
            final Object[] values = this.values;
            this.allocate(requiredCapacity);
            if (this.size > 0) {
                System.arraycopy(hashes, 0, this.hashes, 0, this.size);
                System.arraycopy(values, 0, this.values, 0, this.size);
            }
            recycleArrays(hashes, values, this.size);
        }
        // Each element still goes through add, which skips ones already present and keeps hashes
        // sorted.
        for (final E e : collection) {
            changed |= this.add(e);
        }
        return changed;
    }

    /**
     * Removes and returns the element at a position, such as one from indexOf. Removing the last
     * element returns the set to the shared empty arrays.
     */
    public E removeAt(final int index) {
        final Object removed = this.values[index];
        if (this.size <= 1) {
            recycleArrays(this.hashes, this.values, this.size);
            this.hashes = ArraySet.emptyHashes;
            this.values = ArraySet.emptyValues;
            this.size = 0;
        }
        else if (this.hashes.length > 8 && this.size < this.hashes.length / 3) {
            int newCapacity;
            if (this.size > 8) {
                newCapacity = this.size + (this.size >> 1);
            }
            else {
                newCapacity = 8;
            }
            final int[] hashes = this.hashes;
            final Object[] values = this.values;
            this.allocate(newCapacity);
            // The parts before and after index are copied separately into the new arrays, which
            // drops the removed slot.
            --this.size;
            if (index > 0) {
                System.arraycopy(hashes, 0, this.hashes, 0, index);
                System.arraycopy(values, 0, this.values, 0, index);
            }
            if (index < this.size) {
                System.arraycopy(hashes, index + 1, this.hashes, index, this.size - index);
                System.arraycopy(values, index + 1, this.values, index, this.size - index);
            }
        }
        else {
            --this.size;
            if (index < this.size) {
                System.arraycopy(this.hashes, index + 1, this.hashes, index, this.size - index);
                System.arraycopy(this.values, index + 1, this.values, index, this.size - index);
            }
            // Clears the freed tail slot so the removed element is no longer referenced.
            this.values[this.size] = null;
        }
        return (E)removed;
    }

    @Override
    public void clear() {
        if (this.size != 0) {
            recycleArrays(this.hashes, this.values, this.size);
            this.hashes = ArraySet.emptyHashes;
            this.values = ArraySet.emptyValues;
            this.size = 0;
        }
    }

    @Override
    public boolean contains(final Object o) {
        return this.indexOf(o) >= 0;
    }

    @Override
    public boolean containsAll(final Collection<?> collection) {
        for (final Object next : collection) {
            if (!this.contains(next)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Equal to itself, or to any Set of the same size that contains each element stored here. A
     * NullPointerException or ClassCastException from the other set's contains counts as not
     * equal.
     */
    @Override
    public boolean equals(final Object o) {
        Label_0010: {
            if (this != o) {
                if (o instanceof Set) {
                    final Set set = (Set)o;
                    if (this.size == set.size()) {
                        int i = 0;
                        try {
                            while (i < this.size) {
                                if (!set.contains(this.values[i])) {
                                    return false;
                                }
                                ++i;
                            }
                        }
                        catch (NullPointerException ex) {
                            return false;
                        }
                        catch (ClassCastException ex) {
                            return false;
                        }
                        return true;
                    }
                    return false;
                }
                break Label_0010;
            }
            return true;
        }
        return false;
    }

    /**
     * Sums the stored hashes, with null counted as 0, which matches the Set rule of summing
     * element hash codes; overflow wraps around.
     */
    @Override
    public int hashCode() {
        final int[] hashes = this.hashes;
        final int size = this.size;
        int sum = 0;
        for (int i = 0; i < size; ++i) {
            sum += hashes[i];
        }
        return sum;
    }

    public int indexOf(final Object o) {
        return o == null ? this.indexOfNull() : this.indexOfHashed(o, o.hashCode());
    }

    @Override
    public boolean isEmpty() {
        boolean b = true;
        if (this.size > 0) {
            b = false;
        }
        return b;
    }

    /**
     * Creates the wrapper view and its collection view on first use, then reuses both.
     */
    @Override
    public Iterator<E> iterator() {
        if (this.mapView == null) {
            this.mapView = new ListViewAdapterWrapper(this);
        }
        final MapCollections<E, E> mapView = this.mapView;
        if (mapView.collectionView == null) {
            mapView.collectionView = mapView.new ViewCollection();
        }
        return mapView.collectionView.iterator();
    }

    @Override
    public boolean remove(final Object o) {
        final int indexOf = this.indexOf(o);
        if (indexOf >= 0) {
            this.removeAt(indexOf);
            return true;
        }
        return false;
    }

    @Override
    public boolean removeAll(final Collection<?> collection) {
        boolean changed = false;
        for (final Object next : collection) {
            changed |= this.remove(next);
        }
        return changed;
    }

    @Override
    public boolean retainAll(final Collection<?> collection) {
        // Walks from the end, so the left shift in removeAt only moves elements that have already
        // been checked.
        int i = this.size - 1;
        boolean changed = false;
        while (i >= 0) {
            if (!collection.contains(this.values[i])) {
                this.removeAt(i);
                changed = true;
            }
            --i;
        }
        return changed;
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public Object[] toArray() {
        final Object[] array = new Object[this.size];
        System.arraycopy(this.values, 0, array, 0, this.size);
        return array;
    }

    /**
     * Prints the elements inside braces with a separator between them. An element that is this
     * same set is printed as a fixed text instead of recursing.
     */
    @Override
    public String toString() {
        if (this.isEmpty()) {
            final char[] cs = new char[2];
            cs[0] = (char) (0x3436 ^ 0x344d);
            cs[1] = (char) (cs[0] ^ 6);
            return new String(cs).intern();
        }
        final StringBuilder sb = new StringBuilder(this.size * 14);
        sb.append('{');
        for (int i = 0; i < this.size; ++i) {
            if (i > 0) {
                final char[] cs = new char[2];
                cs[0] = (char) (0x3c60 ^ 0x3c4c);
                cs[1] = (char) (cs[0] ^ 0xc);
                sb.append(new String(cs).intern());
            }
            final Object o = this.values[i];
            if (o != this) {
                sb.append(o);
            }
            else {
                final char[] cs = new char[10];
                cs[6] = (char) (0xffffed99 ^ 0xffffedca);
                cs[3] = (char) (cs[6] ^ 0x3a);
                cs[9] = (char) (cs[3] ^ 0x40);
                cs[7] = (char) (cs[9] ^ 0x4c);
                cs[1] = (char) (cs[3] ^ 0x1d);
                cs[4] = (char) (cs[3] ^ 0x1a);
                cs[8] = (char) (cs[1] ^ 0);
                cs[2] = (char) (cs[6] ^ 0x3b);
                cs[5] = (char) (cs[8] ^ 0x54);
                cs[0] = (char) (cs[6] ^ 0x7b);
                sb.append(new String(cs).intern());
            }
        }
        sb.append('}');
        return sb.toString();
    }

    /**
     * Allocates a new array of the argument's component type when the argument is too small.
     * Otherwise it fills the given array and sets the slot after the last element to null.
     */
    @Override
    public <T> T[] toArray(final T[] array) {
        T[] result;
        if (array.length < this.size) {
            result = (T[])Array.newInstance(array.getClass().getComponentType(), this.size);
        }
        else {
            result = array;
        }
        System.arraycopy(this.values, 0, result, 0, this.size);
        if (result.length > this.size) {
            result[this.size] = null;
        }
        return result;
    }

    /**
     * Capacity 0 shares the empty arrays; a capacity of 4 or 8 may take a cached pair through
     * allocate.
     */
    public ArraySet(final int capacity) {
        if (capacity == 0) {
            this.hashes = ArraySet.emptyHashes;
            this.values = ArraySet.emptyValues;
        }
        else {
            this.allocate(capacity);
        }
        this.size = 0;
    }

    public ArraySet() {
        this(0);
    }
}
