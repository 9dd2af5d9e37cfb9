/*
 * Reply type with number 2 whose reader skips two elements and then reads its flags record.
 */
package app.core;

import app.nativebridge.___8;

public class TransferAction extends BaseReply
{
	{
		type = ___8.___66(1180);
		number = 2;
	}

	@Override
	public void readFields(SegmentReader r) throws InvalidDataException
	{
		r.skipElement();
		r.skipElement();
		flags = new ExtendedRecord2();
		flags.readFields(r);
	}
}
