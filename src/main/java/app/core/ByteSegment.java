/*
 * Segment with number 3 and type ___8.___66(1221). Writing is passed unchanged to
 * AbstractDateSegment.
 */
package app.core;

import app.nativebridge.___8;

public class ByteSegment extends AbstractDateSegment {

	public ByteSegment()
	{
		super();
		this.type = ___8.___66(1221);
		this.number = 3;
	}

	@Override
	public void writeSegment2(MessageWriter writer) throws InvalidDataException {
		super.writeSegment2(writer);
	}

}
