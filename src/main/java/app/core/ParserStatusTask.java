/*
 * A NullableValueRecord with a decoded type and number 5; it reads the base fields first, then a
 * RecordList into encoder.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class ParserStatusTask extends NullableValueRecord {

  public ParserStatusTask() {
    this.type = StringDecoder.decode(0x17e);
    this.number = 5;
  }

  @Override
  public void readFields(SegmentReader reader) throws InvalidDataException {
    super.readFields(reader);
    encoder = new RecordList();
    encoder.readEntries(reader);
  }
}
