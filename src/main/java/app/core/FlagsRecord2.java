/*
 * Consumes one record's elements, groups and a boolean without storing any of them, so the reader
 * only moves past the record. Optional items are read only when the reader is not at a group end
 * and, for the last three, not at a segment end either.
 */
package app.core;

public class FlagsRecord2 extends ReadOnlyElement {
	@Override
	public void readFrom(SegmentReader reader) throws InvalidDataException {
		reader.readElement();
		if (!reader.atGroupEnd()) {
			reader.readElement();
		}
		reader.readElement();
		if (!reader.atGroupEnd()) {
			reader.readGroup();
		}
		if (!reader.atGroupEnd()) {
			reader.readGroup();
		}
		reader.readBoolean();
		reader.readElement();
		reader.readElement();
		reader.readElement();
		if (!reader.atSegmentEnd() && !reader.atGroupEnd()) {
			reader.readElement();
		}
		if (!reader.atSegmentEnd() && !reader.atGroupEnd()) {
			reader.readElement();
		}
		if (!reader.atSegmentEnd() && !reader.atGroupEnd()) {
			reader.readString();
		}
	}
}
