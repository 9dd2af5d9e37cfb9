package app.core;

import app.nativebridge.___8;

public class SimpleRecord2 extends AccountConnection {

	public SimpleRecord2() {
		super();
	}

	@Override
	public void readFrom(SegmentReader segmentReader)
			throws InvalidDataException {
		type = segmentReader.readText();
		code = segmentReader.readText();
		// The trailing text is optional and is read only when the group still has data.
		if (!segmentReader.isGroupEnd()) {
			text = segmentReader.readText();
		}
	}

	@Override
	public void write(MessageWriter segmentWriter)
			throws InvalidDataException {
		segmentWriter.writeText(type);
		segmentWriter.writeColon();
		// A code that is null or not exactly three characters long is replaced by a fixed value.
		segmentWriter.writeText(code == null || code.length() != 3 ? ___8.___66(1333) : code);
		// Empty text is left out together with its separating colon.
		if (text != null && text.length() > 0) {
			segmentWriter.writeColon();
			segmentWriter.writeText(text);
		}
	}

}
