/*
 * Writes a segment with a decoded type and number 2 that holds an optional nested record followed
 * by the options.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class SerializableRecord3 extends OptionSegment {

	public BaseRecordImpl nestedRecord;

	public SerializableRecord3() {
		this.type = StringDecoder.___66(969);
		this.number = 2;
	}

	@Override
	public void writeSegment2(MessageWriter writer) throws InvalidDataException {

		this.writeHeader(writer);
		writer.writePlus();
		// A null nested record leaves an empty field, and the separator keeps the options in their
		// position.
		if (this.nestedRecord != null)
			this.nestedRecord.write(writer);
		writer.writePlus();
		this.writeOptions(writer);
		writer.writeApostrophe();
	}
}
