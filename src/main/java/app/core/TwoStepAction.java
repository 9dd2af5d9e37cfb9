/*
 * Type numbered 3 whose reader skips two elements and stores nothing.
 */
package app.core;

import app.nativebridge.___8;

public class TwoStepAction extends AbstractFlushCodec
{

	{
		type = ___8.___66(676);
		number = 3;
	}

	@Override
	public void readFields(SegmentReader r) throws ParseException2
	{
		r.skipElement();
		r.skipElement();
	}
}
