/*
 * Segment base whose readFields and writeSegment always throw InvalidDataException naming the
 * segment's type and number, so a subclass must override them to read or write data. It reports
 * version 1 and max version 1.
 */
package app.core;

import app.nativebridge.StringDecoder;

/**
 * Base class for element segments.<br>
 *
 */
public abstract class ElementSegment extends Segment {

	public String label;
	public Integer firstValue;
	public Integer secondValue;
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see app.core.Segment#readFields(app.core.SegmentReader)
	 */
	@Override
	public void readFields(SegmentReader rs) throws InvalidDataException {
		// The message is a decoded prefix followed by type and number.
		throw new InvalidDataException(StringDecoder.decode(1675)
				+ type + number);
		
	}

	@Override
	public void writeSegment(MessageWriter ws) throws InvalidDataException {
		throw new InvalidDataException("Method writeSegment() not implemented" +
				" for Segment " + type + number);
		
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
