package app.core;

public class DecodedRecord extends AbstractMessageWriter {
	public String firstValue;
	public ScaledDecimal firstObject;
	public String secondValue;
	public ScaledDecimal secondObject;

	@Override
	public void readFrom(SegmentReader reader) throws InvalidDataException {
		// Each field is read only while the group has data. A field past the end keeps its previous
		// value, which is null on a new instance.
		if (!reader.isGroupEnd())
			firstValue = reader.readString();
		if (!reader.isGroupEnd())
			firstObject = reader.readDecimal();
		if (!reader.isGroupEnd())
			secondValue = reader.readString();
		if (!reader.isGroupEnd())
			secondObject = reader.readDecimal();
	}
}
