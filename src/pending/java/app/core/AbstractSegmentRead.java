/*
 * Reads two integers and discards them, then reads a SectionSegment; getVersion reports 4 and
 * getMaxVersion 1.
 */
package app.core;

public abstract class AbstractSegmentRead extends BaseRecord
{
  public SectionSegment section;

  @Override
  public void readFields(SegmentReader reader)
    throws InvalidDataException
  {
    reader.readInt();
    reader.readInt();
    section = new SectionSegment();
    section.readFrom(reader);
  }

  @Override
  public int getVersion()
  {
    return 4;
  }

  @Override
  public int getMaxVersion()
  {
    return 1;
  }
}
