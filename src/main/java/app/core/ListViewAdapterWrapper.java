/*
 * Forwards MapCollections calls to an ArraySet, so positional reads use the set's values array and
 * lookups use its index search. toMap and set are refused with an UnsupportedOperationException.
 */
package app.core;

import java.util.Map;

/**
 * Adapts an ArraySet to the MapCollections operations. Reads, lookups and removals go straight
 * to the set's backing storage.
 */
public class ListViewAdapterWrapper extends MapCollections {
	public final ArraySet map;

	public ListViewAdapterWrapper(ArraySet abstractmap) {
		map = abstractmap;
	}

	@Override
	public Object getItem(int position, int index) {
		// The index argument is ignored; only position selects the element.
		return map.values[position];
	}

	@Override
	public int indexOf(Object value) {
		return map.indexOf(value);
	}

	@Override
	public int size() {
		return map.size;
	}

	@Override
	public int positionOf(Object value) {
		// Uses the same search as indexOf, so both methods return the same result for a given
		// object.
		return map.indexOf(value);
	}

	@Override
	public Map toMap() {
	  char[] chars = new char[9];
	  chars[7] = (char) (0x1ffd ^ 0x1f9c);
	  chars[2] = (char) (chars[7] ^ 0x15);
	  chars[0] = (char) (chars[7] ^ 0xf);
	  chars[4] = (char) (chars[0] ^ 0xf);
	  chars[5] = (char) (chars[4] ^ 0x41);
	  chars[8] = (char) (chars[5] ^ 0x50);
	  chars[6] = (char) (chars[5] ^ 0x4d);
	  chars[1] = (char) (chars[7] ^ 0xe);
	  chars[3] = (char) (chars[7] ^ 0x41);
	  String message = new String(chars).intern();
	  throw new UnsupportedOperationException(message);
	}

	@Override
	public void insert(Object index, Object value) {
		// Only the first argument is added to the set; the value argument is dropped.
		map.add(index);
	}

	@Override
	public Object set(int position, Object value) {
	  char[] chars = new char[9];
	  chars[2] = (char) (0x4ce5 ^ 0x4c91);
	  chars[4] = (char) (chars[2] ^ 0x15);
	  chars[3] = (char) (chars[2] ^ 0x54);
	  chars[1] = (char) (chars[3] ^ 0x4f);
	  chars[5] = (char) (chars[4] ^ 0x41);
	  chars[0] = (char) (chars[3] ^ 0x4e);
	  chars[7] = (char) (chars[3] ^ 0x41);
	  chars[8] = (char) (chars[7] ^ 0x11);
	  chars[6] = (char) (chars[1] ^ 2);
	  String message = new String(chars).intern();
	  throw new UnsupportedOperationException(message);
	}

	@Override
	public void removeAt(int index) {
		map.removeAt(index);
	}

	@Override
	public void clear() {
		map.clear();
	}
}
