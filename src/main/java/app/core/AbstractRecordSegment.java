/*
 * Segment with number 4 whose fields are a SimpleRecord2 header, the body read by the parent class
 * and a date; anything after the date is skipped.
 */
package app.core;

import app.nativebridge.___8;

public class AbstractRecordSegment extends AbstractRecordBase
{
  public YmdDate info;

  public AbstractRecordSegment()
  {
    this.type = ___8.___66(1855);
    this.number = 4;
  }

  @Override
  public void readFields(SegmentReader reader)
    throws InvalidDataException
  {
    this.header = new SimpleRecord2();
    this.header.read(reader);
    super.readBody(reader);
    this.info = reader.readDate();
    reader.skipRest();
  }
}
