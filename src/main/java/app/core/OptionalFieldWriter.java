/*
 * Writes a segment in this order: header, plus, record, optional number and text fields, closing
 * apostrophe.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class OptionalFieldWriter extends BaseSecuritySegment {

    public OptionalFieldWriter() {
		type = StringDecoder.decode(938);
		number = 2;
		record = new SimpleRecord2();
    }

    @Override
    public void writeTo(MessageWriter w) throws InvalidDataException {
		writeHeader(w);
		w.writePlus();
		record.write(w);

		// A number below 0 counts as absent; with number -1 and text "x", the tail after the
		// record is "++x'", which keeps the text in its field position.
		boolean hasNumber = number > -1;
		boolean hasText = text != null && text.length() > 0;

		// Always write leading plus sign unless no fields follow.
		if (hasNumber || hasText)
			w.writePlus();

		if (hasNumber)
			w.writeInt(number);
		if (hasText) {
			w.writePlus();
			w.writeRaw(text);
		}

		w.writeApostrophe();
    }
}
