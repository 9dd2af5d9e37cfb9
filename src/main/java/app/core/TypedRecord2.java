/*
 * Abstract segment that reads its whole content as one byte array into value.
 */
package app.core;

public abstract class TypedRecord2 extends Segment
{
  public ByteArrayReader value;

  @Override
  public void readFields(final SegmentReader reader) throws InvalidDataException
  {
    this.value = reader.readByteArray();
  }
}
