/*
 * Reads and writes a record made of an integer, two nullable booleans and a list of strings,
 * separated by colons. readFrom fills all four fields from the reader. writeTo writes the three
 * fixed fields, and only when entries is non-null adds the strings followed by colon padding.
 */
package app.core;

import java.util.Vector;

public class StringListBlock extends AbstractMessageWriter {
	public Integer number;
	public Boolean firstFlag;
	public Boolean secondFlag;
	public Vector entries;
	
	@Override
	public void readFrom(final SegmentReader segmentReader) throws InvalidDataException {
		int n = 0;
		this.number = segmentReader.readInteger();
		this.firstFlag = segmentReader.readNullableBoolean();
		this.secondFlag = segmentReader.readNullableBoolean();
		this.entries = new Vector();
		// The loop ends at the reader's end or after 99 strings, so any further items stay unread.
		while (!segmentReader.atEnd() && n < 99) {
			++n;
			if (!segmentReader.atEnd() && !segmentReader.atEnd()) {
				this.entries.addElement(segmentReader.readString());
			}
		}
	}
	@Override
	public void writeTo(final MessageWriter messageWriter) throws InvalidDataException {
		// n counts the fields present: 3 fixed, or 4 once entries is non-null. With no list,
		// neither the list colon nor any padding is written.
		int n = 3;
		messageWriter.writeInteger(this.number);
		messageWriter.writeColon();
		messageWriter.writeNullableBoolean(this.firstFlag);
		messageWriter.writeColon();
		messageWriter.writeNullableBoolean(this.secondFlag);
		if (this.entries != null) {
			++n;
		}
		if (n > 3) {
			messageWriter.writeColon();
			int index = 0;
			if (this.entries != null) {
				while (this.entries != null && index < this.entries.size()) {
					final String s = (String)this.entries.elementAt(index);
					if (s != null) {
						// A null entry writes nothing, not even its separator. The cast throws
						// ClassCastException if a non-String element was added.
						if (index > 0) {
							messageWriter.writeColon();
						}
						messageWriter.writeEscaped(s);
					}
					++index;
				}
			}
			// pad the unused repetitions up to 99 with separators
			for (n = 99; this.entries != null && n > this.entries.size(); --n) {
				// With 2 entries the loop runs n from 99 down to 3, writing 97 colons.
				messageWriter.writeColon();
			}
		}
	}
}
