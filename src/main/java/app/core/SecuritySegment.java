package app.core;

import app.nativebridge.ResourceStrings;

/**
 * Segment number 3, the credit card balance answer: card number, balance with its date, and the
 * amounts after it, the last one the credit line. Only the leading elements are parsed, and the
 * rest is skipped.
 */
public class SecuritySegment extends Segment {
	public String version3;
	public EmptyNode balance;
	public YmdDate balanceDate;
	public ParsedFieldHolder signatureTrailer;
	public Amount hashAlgorithm;
	public Amount creditLine;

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

		balance = new EmptyNode();
		balance.readFrom(reader);
		balanceDate = balance.algorithmId;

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
			creditLine = new Amount();
			creditLine.readFrom(reader);
		}

		// Skips anything left over so that extra trailing elements do not disturb parsing.
		if (!reader.isAtEnd()) {
			reader.skipRemaining();
		}
	}
}
