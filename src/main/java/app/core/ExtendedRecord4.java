/*
 * Reads a segment whose fields come in a fixed order: a header, the base class header, three
 * repeating groups, a trailer, the base class extra data, up to nine compound entries, one skipped
 * string and four optional extensions. Each optional part is read only when the reader is not
 * empty, so absent parts leave their fields null.
 */
package app.core;

import java.util.Vector;

import app.nativebridge.StringDecoder;

public class ExtendedRecord4 extends OrderSegmentBase {
	public Vector entries;
	public Vector items;
	public Vector secondaryItems;
	public Vector tertiaryItems;

	public AbweichendeKontoverbindung header;
	public AbweichendeKontoverbindung trailer;

	public SupplementRecord extensionA;
	public AccountListRecord extensionB;
	public AccountRecord2 extensionC;
	public LoanInfoRecord extensionD;

	public ExtendedRecord4() {
		super();
		this.type = StringDecoder.decode(203);
		this.number = 6;
	}

	@Override
	public void readFields(SegmentReader r) throws InvalidDataException
            {
		header = new AbweichendeKontoverbindung();
		header.readFrom(r);
		super.readHeader(r);
		if (!r.isEmpty()) {
			items = new Vector();
			// Once a group is present, at least one record is read, and reading continues until
			// the reader reports the group end.
			while (true) {
				DatedRecord record = new DatedRecord();
				record.readFrom(r);
				items.addElement(record);
				if (r.isGroupEnd()) {
					break;
				}
			}
			if (items.size() == 0) {
				items = null;
			}
		}
		if (!r.isEmpty()) {
			secondaryItems = new Vector();
			while (true) {
				ListEntryRecord record = new ListEntryRecord();
				record.readFrom(r);
				secondaryItems.addElement(record);
				if (r.isGroupEnd()) {
					break;
				}
			}
			if (secondaryItems.size() == 0) {
				secondaryItems = null;
			}
		}
		if (!r.isEmpty()) {
			tertiaryItems = new Vector();
			while (true) {
				DecodedRecord record = new DecodedRecord();
				record.readFrom(r);
				tertiaryItems.addElement(record);
				if (r.isGroupEnd()) {
					break;
				}
			}
			if (tertiaryItems.size() == 0) {
				tertiaryItems = null;
			}
		}
		if (!r.isEmpty()) {
			trailer = new AbweichendeKontoverbindung();
			trailer.readFrom(r);
		}
		super.readExtraData(r);
		// i counts positions, empty ones included, so nine positions with three empty give six
		// entries and then stop the loop.
		int i = 0;
		entries = new Vector();
		// at most nine entries
		while (!r.isSegmentEnd() && i < 9) {
			i++;
			if (!r.isElementEmpty()) {
				CompoundRecord record = new CompoundRecord();
				record.readFrom(r);
				entries.addElement(record);
			}
		}
		// When there are no entries, the field is left null instead of holding an empty Vector.
		if (entries.size() == 0) {
			entries = null;
		}
		// Reads and discards one string.
		if (!r.isElementEmpty()) {
			r.readString();
		}
		if (!r.isEmpty()) {
			extensionA = new SupplementRecord();
			extensionA.readFrom(r);
		}
		if (!r.isEmpty()) {
			extensionB = new AccountListRecord();
			extensionB.readFrom(r);
		}
		if (!r.isEmpty()) {
			extensionC = new AccountRecord2();
			extensionC.readFrom(r);
		}
		if (!r.isEmpty()) {
			extensionD = new LoanInfoRecord();
			extensionD.readFrom(r);
		}
	}
}
