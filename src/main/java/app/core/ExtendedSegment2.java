/*
 * Segment numbered 2 that writes the inherited part, then two plus separators leaving an empty
 * element between them, then the raw value and a closing apostrophe.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class ExtendedSegment2 extends AbstractUpperCaseMessage
{
	public ExtendedSegment2()
	{
		type = StringDecoder.decode(1392);
		number = 2;
	}

	@Override
	public void writeSegment2(MessageWriter writer) throws InvalidDataException
	{
		super.writeSegment2(writer);
		writer.writePlus();
		writer.writePlus();
		rawValue.writeTo(writer);
		writer.writeApostrophe();
	}
	
}
