package app.core;

import java.util.Vector;

/**
 * Reads a vector of strings from a segment, at most nine entries.
 */
public class StringVectorReader extends AbstractMessageWriter {

	public Vector items;

	public StringVectorReader() {
		this.items = null;
	}

	@Override
	public void readFrom(SegmentReader reader) throws InvalidDataException {
		reader.readString();
		if (!reader.atEnd()) {
			this.items = new Vector();
			do {
				String item = reader.readString();
				this.items.addElement(item);
			} while (!reader.atEnd() && this.items.size() < 9);
		}
	}
}
