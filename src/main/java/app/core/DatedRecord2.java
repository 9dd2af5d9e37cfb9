/*
 * Writes a header and then six plus-separated elements: group, escaped descriptor, xml text,
 * formatted date, note and trailer, ending with an apostrophe. An unset optional element leaves
 * its field empty.
 */
package app.core;

import java.util.Calendar;

import app.nativebridge.StringDecoder;

public class DatedRecord2 extends BaseEntry {
	public DateRecord trailer;
	public Calendar date;
	public String note;

	public DatedRecord2() {
		number = 1;
		type = StringDecoder.___66(247);
	}

	@Override
	public void write(MessageWriter writer) throws InvalidDataException {
		writeHeader(writer);
		writer.writePlus();
		group.write(writer);
		writer.writePlus();
		String descriptorText = descriptor;
		if (descriptorText != null) {
			writer.writeEscaped(descriptorText);
		}
		writer.writePlus();
		String xmlText = xml;
		if (xmlText != null) {
			writer.writeText(xmlText);
		}
		writer.writePlus();
		if (date != null) {
			writer.writeRaw(TextHelper.formatDate(date));
		}
		writer.writePlus();
		String noteText = note;
		// An empty note is treated like null and leaves its field empty.
		if (noteText != null && noteText.length() > 0) {
			writer.writeEscaped(note);
		}
		writer.writePlus();
		// The trailer has no null check, so it must be set before write.
		trailer.appendTo(writer);
		writer.writeApostrophe();
	}
}
