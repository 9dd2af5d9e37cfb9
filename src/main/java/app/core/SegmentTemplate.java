/*
 * A segment with number 1 that is only ever written: parseSegment5 throws. writeSegment emits the
 * header, group, escaped descriptor, xml text and footer, with writePlus between parts and
 * writeApostrophe at the end.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class SegmentTemplate extends BaseEntry {
	public DateRecord footer;
	
	public SegmentTemplate() {
		super();
		
		number = 1;
		type = StringDecoder.decode(1146);
	}

	@Override
	public void parseSegment5(SegmentReader reader) {
		throw new RuntimeException("Method parseSegment() not implemented");
	}

	@Override
	public void writeSegment(MessageWriter msgWriter) throws InvalidDataException {
		writeHeader(msgWriter);
		msgWriter.writePlus();
		group.write(msgWriter);
		msgWriter.writePlus();
		msgWriter.writeEscaped(descriptor);
		msgWriter.writePlus();
		msgWriter.writeText(xml);
		msgWriter.writePlus();
		// footer must be set before writing, or this throws NullPointerException.
		footer.writeTo(msgWriter);
		msgWriter.writeApostrophe();
	}

}
