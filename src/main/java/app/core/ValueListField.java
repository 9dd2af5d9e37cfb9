package app.core;

import app.nativebridge.StringDecoder;

public class ValueListField extends AbstractField {
	public ValueListField() {
		super();
		number = 1;
		type = StringDecoder.decode(427);
	}

	@Override
	public void readValues(SegmentReader p) throws InvalidDataException {
		p.skipElement();
		p.skipElement();
		p.skipSeparator();
		ItemHolder items = new ItemHolder();
		value = items;
		do {
			items.items.addElement(p.readElement());
		} while (!p.isAtEnd());
	}
}
