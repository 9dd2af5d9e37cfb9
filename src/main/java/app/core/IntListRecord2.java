package app.core;

import java.util.Vector;

/**
 * Werte in eine Liste zusammengefasst.
 * 
 */
public class IntListRecord2 extends AbstractMessageWriter {
	/**
	 * Werte in eine Liste zusammengefasst
	 */
	public Vector values;
	
	
	public IntListRecord2() {
    }

	@Override
	public void readFrom(SegmentReader reader) throws ParseException2 {
		// The first int is read and discarded.
		reader.readInt();
		values = new Vector();

		// The do-while reads at least one int even when the list is already at its end.
		do {
			int val;
			val = reader.readInt();
			values.addElement(new Integer(val));
		} while (!reader.isListEnd());
	}
}
