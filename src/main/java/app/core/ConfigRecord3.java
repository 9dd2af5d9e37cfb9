package app.core;

public class ConfigRecord3 extends RecordStub {
	public SignedRecord header;
	
	
	public ConfigRecord3() {
    }

	/**
	 * Reads the record; optional fields are only read while the record has not ended.
	 */
	@Override
	public void readFrom(SegmentReader reader) throws InvalidDataException {
		// The header is always read. Every later field is optional and positional, and is read
		// only while the record has not ended.
		reader.beginRecord();
		header = new SignedRecord();
		header.readFrom(reader);

		if (!reader.isRecordEnd()) {
			reader.readValue();
		}

		if (!reader.isRecordEnd()) {
			reader.readValue();
		}

		if (!reader.isRecordEnd()) {
			reader.beginRecord();
		}

		if (!reader.isRecordEnd()) {
			reader.readValue();
		}

		if (!reader.isRecordEnd()) {
			reader.readElement();
		}

		if (!reader.isRecordEnd()) {
			reader.readElement();
		}

		if (!reader.isRecordEnd()) {
			reader.readElement();
		}

		if (!reader.isRecordEnd()) {
			reader.readValue();
		}

		if (!reader.isRecordEnd()) {
			reader.readValue();
		}

		if (!reader.isRecordEnd()) {
			reader.readValue();
		}

		if (!reader.isRecordEnd()) {
			reader.readValue();
		}

		// Only first, second, third and the two amounts are kept. The other reads just move
		// the reader past their positions, so removing one would shift every later field.
		if (!reader.isRecordEnd()) {
			first = reader.readDecimal();
		}

		if (!reader.isRecordEnd()) {
			reader.readValue();
		}

		if (!reader.isRecordEnd()) {
			second = reader.readDecimal();
		}

		if (!reader.isRecordEnd()) {
			reader.readValue();
		}

		if (!reader.isRecordEnd()) {
			third = reader.readDecimal();
		}

		if (!reader.isRecordEnd()) {
			firstAmount = new Amount();
			firstAmount.readFrom(reader);
		}

		if (!reader.isRecordEnd()) {
			secondAmount = new Amount();
			secondAmount.readFrom(reader);
		}

		if (!reader.isRecordEnd()) {
			reader.beginRecord();
		}
	}
}
