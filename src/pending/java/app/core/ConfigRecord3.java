package app.core;

public class ConfigRecord3 extends RecordStub {
	public SignedRecord header;
	
	
	public ConfigRecord3() {
    }

	/**
	 * Reads the record; optional fields are only read while the record has not ended.
	 */
	@Override
	public void readFrom(SegmentReader reader) throws ParseException2 {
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

		// Only version, timestamp, sequence and the two blocks are kept. The other reads just move
		// the reader past their positions, so removing one would shift every later field.
		if (!reader.isRecordEnd()) {
			version = reader.readValue();
		}

		if (!reader.isRecordEnd()) {
			reader.readValue();
		}

		if (!reader.isRecordEnd()) {
			timestamp = reader.readValue();
		}

		if (!reader.isRecordEnd()) {
			reader.readValue();
		}

		if (!reader.isRecordEnd()) {
			sequence = reader.readValue();
		}

		if (!reader.isRecordEnd()) {
			primaryBlock = new Amount();
			primaryBlock.readFrom(reader);
		}

		if (!reader.isRecordEnd()) {
			secondaryBlock = new Amount();
			secondaryBlock.readFrom(reader);
		}

		if (!reader.isRecordEnd()) {
			reader.beginRecord();
		}
	}
}
