/*
 * Extends SimpleSegment with one optional trailing Boolean. The flag is read only when the segment
 * has data left and the next value is not null. It also fixes the segment length when present.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class OptionalFlagSegment extends SimpleSegment {
	    
    public Boolean optionalFlag;
    
    public OptionalFlagSegment() {
    	super();
        type = StringDecoder.___66(1399);
        number = 2;
    }

    @Override
    public void readFields(final SegmentReader inSegment) throws InvalidDataException {
    	super.readFields(inSegment);
        if (!inSegment.isEndOfSegment() && !inSegment.isNull()) {
            optionalFlag = inSegment.readNullableBoolean();
        }
    }

	@Override
	public int getSegmentLength() {
		// A non-null flag fixes the length at 20; otherwise the parent's length applies.
		if (optionalFlag != null) {
			return 20;
		} else {
			return super.getSegmentLength();
		}
	}    
}
