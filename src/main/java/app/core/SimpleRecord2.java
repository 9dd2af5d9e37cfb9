package app.core;

import app.nativebridge.___8;

public class SimpleRecord2 extends AccountConnection {

	public SimpleRecord2() {
		super();
	}

	@Override
	public void readFrom(SegmentReader segmentReader)
			throws InvalidDataException {
		accountNumber = segmentReader.readText();
		countryCode = segmentReader.readText();
		// The trailing text is optional and is read only when the group still has data.
		if (!segmentReader.isGroupEnd()) {
			bankCode = segmentReader.readText();
		}
	}

	@Override
	public void write(MessageWriter segmentWriter)
			throws InvalidDataException {
		segmentWriter.writeText(accountNumber);
		segmentWriter.writeColon();
		// A country code that is null or not exactly three characters long is replaced by a fixed value.
		segmentWriter.writeText(countryCode == null || countryCode.length() != 3 ? ___8.___66(1333) : countryCode);
		// An empty bank code is left out together with its separating colon.
		if (bankCode != null && bankCode.length() > 0) {
			segmentWriter.writeColon();
			segmentWriter.writeText(bankCode);
		}
	}

}
