package app.core;

import java.util.ArrayList;
import java.util.Collections;

/**
 * An entry list built from the fields of a {@link PhotoshopData}, sorted by type,
 * leaving out the record version.
 */
public class SortedFieldList extends EntryList {
	public SortedFieldList(PhotoshopData sfdata) {
		if (sfdata == null)
			throw new NullPointerException();

		// Sorting a copy leaves the order of sfdata.fields unchanged.
		ArrayList<TypedItem> fields = new ArrayList<TypedItem>(sfdata.fields);
		Collections.sort(fields, TypedItem.BY_TYPE);
		for (TypedItem t:fields) {
			final NamedTypedItem type = t.type;
			// Record-version fields are skipped; every other field adds one entry, in type order.
			if (type == FieldType.RECORD_VERSION) {
				continue;
			}
			addEntry(type.getName(), t.name);
		}

	}
}
