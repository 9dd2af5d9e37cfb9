/*
 * Reads and writes a segment with a key, a value and up to two optional dates, colon-separated on
 * output.
 */
package app.core;

public class KeyValueMessage extends AbstractMessageWriter {
	public String key;
	public String value;
	public YmdDate first;
	public YmdDate second;

	@Override
	public void readFrom(SegmentReader reader) throws InvalidDataException {
		this.key = reader.readString();
		this.value = reader.readString();
		// The dates are trailing optional elements; if the segment ends first, they stay null.
		if (!reader.isEnd()) {
			this.first = reader.readDate();
		}
		if (!reader.isEnd()) {
			this.second = reader.readDate();
		}
	}

	@Override
	public void writeTo(MessageWriter writer) throws InvalidDataException {
		writer.writeEscaped(this.key);
		writer.writeColon();
		writer.writeEscaped(this.value);
		writer.writeColon();
		// A date is written only when its text is exactly eight characters; otherwise its slot is
		// left empty between the separators.
		if (this.first != null && this.first.getValueOrNull() != null && this.first.getValueOrNull().length() == 8) {
			writer.writeEscaped(this.first.getValueOrNull());
		}
		writer.writeColon();
		if (this.second != null && this.second.getValueOrNull() != null && this.second.getValueOrNull().length() == 8) {
			writer.writeEscaped(this.second.getValueOrNull());
		}
	}

}
