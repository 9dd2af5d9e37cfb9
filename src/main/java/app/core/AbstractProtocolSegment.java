/*
 * A segment whose field reading consumes two ints and discards them, reporting version 4 and
 * maximum version 2.
 */
package app.core;

public abstract class AbstractProtocolSegment
  extends Segment
{
  public IntVectorReader protocolField;
  
  @Override
  public void readFields(SegmentReader reader) throws InvalidDataException
  {
    reader.readInt();
    reader.readInt();
  }

  @Override
  public int getVersion()
  {
    return 4;
  }
  
  @Override
  public int getMaxVersion()
  {
    return 2;
  }
}
