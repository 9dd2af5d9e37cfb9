/*
 * Segment with a decoded type and number 1. It skips two fields and a string, then reads a
 * SettingsRecord, assigning settings before reading it.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class ReplyWithSettings extends Segment {

	public ReplyWithSettings() {
		super();
		settings = null;
		type = StringDecoder.decode(2021);
		number = 1;
	}

	@Override
	public void readFields(SegmentReader reader) throws InvalidDataException {
		reader.skipField();
		reader.skipField();
		reader.readString();
		SettingsRecord record = new SettingsRecord();
		settings = record;
		record.readFields(reader);
	}

	public SettingsRecord settings;
}
