/*
 * Holds an ordered list of models whose equality and hash come only from the items, and iterating
 * a ValueList walks that list.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ValueList extends JsonSerializableModel implements Iterable<JsonSerializableModel> {
	public final List<JsonSerializableModel> items = new ArrayList<JsonSerializableModel>();
	
	
	public ValueList() {
    }

	@Override
	public boolean equals(Object obj) {
		// Two lists are equal when their items are equal in the same order.
		return this == obj || obj instanceof ValueList && ((ValueList)obj).items.equals(items);
	}

	@Override
	public int hashCode() {
	    return items.hashCode();
	}

    @Override
    public Iterator<JsonSerializableModel> iterator() {
        return items.iterator();
    }
}
