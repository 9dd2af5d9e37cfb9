/*
 * Report task with number 4 that skips two header fields, then decodes its form body as a
 * DefaultDto from the same reader.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class AccountFormStep extends BaseReportTask {
	public AccountFormStep() {
		this.number = 4;
		this.type = StringDecoder.___66(377);
	}

	@Override
	public void readFields(SegmentReader reader) throws InvalidDataException {
		reader.skipField();
		reader.skipField();
		reader.finishHeader();
		this.reportForm = new DefaultDto();
		this.reportForm.readFields(reader);
	}
}
