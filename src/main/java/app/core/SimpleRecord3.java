/*
 * Record with a fixed type string and number 6; after the parent's fields are read, it reads an
 * EncodedValueList into encoder.
 */
package app.core;

import app.nativebridge.___8;

public class SimpleRecord3 extends NullableValueRecord
{
  public SimpleRecord3()
  {
    super();

    this.type = ___8.___66(396);
    this.number = 6;
  }

  @Override
  public void readFields(final SegmentReader reader) throws InvalidDataException
  {
    super.readFields(reader);

    this.encoder = new EncodedValueList();
    this.encoder.read(reader);
  }
}
