/*
 * Reads the inherited fields, skips one value, keeps the next value as comment and then consumes
 * one more field.
 */
package app.core;

public class PrimaryRecordReader extends ExtendedPayload {

	@Override
	public void readFrom(SegmentReader reader) throws InvalidDataException {
		super.readFrom(reader);
		reader.readValue();
		comment = reader.readValue();
		reader.readField();
	}
}
