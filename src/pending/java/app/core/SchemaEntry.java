/*
 * Account segment numbered 4 with a decoded type string. Its header is read as two
 * DefaultSerialPart entries and its extra data as a StateSerializer.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class SchemaEntry extends AbstractAccountSegment {

	public SchemaEntry() {
		this.type = StringDecoder.decode(1785);
		this.number = 4;
	}

	@Override
	public void readExtraData(final SegmentReader reader) throws InvalidDataException {

		this.state = new StateSerializer();
		this.state.read(reader);
	}

	@Override
	public void readHeader(final SegmentReader reader) throws InvalidDataException {

		// Each read creates new part objects, replacing whatever a previous read stored.
		this.firstEntry = new DefaultSerialPart();
		this.firstEntry.read(reader);

		this.secondEntry = new DefaultSerialPart();
		this.secondEntry.read(reader);
	}
}
