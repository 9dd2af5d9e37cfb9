/*
 * Reads a text and an optional second text from a segment and writes the non-empty ones back,
 * joined by a colon.
 */
package app.core;

/**
 * Holds one text and an optional second text; empty texts are not written.
 */
public class OptionalTextRecord extends AbstractMessageWriter {

	public String stringOne;
	public String stringTwo;

	@Override
	public void readFrom(SegmentReader segmentReader)
			throws ParseException2 {
		this.stringOne = segmentReader.readString();

		// Without a second field, stringTwo stays null.
		if (!segmentReader.isGroupEnd()) {
			this.stringTwo = segmentReader.readString();
		}
	}

	@Override
	public void writeTo(MessageWriter messageWriter)
			throws ParseException2 {

		if (this.stringOne != null && this.stringOne.length() > 0) {
			messageWriter.writeRaw(this.stringOne);
		}

		if (this.stringTwo != null && this.stringTwo.length() > 0) {
			// The colon is still written if the first text was skipped.
			messageWriter.writeColon();
			messageWriter.writeRaw(this.stringTwo);
		}

	}

}
