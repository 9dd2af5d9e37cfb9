/*
 * Reads a boolean into the inherited flag and writes it back. writeTo needs flag to be non-null
 * because booleanValue unboxes it.
 */
package app.core;

public class BooleanField2 extends FlagState {
	@Override
	public void readFrom(final SegmentReader segmentReader) throws InvalidDataException {
		this.flag = new Boolean(segmentReader.readBoolean());
	}
	@Override
	public void writeTo(final MessageWriter messageWriter) throws InvalidDataException {
		messageWriter.writeBoolean(this.flag.booleanValue());
	}
}
