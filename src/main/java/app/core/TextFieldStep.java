/*
 * Record number 1 that reads its inherited fields, then decodes its body as a StringListRecord3
 * from the same reader.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class TextFieldStep extends RecordBase {
	public TextFieldStep() {
		this.type = StringDecoder.___66(1456);
		this.number = 1;
	}

	@Override
	public void readFields(SegmentReader sr) throws InvalidDataException {
		super.readFields(sr);
		this.body = new StringListRecord3();
		this.body.readFields(sr);
	}
}
