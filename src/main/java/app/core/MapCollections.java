/*
 * Provides a values collection over a map whose keys and values sit in position-indexed storage,
 * which a subclass exposes through the abstract methods. ViewCollection keeps no copy of its own:
 * size, contains, clear, iteration and removal all go through size, positionOf, clear, getItem and
 * removeAt. As a result the view always shows the current contents of the storage.
 */
package app.core;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Collection views over an array-backed map or set. A subclass gives access to the backing
 * storage; entry index 0 is the key, 1 the value.
 */
public abstract class MapCollections<K, V> {

    public ViewCollection collectionView;

    /**
     * Index 0 gives the key at that position and index 1 gives the value.
     */
    public abstract Object getItem(int position, int index);

    public abstract int indexOf(Object key);

    public abstract int size();

    public abstract int positionOf(Object value);

    public abstract Map<K, V> toMap();

    public abstract void insert(K key, V value);

    public abstract V set(int position, V value);

    public abstract void removeAt(int position);

    public abstract void clear();

    /** The values in storage order; removing through its iterator removes from the backing storage. */
    public final class ViewCollection extends AbstractCollection<V> {

        @Override
        public Iterator<V> iterator() {
            return new Iterator<V>() {
                int position = 0;
                // Set by next and cleared by remove, so remove is allowed at most once per next,
                // as Iterator requires.
                boolean canRemove = false;

                @Override
                public boolean hasNext() {
                    return position < MapCollections.this.size();
                }

                @Override
                @SuppressWarnings("unchecked")
                public V next() {
                    if (!hasNext()) {
                        throw new NoSuchElementException();
                    }
                    canRemove = true;
                    // Reads the value at the current position, then advances.
                    return (V) getItem(position++, 1);
                }

                @Override
                public void remove() {
                    if (!canRemove) {
                        throw new IllegalStateException();
                    }
                    canRemove = false;
                    // Steps back before removing, because removal shifts later entries down by
                    // one. Example: next returned position 2 and position is now 3, so removeAt(2)
                    // runs and position becomes 2. The next call to next then reads the former
                    // entry 3, now at position 2.
                    removeAt(--position);
                }
            };
        }

        @Override
        public int size() {
            return MapCollections.this.size();
        }

        @Override
        public boolean contains(Object value) {
            // positionOf gives a negative number for an absent value.
            return positionOf(value) >= 0;
        }

        @Override
        public void clear() {
            MapCollections.this.clear();
        }
    }
}
