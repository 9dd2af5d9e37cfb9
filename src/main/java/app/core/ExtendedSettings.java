/*
 * Reads a fixed sequence of fields into the inherited Item2 fields and enabled, consuming the
 * fields it does not keep. Reads must follow the segment layout exactly, since each one advances
 * the reader.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class ExtendedSettings extends Item2 {

	public boolean enabled;

    /** {@inheritDoc} */
    @Override 
    public void readFrom(SegmentReader segmentreader) throws ParseException2 {
		title = segmentreader.readElement();
		version = segmentreader.readInt();
		segmentreader.readString();
		segmentreader.readString();
		segmentreader.readString();
		reference = segmentreader.readString();
		status = segmentreader.readInt();
		segmentreader.readInt();
		segmentreader.readString();
		segmentreader.readInt();
		segmentreader.readBoolean();
		segmentreader.readString();
		segmentreader.readBoolean();
		// This field is consumed so that the following reads line up. If the value is not numeric,
		// parseInt throws NumberFormatException, which is caught so parsing goes on.
		String value = segmentreader.readString();
        try {
            Integer.parseInt(value);
        } catch (NumberFormatException ignored) {
			value.equals(StringDecoder.decode(1657));
        }
		label2 = segmentreader.readString();
		active = segmentreader.readBoolean();
		segmentreader.readBoolean();
		segmentreader.readString();
		comment = segmentreader.readString();
		enabled = segmentreader.readBoolean();
		segmentreader.readInt();
    }
}
