/*
 * Declares a segment that holds an account connection, a header and two strings, but cannot be
 * read or written here: both readFields and writeSegment2 always throw InvalidDataException with
 * the segment's type and number appended. Version and maximum version are both fixed at 1.
 */
package app.core;

import app.nativebridge.StringDecoder;

public abstract class AbstractSegment7 extends Segment implements Labeled2 {

    public AccountConnection lineItem;
    public AbweichendeKontoverbindung header;
    public String fieldA;
    public String fieldB;

    @Override
    public String getLabel() {
        // The label is looked up through StringDecoder by index 1777.
        return StringDecoder.___66(1777);
    }

	@Override
	public void readFields(final SegmentReader reader) throws InvalidDataException {
		throw new InvalidDataException("Method writeSegment() not implemented for Segment " + type  //$NON-NLS-1$
                + number);
	}
	
	@Override
	public void writeSegment2(final MessageWriter out) throws InvalidDataException {
		throw new InvalidDataException("Method writeSegment() not implemented for Segment " + type  //$NON-NLS-1$
                + number);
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
