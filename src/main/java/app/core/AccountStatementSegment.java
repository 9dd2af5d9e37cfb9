/*
 * Parses one segment from a SegmentReader. A header record, a text reference and a date are always
 * read, then up to three optional trailing parts, each read only while the reader still has data
 * left.
 */
package app.core;

import java.util.Calendar;

import app.nativebridge.StringDecoder;

public class AccountStatementSegment extends Segment {

	public BaseRecordImpl header;
	public String reference8;
	public Calendar date;
	public RecordDecoder2 detail;
	public ValidatedRecord extra;

	public AccountStatementSegment() {
		type = StringDecoder.decode(2213);
		number = 2;
	}

	@Override
	public void readFields(SegmentReader reader) throws InvalidDataException {

		header = new BaseRecordImpl();
		header.readFrom(reader);

		reference8 = reader.readText();
		date = reader.readDate().getCalendar();

		// This text element is consumed to advance the reader but is not stored.
		if (! reader.isEnd()) {
			reader.readText();
		}

		if (! reader.isEnd()) {
			detail = new RecordDecoder2();
			detail.readFrom(reader);
		}

		if (! reader.isEnd()) {
			extra = new ValidatedRecord();
			extra.readFrom(reader);
		}
	}
}
