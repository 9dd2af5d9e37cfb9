/*
 * Segment handler whose readFields consumes two elements and then one value, replacing writer with
 * a fresh ValueWriter on every call; the constructor fixes number 2.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class ExtendedValueRecord extends AbstractFrameHandler {
	public ValueWriter writer;
		
	/**
	 * Standardkonstruktor
	 */
	public ExtendedValueRecord() {
		super();
		type = StringDecoder.decode(844);
		number = 2;				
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
