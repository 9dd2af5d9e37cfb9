/*
 * Reads a list field: skips two elements and a separator, then collects elements into an
 * ItemHolder, always at least one, until the reader is at its end.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class ValueListField extends AbstractField {
	public ValueListField() {
		super();
		number = 1;
		type = StringDecoder.decode(427);
	}

	@Override
	public void readValues(SegmentReader reader) throws InvalidDataException {
		reader.skipElement();
		reader.skipElement();
		reader.skipSeparator();
		ItemHolder items = new ItemHolder();
		value = items;
		do {
			items.items.addElement(reader.readElement());
		} while (!reader.isAtEnd());
	}
}
