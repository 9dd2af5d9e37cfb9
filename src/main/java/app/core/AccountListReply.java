/*
 * Parses an account list reply segment: a header record, inherited leading fields, up to three
 * decimals and an amount, an optional footer, inherited trailing fields, then repeated entry
 * records.
 */
package app.core;

import java.util.Vector;

import app.nativebridge.StringDecoder;

public class AccountListReply extends ReplySegment {
	public BaseRecord header;
	public ScaledDecimal accountId;
	public ScaledDecimal currency;
	public ScaledDecimal iban;
	public Amount extension;
	public BaseRecord footer;
	public Vector entries;

	public AccountListReply() {
		type = StringDecoder.decode(212);
		number = 1;
	}

	@Override
	public void readFields(SegmentReader zpsegmentreader)
			throws InvalidDataException {
		header = new BaseRecord();
		header.readFrom(zpsegmentreader);
		super.readLeadingFields(zpsegmentreader);
		// Each later value is read only if the one before it was present, so a segment that ends
		// early leaves the rest null.
		if (!zpsegmentreader.atSegmentEnd()) {
			accountId = zpsegmentreader.readDecimal();
			if (!zpsegmentreader.atSegmentEnd()) {
				currency = zpsegmentreader.readDecimal();
				if (!zpsegmentreader.atSegmentEnd()) {
					iban = zpsegmentreader.readDecimal();
					if (!zpsegmentreader.atFieldEnd()) {
						extension = new Amount();
						extension.readFrom(zpsegmentreader);
					}
				}
			}
		}
		if (!zpsegmentreader.atFieldEnd()) {
			footer = new BaseRecord();
			footer.readFrom(zpsegmentreader);
		}
		super.readTrailingFields(zpsegmentreader);
		entries = new Vector();
		while (!zpsegmentreader.atSegmentEnd()) {
			EntryRecord entryrecord = new EntryRecord();
			entryrecord.readFrom(zpsegmentreader);
			entries.addElement(entryrecord);
		}
		// No entries gives null rather than an empty vector, so readers must check for null.
		if (entries.size() == 0)
			entries = null;
		return;
	}
}
