/*
 * Skips two fields and a string, then reads the remaining fields as a StringListRecord into
 * payload.
 */
package app.core;

public class ReplyWithPayload extends Segment {
	
	public ReplyWithPayload() {
		super();
		payload = null;
	}

	public StringListRecord payload;

	@Override
	public void readFields(SegmentReader reader) throws InvalidDataException {
		reader.skipField();
		reader.skipField();
		reader.readString();
		payload = new StringListRecord();
		payload.readFields(reader);
	}
		
}
