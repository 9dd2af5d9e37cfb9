package app.core;

public class DecodedRecord extends AbstractMessageWriter {
	public String firstValue;
	public ScaledDecimal firstObject;
	public String secondValue;
	public ScaledDecimal secondObject;

	@Override
	public void readFrom(SegmentReader reader) throws InvalidDataException {
		// Each field is read only while data remains. A field past the end keeps its previous
		// value, which is null on a new instance.
		if (!reader.isAtEnd())
			firstValue = reader.readString();
		if (!reader.isAtEnd())
			firstObject = reader.readDecimal();
		if (!reader.isAtEnd())
			secondValue = reader.readString();
		if (!reader.isAtEnd())
			secondObject = reader.readDecimal();
	}
}
