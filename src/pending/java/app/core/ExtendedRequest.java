package app.core;

import app.nativebridge.StringDecoder;

public class ExtendedRequest extends AbstractFrameHandler
{
	public EmptyRecord3 writer;

	public ExtendedRequest()
	{
		this.number = 4;
		this.type   = StringDecoder.___66(776);
	}

	/**
	 * Skips two elements, then parses the rest into a fresh EmptyRecord3 kept in writer.
	 */
	@Override
	public void readFields(SegmentReader buffer) throws InvalidDataException
	{
		buffer.readElement();
		buffer.readElement();
		writer = new EmptyRecord3();
		writer.readFields(buffer);
	}
}
