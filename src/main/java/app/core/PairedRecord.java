/*
 * Reads a record from a SegmentReader: three elements and a number are skipped, then up to two
 * Amounts are parsed, each only while input remains.
 */
package app.core;

public class PairedRecord extends AbstractMessageWriter
{
	public Amount firstPart;
	public Amount secondPart;

	@Override
	public void readFrom(SegmentReader reader) throws InvalidDataException {
		// leading elements are read and not kept
		reader.readElement();
		reader.readElement();
		reader.readNumber();
		reader.readElement();
		if (!reader.atEnd())
		{
			firstPart = new Amount();
			firstPart.parse(reader);
		}
		if (!reader.atEnd())
		{
			secondPart = new Amount();
			secondPart.parse(reader);
		}
		// Up to two trailing elements are consumed if present and discarded.
		if (!reader.atEnd())
			reader.readElement();
		if (!reader.atEnd())
			reader.readElement();
	}

}
