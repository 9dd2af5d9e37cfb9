/*
 * Reads up to 64 strings from a SegmentReader into entries and writes them back colon-separated,
 * padded to a fixed field count.
 */
package app.core;

import java.util.Vector;

/**
 * String list with up to 64 entries; unused slots are written as empty fields.
 */
public class BoundedStringList extends VectorRecord {

	@Override
	public void readFrom(SegmentReader in_) throws InvalidDataException {
		this.entries = new Vector();
		int c = 0;
		while(in_.atEnd() == false && c < 64) {
			c++;
			if(in_.atEnd() == false) {
				this.entries.addElement(in_.readString());
			}
		}
	}

	@Override
	public void writeTo(MessageWriter out) throws InvalidDataException {
		String entry;
		for(int i = 0; this.entries != null && i < this.entries.size(); i++) {
			entry = (String)this.entries.elementAt(i);
			if(entry != null) {
				if(i > 0) {
					out.writeColon();
				}
				out.writeEscaped(entry);
			}
		}
		// Padding counts entries, not written strings: with the two entries "a" and "b" it writes
		// "a:b" and then 62 more colons.
		int i = 64;
		if(this.entries != null) {
			i = 64 - this.entries.size();
		}
		while(i > 0) {
			i--;
			out.writeColon();
		}
	}
}
