/*
 * Reads a signed amount from a segment and skips the fields around it. If the segment continues
 * far enough, it also reads an original amount and a booked amount, each with its own sign string.
 * The marker comes from StringDecoder, and a sign string equal to it negates the amount read just
 * before it.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class TaggedRecord extends JsonTokenReader {
	
    public ScaledDecimal amount;
    
    @Override
    public void readFrom(SegmentReader aStreamMessageReader) throws InvalidDataException {
	    // The leading value is read and discarded.
	    aStreamMessageReader.readValue();
	    amount = aStreamMessageReader.readDecimal();
		
		String sign = aStreamMessageReader.readString();
		String negateMarker = StringDecoder.decode(518);
		if (sign.equals(negateMarker)) {
			amount = amount.negate();
		}
		
		// These reads only move the reader past fields that are not kept. Their number and types
		// must match the segment layout.
		aStreamMessageReader.readDecimal();
		aStreamMessageReader.readValue();
		aStreamMessageReader.readValue();
		aStreamMessageReader.readDecimal();
		aStreamMessageReader.readDecimal();
		aStreamMessageReader.readString();
		aStreamMessageReader.readDecimal();
		aStreamMessageReader.readDecimal();
		aStreamMessageReader.readValue();
		aStreamMessageReader.readDecimal();
		
		// The trailing parts are optional, and each is read only while the segment has not ended.
		// The last block reads all five of its fields after a single check.
		if (!aStreamMessageReader.isSegmentEnd()) {
			aStreamMessageReader.readValue();
		}
		
		if (!aStreamMessageReader.isSegmentEnd()) {
			aStreamMessageReader.readDecimal();
		}
		
		if (!aStreamMessageReader.isSegmentEnd()) {
			aStreamMessageReader.readDecimal();
			
			originalAmount = aStreamMessageReader.readDecimal();
			if (aStreamMessageReader.readString().equals(negateMarker)) {
				originalAmount = originalAmount.negate();
			}
			
			bookedAmount = aStreamMessageReader.readDecimal();
			if (aStreamMessageReader.readString().equals(negateMarker)) {
				bookedAmount = bookedAmount.negate();
			}
		}
		
    }
}
