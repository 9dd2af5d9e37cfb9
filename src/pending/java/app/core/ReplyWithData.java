/*
 * Segment with number 2 and a decoded type. Reading skips two fields, then reads the rest through
 * a FieldSerializerB, which is stored in data before it reads.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class ReplyWithData extends VersionedRecordBaseC {
	
	public ReplyWithData() {
		super();
		number = 2;
		type = StringDecoder.decode(1887);//$NON-NLS-1$
	}

	/**
	 * Liest die einzelnen Felder ein
	 */
	@Override
	public void readFields(SegmentReader paramSegmentReader)
	    throws InvalidDataException
	{
		paramSegmentReader.skipField();
		paramSegmentReader.skipField();
	
	  FieldSerializerB localSettings = new FieldSerializerB();
	  data = localSettings;
	  localSettings.readFields(paramSegmentReader);
	}
}
