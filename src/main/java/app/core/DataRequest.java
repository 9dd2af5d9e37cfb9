/*
 * Reply segment with number 4 and a type taken from StringDecoder.___66(1297); readFields reads
 * the inherited fields, then calls readEnd.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class DataRequest extends BaseNamedReply
{
	public DataRequest() {
		this.type   = StringDecoder.___66(1297);
		this.number = 4;
	}

	@Override
	public void readFields(SegmentReader reader) throws InvalidDataException
	{
		super.readFields(reader);
		reader.readEnd();
	}
}
