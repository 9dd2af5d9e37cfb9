/*
 * Segment type numbered 4 whose fields are parsed entirely by the inherited version-segment
 * reader.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class SubmitResponse extends AbstractVersionSegment {

    public SubmitResponse()
    {
    	type = StringDecoder.decode(2125);
    	number = 4;
    }

	@Override
	public void readFields(SegmentReader segmentReader)
			throws InvalidDataException {
		super.readFields(segmentReader);
	}
}
