/*
 * Segment base that reads two required integers and a string, discards all three, and reports
 * version 1 as current and maximum.
 */
package app.core;

public abstract class AbstractSegment5 extends Segment {

	public AbstractSegment5() {
		// Erzeugt eine leere Instanz.
	}

	@Override
	public void readFields(final SegmentReader r) throws InvalidDataException {
		r.readIntNotNull();
		r.readIntNotNull();
		r.readString();
	}

	@Override
	public int getVersion() {
		return 1;
	}

	@Override
	public int getMaxVersion() {
		return 1;
	}

}
