/*
 * Block request with number 1 and a fixed type string; readFields skips two elements without
 * storing them.
 */
package app.core;

import app.nativebridge.___8;

public class StringRecord extends BlockRequest
{
  public StringRecord()
  {
    super();

    this.number = 1;
    this.type = ___8.___66(1040);
  }

  @Override
  public void readFields(final SegmentReader reader) throws InvalidDataException
  {
    reader.skipElement();
    reader.skipElement();
  }
}
