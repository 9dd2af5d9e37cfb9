/*
 * Serializes a record segment for output only: reading is refused, while writing emits a header
 * and then plus-separated fields for two account connections, the name, the description, an
 * amount, two integers and a string list, closed by an apostrophe. The constructor sets defaults
 * so that an unset amount, index and trailer still serialize.
 */
package app.core;

import app.nativebridge.StringDecoder;

public abstract class AbstractRecord extends Segment {

	public AccountConnection primaryPart;
	public AccountConnection secondaryPart;

	public String name;
	public String description;
	public Amount metadata;
	/**
	 * Written as-is, even at its default of -1.
	 */
	public int type6;
	/**
	 * -1 means the field is left empty, but its separator is still written.
	 */
	public int index;
	public StringListValue trailer;

	public AbstractRecord() {
		this.metadata = new Amount();
		this.type6 = -1;
		this.index = -1;
		this.trailer = new StringListValue();
	}

	@Override
	public void readFields(SegmentReader mc) throws InvalidDataException {

		// Any attempt to parse this record fails at runtime; only writeSegment2 is supported.
		throw new RuntimeException(StringDecoder.___66(1805));
	}

	@Override
	public void writeSegment2(MessageWriter md) throws InvalidDataException {

		this.writeHeader(md);
		md.writePlus();
		// primaryPart and secondaryPart have no null check and must be set before writing.
		this.primaryPart.write(md);
		md.writePlus();
		this.secondaryPart.write(md);
		md.writePlus();
		String txt = this.name;
		// For segment numbers above 2 the text is converted with toUpperAsciiGerman before
		// escaping; at number 2 and below it is written unchanged.
		if (this.number > 2)
			txt = BankingUtils.toUpperAsciiGerman(this.name);
		md.writeEscaped(txt);
		md.writePlus();
		// A null description leaves an empty field between separators, so the fields after it keep
		// their positions.
		if (this.description != null) {
			txt = this.description;
			if (this.number > 2)
				txt = BankingUtils.toUpperAsciiGerman(this.description);
			md.writeEscaped(txt);
		}
		md.writePlus();
		this.metadata.write(md);
		md.writePlus();
		md.writeInt(this.type6);
		md.writePlus();
		if (this.index > -1)
			md.writeInt(this.index);
		md.writePlus();
		if (this.trailer != null)
			this.trailer.write(md);
		md.writeApostrophe();
	}
}
