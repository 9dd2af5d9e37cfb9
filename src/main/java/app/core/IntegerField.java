/*
 * Reads a nullable boolean into the inherited flag and passes it unchanged to
 * writeNullableBoolean, so a null flag is never unboxed.
 */
package app.core;

public class IntegerField extends FlagHolder {
	@Override
	public void readFrom(final SegmentReader segmentReader) throws InvalidDataException {
		this.flag = segmentReader.readNullableBoolean();
	}
	@Override
	public void writeTo(final MessageWriter messageWriter) throws InvalidDataException {
		messageWriter.writeNullableBoolean(this.flag);
	}
}
