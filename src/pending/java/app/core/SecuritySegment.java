package app.core;

import app.nativebridge.ResourceStrings;

/**
 * Segment number 3. Only the leading elements are parsed, and the rest is skipped.
 */
public class SecuritySegment extends Segment {
	public String version3;
	public EmptyNode signatureHeader;
	public ParsedFieldHolder signatureTrailer;
	public Amount hashAlgorithm;
	public Amount cipherAlgorithm;

	public SecuritySegment() {
		super();
		type = ResourceStrings.getString(439);
		number = 3;
	}

	@Override
	public void readFields(SegmentReader reader) throws InvalidDataException {
		version3 = reader.readString();
		// This element is read and then discarded.
		reader.readString();

		signatureHeader = new EmptyNode();
		signatureHeader.readFrom(reader);

		// Each optional group stays null when its slot is empty.
		if (!reader.isEmptyGroup()) {
			signatureTrailer = new ParsedFieldHolder();
			signatureTrailer.readFrom(reader);
		}

		if (!reader.isEmptyGroup()) {
			hashAlgorithm = new Amount();
			hashAlgorithm.readFrom(reader);
		}

		if (!reader.isEmptyGroup()) {
			cipherAlgorithm = new Amount();
			cipherAlgorithm.readFrom(reader);
		}

		// Skips anything left over so that extra trailing elements do not disturb parsing.
		if (!reader.isAtEnd()) {
			reader.skipRemaining();
		}
	}
}
