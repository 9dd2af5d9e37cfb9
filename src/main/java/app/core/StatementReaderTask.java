/*
 * A RecordBase with a decoded type and number 2; it reads the base fields, then a fresh
 * ValueListRecord into body.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class StatementReaderTask extends RecordBase {

  public StatementReaderTask() {

    this.type = StringDecoder.decode(1461);
    this.number = 2;
  }

  @Override
  public void readFields(SegmentReader reader) throws InvalidDataException {
    super.readFields(reader);
    body = new ValueListRecord();
    body.readFields(reader);
  }
}
