/*
 * Advances a SegmentReader past up to nineteen fields, reading each as numeric, alphanumeric or
 * boolean in a fixed order and keeping none of the values. Every read sits behind the same pair of
 * end checks, so a read happens only while neither the segment nor the current element has ended.
 */
package app.core;

public class FieldSerializer extends ByteStreamDecoder {

	/**
	 * Skips the fields of the segment, as long as neither the end of the
	 * segment nor the end of the element has been reached.
	 */
	@Override
	public void readFrom(SegmentReader segmentReader)
			throws ParseException2 {
		// Both tests are repeated before every field because either end can be reached after any
		// field; a read without them could run past a shorter element.
		if (!segmentReader.isSegmentEnd() && !segmentReader.isElementEnd()) {
			segmentReader.readNumeric();
		}
		if (!segmentReader.isSegmentEnd() && !segmentReader.isElementEnd()) {
			segmentReader.readAlphanumeric();
		}
		if (!segmentReader.isSegmentEnd() && !segmentReader.isElementEnd()) {
			segmentReader.readAlphanumeric();
		}
		if (!segmentReader.isSegmentEnd() && !segmentReader.isElementEnd()) {
			segmentReader.readNumeric();
		}
		if (!segmentReader.isSegmentEnd() && !segmentReader.isElementEnd()) {
			segmentReader.readNumeric();
		}
		if (!segmentReader.isSegmentEnd() && !segmentReader.isElementEnd()) {
			// The sixth position is the only one read as a boolean; the kinds of read must follow
			// the field order.
			segmentReader.readBoolean();
		}
		if (!segmentReader.isSegmentEnd() && !segmentReader.isElementEnd()) {
			segmentReader.readAlphanumeric();
		}
		if (!segmentReader.isSegmentEnd() && !segmentReader.isElementEnd()) {
			segmentReader.readAlphanumeric();
		}
		if (!segmentReader.isSegmentEnd() && !segmentReader.isElementEnd()) {
			segmentReader.readAlphanumeric();
		}
		if (!segmentReader.isSegmentEnd() && !segmentReader.isElementEnd()) {
			segmentReader.readAlphanumeric();
		}
		if (!segmentReader.isSegmentEnd() && !segmentReader.isElementEnd()) {
			segmentReader.readNumeric();
		}
		if (!segmentReader.isSegmentEnd() && !segmentReader.isElementEnd()) {
			segmentReader.readAlphanumeric();
		}
		if (!segmentReader.isSegmentEnd() && !segmentReader.isElementEnd()) {
			segmentReader.readAlphanumeric();
		}
		if (!segmentReader.isSegmentEnd() && !segmentReader.isElementEnd()) {
			segmentReader.readAlphanumeric();
		}
		if (!segmentReader.isSegmentEnd() && !segmentReader.isElementEnd()) {
			segmentReader.readAlphanumeric();
		}
		if (!segmentReader.isSegmentEnd() && !segmentReader.isElementEnd()) {
			segmentReader.readAlphanumeric();
		}
		if (!segmentReader.isSegmentEnd() && !segmentReader.isElementEnd()) {
			segmentReader.readNumeric();
		}
		if (!segmentReader.isSegmentEnd() && !segmentReader.isElementEnd()) {
			segmentReader.readNumeric();
		}
		// Nineteenth and last read; anything after it in the element is left unread here.
		if (!segmentReader.isSegmentEnd() && !segmentReader.isElementEnd()) {
			segmentReader.readAlphanumeric();
		}
	}

}
