package app.core;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * Map interface over the array-backed SimpleArrayMap. The collection views are created once and
 * share its storage, so changes made through them reach the map.
 */
public class MapView<K, V> extends SimpleArrayMap<K, V> implements Map<K, V> {
	public MapCollections<K, V> collectionView;

	public final MapCollections<K, V> getCollectionView() {
		if (collectionView == null) {
			collectionView = new MapCollections<K, V>() {
				@Override
				public int colGetSize() {
					return size;
				}

				@Override
				public Object colGetEntry(int index, int offset) {
					// Keys sit at even slots and values at odd ones: index 2 with offset 1 reads
					// array[5].
					return array[(index << 1) + offset];
				}

				@Override
				public int colIndexOfKey(Object key) {
					return indexOfKey(key);
				}

				@Override
				public int colIndexOfValue(Object value) {
					return indexOfValue(value);
				}

				@Override
				public Map<K, V> colGetMap() {
					return MapView.this;
				}

				@Override
				public void colPut(K key, V value) {
					put(key, value);
				}

				@Override
				public V colSetValue(int index, V value) {
					// values sit right after their keys in the array
					int valueIndex = (index << 1) + 1;
					V oldValue = (V) array[valueIndex];
					array[valueIndex] = value;
					return oldValue;
				}

				@Override
				public void colRemoveAt(int index) {
					removeAt(index);
				}

				@Override
				public void colClear() {
					clear();
				}
			};
		}
		return collectionView;
	}

	/**
	 * Create a new empty MapView.
	 */
	public MapView() {
		super();
	}

	/**
	 * Create a new MapView with a given initial size.
	 */
	public MapView(int capacity) {
		super(capacity);
	}

	/**
	 * Create a new MapView containing all of the mappings from the
	 * specified map.
	 */
	public MapView(SimpleArrayMap map) {
		// A null map gives an empty map.
		if (map != null) {
			int otherSize = map.size;
			ensureCapacity(size + otherSize);
			// When empty, hashes and key-value pairs are copied straight across. For 3 entries
			// that is 3 hashes and 6 array slots. Otherwise each entry goes through put.
			if (size == 0) {
				if (otherSize > 0) {
					System.arraycopy(map.hashes, 0, hashes, 0, otherSize);
					System.arraycopy(map.array, 0, array, 0, otherSize << 1);
					size = otherSize;
				}
			} else {
				for (int i = 0; i < otherSize; i++) {
					put((K) map.keyAt(i), (V) map.valueAt(i));
				}
			}
		}
	}

	/**
	 * Return a {@link Set} for iterating over and interacting with all mappings
	 * in the map.
	 */
	@Override
	public Set<Map.Entry<K, V>> entrySet() {
		// Returns the same set on every call.
		MapCollections<K, V> collections = getCollectionView();
		if (collections.entrySet == null) {
			collections.entrySet = collections.new EntrySet();
		}
		return collections.entrySet;
	}

	/**
	 * Return a {@link Set} for iterating over and interacting with all keys
	 * in the map.
	 */
	@Override
	public Set<K> keySet() {
		MapCollections<K, V> collections = getCollectionView();
		if (collections.keySet == null) {
			collections.keySet = collections.new KeySet();
		}
		return collections.keySet;
	}

	/**
	 * Add all the mappings in <var>map</var> to this map.
	 */
	@Override
	public void putAll(Map<? extends K, ? extends V> map) {
		// Grows once before the loop instead of resizing during the puts.
		ensureCapacity(size + map.size());
		for (Entry<? extends K, ? extends V> entry : map.entrySet()) {
			put(entry.getKey(), entry.getValue());
		}
	}

	/**
	 * Return a {@link Collection} for iterating over and interacting with all values
	 * in the map.
	 */
	@Override
	public Collection<V> values() {
		MapCollections<K, V> collections = getCollectionView();
		if (collections.values == null) {
			collections.values = collections.new ValuesCollection();
		}
		return collections.values;
	}
}
