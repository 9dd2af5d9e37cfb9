/*
 * Abstract segment base that rejects both reading and writing by throwing InvalidDataException
 * with the segment's type and number appended, so each failure names the segment. It reports
 * version 1 as current and maximum; subclasses or callers fill the public fields.
 */
package app.core;

import app.nativebridge.StringDecoder;

public abstract class AbstractMarkerSegment extends Segment {

	public Integer segmentLength;

	public Integer segmentCount;

	public String identifier;

	public FlagState stateFlag;

	public AbstractMarkerSegment() {
		// Erzeugt eine leere Instanz.
	}

	@Override
	public void readFields(final SegmentReader r) throws InvalidDataException {
		throw new InvalidDataException(StringDecoder.getString(1385) + this.type + this.number);
	}

	@Override
	public void writeSegment2(final MessageWriter w) throws InvalidDataException {
		throw new InvalidDataException("Method writeSegment() not implemented for Segment " + this.type + this.number);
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
