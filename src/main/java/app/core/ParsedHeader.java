/*
 * Reads a status int and then a decimal payload, without calling the base readFrom.
 */
package app.core;

public class ParsedHeader extends AbstractMessageWriter
{
	public ScaledDecimal payload;
	public int status;

	@Override
	public void readFrom( SegmentReader reader ) throws app.core.InvalidDataException {
		status = reader.readInt();
		payload = reader.readDecimal();
	}
}
