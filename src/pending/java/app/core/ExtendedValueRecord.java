package app.core;

import app.nativebridge.StringDecoder;

public class ExtendedValueRecord extends AbstractFrameHandler {
	public ValueWriter writer;
		
	/**
	 * Standardkonstruktor
	 */
	public ExtendedValueRecord() {
		super();
		identifier = StringDecoder.decode(844);
		type = 2;				
	}

  /**
   * Segmentdefinition
   */
  @Override
  public void readFields(SegmentReader segReader) throws InvalidDataException {

    segReader.readElement();
    segReader.readElement();
    writer = new ValueWriter();
    segReader.readValue();
  }
}
