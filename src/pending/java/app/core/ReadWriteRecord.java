/*
 * Segment with two ints, a string and a NestedRecord, read and written in the same order so a
 * written segment reads back field for field.
 */
package app.core;

public class ReadWriteRecord extends Segment
{
  public int firstValue;
  public int secondValue;
  public String text;
  public NestedRecord nested;

  @Override
  public void readFields(final SegmentReader r) throws InvalidDataException
  {
    firstValue = r.readInt();
    secondValue = r.readInt();
    text = r.readString();
    nested = new NestedRecord();
    nested.readFrom(r);
  }

  @Override
  public void writeSegment2(final SegmentWriter w)
      throws InvalidDataException
  {
    writeHeader(w);
    w.writeSeparator();
    w.writeInt(firstValue);
    w.writeSeparator();
    w.writeInt(secondValue);
    w.writeSeparator();
    w.writeString(text);
    w.writeSeparator();
    // nested must be set before writing, by readFields or otherwise.
    nested.writeTo(w);
  }
}
