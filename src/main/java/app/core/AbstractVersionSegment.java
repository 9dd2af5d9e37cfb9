/*
 * Segment base that reads three integers and discards them; getVersion reports 5 and getMaxVersion
 * 2.
 */
package app.core;

public abstract class AbstractVersionSegment extends Segment
{
  @Override
  public void readFields(SegmentReader reader)
    throws InvalidDataException
  {
    reader.readInt();
    reader.readInt();
    reader.readInt();
  }

  @Override
  public int getVersion()
  {
    return 5;
  }

  @Override
  public int getMaxVersion()
  {
    return 2;
  }
}
