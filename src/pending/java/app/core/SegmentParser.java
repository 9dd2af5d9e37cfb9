/*
 * Reads a version 3 segment, whose code comes from StringDecoder, field by field from a
 * SegmentReader. Each read moves the reader forward, so the fields must be read in exactly this
 * order. Optional records are created only when the next element is not empty; otherwise their
 * fields stay unset.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class SegmentParser extends DataSegment {

	public SegmentParser() {
		segmentCode = StringDecoder.decode(1426);
		segmentVersion = 3;
	}

	/**
	 * Mandatory parts are read without checks. The second and third recipient names and the error
	 * code use readOptionalString.
	 */
	@Override
	public void parseFrom(SegmentReader sr) throws InvalidDataException {
		kontoverbindungAuftraggeber = new BaseRecord();
		kontoverbindungAuftraggeber.parseFrom(sr);
		auftragsnummerAufsetzpunkt = sr.readInteger();
		betrag = new Amount();
		betrag.parseFrom(sr);
		verwendungszweck = new PurposeLines();
		verwendungszweck.parseFrom(sr);
		kontoverbindungEmpfaenger = new BaseRecord();
		kontoverbindungEmpfaenger.parseFrom(sr);
		empfaengerName1 = sr.readString();
		empfaengerName2 = sr.readOptionalString();
		empfaengerName3 = sr.readOptionalString();
		// optional elements are only parsed when present
		if (!sr.isEmptyElement()) {
			kontoverbindungEmpfaenger2 = new BaseRecord();
			kontoverbindungEmpfaenger2.parseFrom(sr);
		}
		if (!sr.isEmptyElement()) {
			kontoverbindungEmpfaenger3 = new BaseRecord();
			kontoverbindungEmpfaenger3.parseFrom(sr);
		}
		if (!sr.isEmptyElement()) {
			weitereVerfuegendeBerechtigt = new AuthorizedPersons();
			weitereVerfuegendeBerechtigt.parseFrom(sr);
		}
		if (!sr.isEmptyElement()) {
			limitVerfuegung = new Amount();
			limitVerfuegung.parseFrom(sr);
		}
		fehlerCode = sr.readOptionalString();
		if (!sr.isEmptyElement()) {
			mailboxaktionen = new HeaderedRecord();
			mailboxaktionen.parseFrom(sr);
		}
	}

}
