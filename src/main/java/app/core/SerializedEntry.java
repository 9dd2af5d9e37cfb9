/*
 * Writes a segment with number 6 made of the header, the payload record and the message text,
 * ended by an apostrophe.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class SerializedEntry extends ThrowingWriter {

	public BaseRecordImpl payload;

	public SerializedEntry() {
		this.type = StringDecoder.___66(2011);
		this.number = 6;
	}

	@Override
	public void writeSegment2(MessageWriter writer) throws InvalidDataException {

		this.writeHeader(writer);
		writer.writePlus();
		// There is no null check, so payload must be set before writing.
		this.payload.write(writer);
		writer.writePlus();
		writer.writeText(this.message);
		writer.writeApostrophe();
	}
}
