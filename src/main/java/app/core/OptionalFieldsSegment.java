/*
 * Segment whose write emits only as many optional data elements as it needs. It finds the last
 * element that is set, in the order nested, index, enabled, label, rank, entries. It then writes a
 * plus separator for each element up to that one, leaving unset elements empty. Parsing is not
 * supported.
 */
package app.core;

import java.util.Vector;

import app.nativebridge.StringDecoder;

public class OptionalFieldsSegment extends VectorRecord2 {
	public Boolean enabled;
	public OptionalTextRecord nested;
	public String label;
	/**
	 * A value of -1 marks index and rank as unset.
	 */
	public int index = -1;
	public int rank = -1;

	public OptionalFieldsSegment() {
		type = StringDecoder.___66(24);
		number = 4;
	}

	@Override
	public void readFields(SegmentReader reader) throws ParseException2 {
		throw new RuntimeException(StringHelper.newBuilder("Method parseSegment() not implemented for Segment ")
				.append(type).append(number).toString());
	}

	@Override
	public void write(MessageWriter writer) throws InvalidDataException {
		writeHeader(writer);
		Vector entries = this.entries;
		// number of data elements up to the last one that is set
		int i;
		if (entries != null) {
			// For example, if only label is set, i is 4 and four separators are written: three
			// empty fields and then the label.
			i = 6;
		} else if (rank > -1) {
			i = 5;
		} else if (label != null) {
			i = 4;
		} else if (enabled != null) {
			i = 3;
		} else if (index > -1) {
			i = 2;
		} else if (nested != null) {
			i = 1;
		} else {
			i = 0;
		}
		int written;
		if (i > 0) {
			writer.writePlus();
			OptionalTextRecord record = nested;
			if (record != null) {
				record.appendTo(writer);
			}
			written = 1;
		} else {
			written = 0;
		}
		if (i > written) {
			written++;
			writer.writePlus();
			if (index > -1) {
				writer.writeInt(index);
			}
		}
		if (i > written) {
			written++;
			writer.writePlus();
			Boolean bool = enabled;
			if (bool != null) {
				writer.writeBoolean(bool.booleanValue());
			}
		}
		if (i > written) {
			written++;
			writer.writePlus();
			String str = label;
			if (str != null) {
				writer.writeEscaped(str);
			}
		}
		if (i > written) {
			writer.writePlus();
			written++;
			if (rank > -1) {
				writer.writeInt(rank);
			}
		}
		if (i > written) {
			written++;
			writer.writePlus();
			Vector values = this.entries;
			// Entries must be Integers and are joined with colons; for example, 3 and 7 are
			// written as 3:7.
			if (values != null && values.size() > 0) {
				int size = this.entries.size();
				boolean first = true;
				for (int j = 0; j < size; j++) {
					if (first) {
						first = false;
					} else {
						writer.writeColon();
					}
					writer.writeInt(((Integer) this.entries.elementAt(j)).intValue());
				}
			}
		}
		if (i > written) {
			writer.writePlus();
		}
		writer.writeApostrophe();
	}
}
