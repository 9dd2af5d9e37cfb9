package app.core;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * Set kept as two parallel arrays: hashes sorted ascending and values at the same index. Lookup
 * binary-searches the hash, then scans the run of equal hashes. A null element is stored with hash
 * 0.
 */
public final class ArraySet<E> implements Collection<E>, Set<E> {
    // Recycled array pairs of capacity 4 and 8, chained through slot 0.
    public static Object[] cache4;
    /**
     * Number of pairs chained in cache4; recycleArrays stops adding at 10.
     */
    public static int cache4Size;
    public static Object[] cache8;
    public static int cache8Size;
    /**
     * Shared by every empty instance; add grows away from it before writing, since size 0 is not
     * less than length 0.
     */
    public static final int[] emptyHashes;
    public static final Object[] emptyValues;
    public MapCollections<E, E> mapView;
    public int[] hashes;
    public Object[] values;
    public int size;

    static {
        emptyHashes = new int[0];
        emptyValues = new Object[0];
    }

    /**
     * Returns the index of obj, or the complement of an insertion point that add uses directly.
     * Requires hashes to be sorted and n to be obj's hash.
     */
    public final int indexOfHashed(final Object obj, final int n) {
        final int size = this.size;
        if (size == 0) {
            return -1;
        }
        final int binarySearch = ArrayUtils.binarySearch(this.hashes, size, n);
        if (binarySearch < 0) {
            return binarySearch;
        }
        if (obj.equals(this.values[binarySearch])) {
            return binarySearch;
        }
        // The binary search may land anywhere in a run of equal hashes, so both directions are
        // scanned.
        int n2;
        for (n2 = binarySearch + 1; n2 < size && this.hashes[n2] == n; ++n2) {
            if (obj.equals(this.values[n2])) {
                return n2;
            }
        }
        for (int n3 = binarySearch - 1; n3 >= 0 && this.hashes[n3] == n; --n3) {
            if (obj.equals(this.values[n3])) {
                return n3;
            }
        }
        // n2 is just past the run of equal hashes, so a new element goes after them. Example:
        // hashes [3,5,5,9], 5 not matched, n2 = 3, returns -4.
        return ~n2;
    }

    /**
     * Same search as indexOfHashed, for null under hash 0, compared by identity.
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
        int n;
        for (n = binarySearch + 1; n < size && this.hashes[n] == 0; ++n) {
            if (this.values[n] == null) {
                return n;
            }
        }
        for (int n2 = binarySearch - 1; n2 >= 0 && this.hashes[n2] == 0; --n2) {
            if (this.values[n2] == null) {
                return n2;
            }
        }
        return ~n;
    }

    // Takes a recycled array pair for capacities 4 and 8 when one is cached.
    public final void allocate(final int n) {
        if (n == 8) {
            synchronized (ArraySet.class) {
                if (ArraySet.cache8 != null) {
                    final Object[] cache = ArraySet.cache8;
                    this.values = cache;
                    ArraySet.cache8 = (Object[])cache[0];
                    this.hashes = (int[])cache[1];
                    cache[1] = (cache[0] = null);
                    --ArraySet.cache8Size;
                    return;
                }
            }
        }
        else if (n == 4) {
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
        this.hashes = new int[n];
        this.values = new Object[n];
    }

    // Keeps up to 10 array pairs of capacity 4 or 8 for later reuse.
    public static void recycleArrays(final int[] array, final Object[] array2, final int n) {
        if (array.length != 8) {
            if (array.length == 4) {
                synchronized (ArraySet.class) {
                    if (ArraySet.cache4Size < 10) {
                        array2[0] = ArraySet.cache4;
                        array2[1] = array;
                        for (int i = n - 1; i >= 2; --i) {
                            array2[i] = null;
                        }
                        ArraySet.cache4 = array2;
                        ++ArraySet.cache4Size;
                    }
                }
            }
            return;
        }
        synchronized (ArraySet.class) {
            if (ArraySet.cache8Size < 10) {
                array2[0] = ArraySet.cache8;
                array2[1] = array;
                for (int j = n - 1; j >= 2; --j) {
                    array2[j] = null;
                }
                ArraySet.cache8 = array2;
                ++ArraySet.cache8Size;
            }
        }
    }

    @Override
    public boolean add(final E e) {
        int n;
        int indexOfHashed;
        if (e == null) {
            n = 0;
            indexOfHashed = this.indexOfNull();
        }
        else {
            n = e.hashCode();
            indexOfHashed = this.indexOfHashed(e, n);
        }
        if (indexOfHashed >= 0) {
            return false;
        }
        final int n2 = ~indexOfHashed;
        // Growth: under 4 becomes 4, 4 to 7 becomes 8, and 8 or more grows by half (8 to 12, 12 to
        // 18).
        if (this.size >= this.hashes.length) {
            int n3;
            if (this.size >= 8) {
                n3 = (this.size >> 1) + this.size;
            }
            else if (this.size >= 4) {
                n3 = 8;
            }
            else {
                n3 = 4;
            }
            final int[] hashes = this.hashes;
            final Object[] values = this.values;
            this.allocate(n3);
            if (this.hashes.length > 0) {
                System.arraycopy(hashes, 0, this.hashes, 0, hashes.length);
                System.arraycopy(values, 0, this.values, 0, values.length);
            }
            // Recycling overwrites slots 0 and 1 and nulls the rest, so it must come after the
            // copy.
            recycleArrays(hashes, values, this.size);
        }
        // Shifts the tail right to open slot n2 and keep hashes sorted.
        if (n2 < this.size) {
            System.arraycopy(this.hashes, n2, this.hashes, n2 + 1, this.size - n2);
            System.arraycopy(this.values, n2, this.values, n2 + 1, this.size - n2);
        }
        this.hashes[n2] = n;
        this.values[n2] = e;
        ++this.size;
        return true;
    }

    @Override
    public boolean addAll(final Collection<? extends E> collection) {
        boolean b = false;
        // Grows once to fit every incoming element. Duplicates can leave capacity unused.
        final int n = this.size + collection.size();
        if (this.hashes.length < n) {
            final int[] hashes = this.hashes;
            final Object[] values = this.values;
            this.allocate(n);
            if (this.size > 0) {
                System.arraycopy(hashes, 0, this.hashes, 0, this.size);
                System.arraycopy(values, 0, this.values, 0, this.size);
            }
            recycleArrays(hashes, values, this.size);
        }
        for (final E e : collection) {
            b |= this.add(e);
        }
        return b;
    }

    /**
     * Removing the last element returns the arrays to the cache and switches to the shared empty
     * arrays.
     */
    public E removeAt(final int n) {
        final Object o = this.values[n];
        if (this.size <= 1) {
            recycleArrays(this.hashes, this.values, this.size);
            this.hashes = ArraySet.emptyHashes;
            this.values = ArraySet.emptyValues;
            this.size = 0;
        }
        else if (this.hashes.length > 8 && this.size < this.hashes.length / 3) {
            int n2;
            if (this.size > 8) {
                n2 = this.size + (this.size >> 1);
            }
            else {
                n2 = 8;
            }
            final int[] hashes = this.hashes;
            final Object[] values = this.values;
            this.allocate(n2);
            // Decremented first so size counts the entries left after removal, which the tail copy
            // uses.
            --this.size;
            if (n > 0) {
                System.arraycopy(hashes, 0, this.hashes, 0, n);
                System.arraycopy(values, 0, this.values, 0, n);
            }
            if (n < this.size) {
                System.arraycopy(hashes, n + 1, this.hashes, n, this.size - n);
                System.arraycopy(values, n + 1, this.values, n, this.size - n);
            }
        }
        else {
            --this.size;
            if (n < this.size) {
                System.arraycopy(this.hashes, n + 1, this.hashes, n, this.size - n);
                System.arraycopy(this.values, n + 1, this.values, n, this.size - n);
            }
            // Clears the vacated slot so the removed element is not kept reachable.
            this.values[this.size] = null;
        }
        return (E)o;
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
     * A NullPointerException or ClassCastException from the other set's contains means the sets
     * are unequal.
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
                        catch (ClassCastException ex2) {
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
     * Sum of element hashes, with null counting 0, as the Set contract requires.
     */
    @Override
    public int hashCode() {
        final int[] hashes = this.hashes;
        final int size = this.size;
        int n = 0;
        for (int i = 0; i < size; ++i) {
            n += hashes[i];
        }
        return n;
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
     * The view objects are created on first use and reused for later iterators.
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
        boolean b = false;
        for (final Object next : collection) {
            b |= this.remove(next);
        }
        return b;
    }

    @Override
    public boolean retainAll(final Collection<?> collection) {
        // Walks from the end so the left shift done by removeAt never skips an unvisited element.
        int n = this.size - 1;
        boolean b = false;
        while (n >= 0) {
            if (!collection.contains(this.values[n])) {
                this.removeAt(n);
                b = true;
            }
            --n;
        }
        return b;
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
            // A set containing itself is written as fixed text to avoid endless recursion.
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

    @Override
    public <T> T[] toArray(final T[] array) {
        T[] array2;
        if (array.length < this.size) {
            array2 = (T[])Array.newInstance(array.getClass().getComponentType(), this.size);
        }
        else {
            array2 = array;
        }
        System.arraycopy(this.values, 0, array2, 0, this.size);
        // When the array is larger, the slot after the last element is set to null, as
        // Collection.toArray requires.
        if (array2.length > this.size) {
            array2[this.size] = null;
        }
        return array2;
    }

    /**
     * Capacity 0 allocates nothing and uses the shared empty arrays.
     */
    public ArraySet(final int n) {
        if (n == 0) {
            this.hashes = ArraySet.emptyHashes;
            this.values = ArraySet.emptyValues;
        }
        else {
            this.allocate(n);
        }
        this.size = 0;
    }

    public ArraySet() {
        this(0);
    }
}
