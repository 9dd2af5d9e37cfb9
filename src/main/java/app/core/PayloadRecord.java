/*
 * Skips a fixed header of three ints, ten booleans, one int and four elements, then collects every
 * remaining int into values as Integer objects.
 */
package app.core;

import java.util.Vector;

public class PayloadRecord extends IntBase {
	public Vector values = new Vector();
	
	@Override
	public void readFrom(SegmentReader segmentreader) throws ParseException2 {
		segmentreader.readInt();
		segmentreader.readInt();
		segmentreader.readInt();
		segmentreader.readBoolean();
		segmentreader.readBoolean();
		segmentreader.readBoolean();
		segmentreader.readBoolean();
		segmentreader.readBoolean();
		segmentreader.readBoolean();
		segmentreader.readBoolean();
		segmentreader.readBoolean();
		segmentreader.readBoolean();
		segmentreader.readBoolean();
		segmentreader.readInt();
		segmentreader.readElement();
		segmentreader.readElement();
		segmentreader.readElement();
		segmentreader.readElement();
		
		// Because values is created once at construction, a segment that ends right after the
		// header leaves it empty, and calling readFrom again appends to the same Vector.
		while (!segmentreader.isAtEnd()) {
			values.addElement(new Integer(segmentreader.readInt()));
		}
	}
}
