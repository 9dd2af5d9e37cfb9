package app.core;

import java.util.Vector;

/**
 * A segment with a list of values. The first three elements are skipped, then
 * values are read until the reader reports the end.
 */
public class StringListSegment extends AbstractMessageWriter {

	public Vector values;

	@Override
	public void readFrom(SegmentReader reader) throws InvalidDataException {
		reader.skipElement();
		reader.skipElement();
		reader.skipElement();
		boolean lastValue = false;
		values = new Vector();
		// The do-while reads at least one value, even when the reader is already at its end after
		// the three skipped elements.
		do {
			values.addElement(reader.readValue());
			lastValue = reader.atEnd();
		} while (lastValue == false);
	}

}
