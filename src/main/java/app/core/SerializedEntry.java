package app.core;

import app.nativebridge.StringDecoder;

public class SerializedEntry extends ThrowingWriter {

	public BaseRecordImpl payload;

	public SerializedEntry() {
		this.type = StringDecoder.___66(2011);
		this.number = 6;
	}

	@Override
	public void writeSegment2(MessageWriter md) throws InvalidDataException {

		this.writeHeader(md);
		md.writePlus();
		// payload must be set, or this throws NullPointerException.
		this.payload.write(md);
		md.writePlus();
		md.writeText(this.message);
	}
}
