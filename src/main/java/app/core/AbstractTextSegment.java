/*
 * Text segment with number 3 that reads the TextRecord fields and then reads and discards one more
 * string element.
 */
package app.core;

import app.nativebridge.___8;

public class AbstractTextSegment extends TextRecord
{
  public AbstractTextSegment()
  {
    this.type = ___8.___66(1054);
    this.number = 3;
  }

  @Override
  public void readFields(SegmentReader reader)
    throws InvalidDataException
  {
    super.readFields(reader);
    reader.readString();
  }
}
