/*
 * Reads a segment by skipping two ints and a string, then parsing the rest into a new
 * ExtendedRecord kept in detail.
 */
package app.core;

import app.nativebridge.___8;

public class AccountDetailSegment extends BaseDetailSegment {
	public ExtendedRecord detail;

	public AccountDetailSegment() {
		type = ___8.___66(258);
		number = 3;
	}

	@Override
	public void readFields(SegmentReader reader) throws InvalidDataException
	{
		reader.readInt();
		reader.readInt();
		reader.readString();
		
		this.detail = new ExtendedRecord();
		this.detail.read(reader);
	}
}
