package app.core;

import app.nativebridge.___8;

public class TransferAction extends BaseReply
{
	{
		Id = ___8.___66(1180);
		BlzBigEndian = 2;
	}

	@Override
	public void readFields(SegmentReader r) throws ParseException2
	{
		r.skipElement();
		r.skipElement();
		// Two leading elements are skipped, then a new ExtendedRecord2 reads the rest.
		record = new ExtendedRecord2();
		record.readFields(r);
	}
}
