/*
 * Parses a segment whose fields come in a fixed order: an optional text record, two dates, a
 * required amount, a skipped string, two optional amounts, an expiry date and a text, then a run
 * of records up to the segment end.
 */
package app.core;

import java.util.Vector;

import app.nativebridge.StringDecoder;

public class ServerResponse2 extends BaseBinaryPart {

	public ServerResponse2() {
		super();
		type = StringDecoder.decode(1257);
		number = 3;
	}

	public OptionalTextRecord optionalText;

	public YmdDate secondDate;

	public String text;

	public Vector records;

	public YmdDate firstDate;

	public YmdDate expiryDate;

	public Amount primaryAmount;

	@Override
	public void readFields(SegmentReader reader) throws InvalidDataException {
        // Each isAbsent check guards one optional group. When the group is absent, its field stays
        // null.
        if (!reader.isAbsent()) {
            optionalText = new OptionalTextRecord();
            optionalText.readFields(reader);
        }
		firstDate = reader.readDate();
		secondDate = reader.readDate();
		primaryAmount = new Amount();
		primaryAmount.readFields(reader);
		reader.readString();
		if (!reader.isAbsent()) {
			secondaryAmount = new Amount();
			secondaryAmount.readFields(reader);
		}
		if (!reader.isAbsent()) {
			tertiaryAmount = new Amount();
			tertiaryAmount.readFields(reader);
		}
		expiryDate = reader.readDate();
		text = reader.readString();
		records = new Vector();
		while (!reader.isAtEnd()) {
			BaseRecord b_rec = new BaseRecordImpl();
			b_rec.readFields(reader);
			records.addElement(b_rec);
		}
		// An empty run of records is stored as null, so callers must test records for null, not
		// for size 0.
		if(records.size() == 0){
			records = null;
		}
	}

	public Amount secondaryAmount;

	public Amount tertiaryAmount;

}
