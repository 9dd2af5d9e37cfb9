/*
 * Reads the base fields, then a list of elements until its end; an empty list leaves `entries`
 * empty.
 */
package app.core;

import java.util.Vector;

public class ValueListRecord extends ValueListBase {
	
	
	public ValueListRecord() {
    }

	@Override
	public void readFrom(SegmentReader reader) throws InvalidDataException {
		super.readFrom(reader);
		reader.beginList();
		entries = new Vector();

		while(!reader.isListEnd()) {
			entries.addElement(reader.readElement());
		}
	}
}
