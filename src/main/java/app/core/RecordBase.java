/*
 * Abstract segment whose field reading skips two elements and one group, storing nothing in body;
 * versions are fixed constants.
 */
package app.core;

public abstract class RecordBase extends Segment
{
  public ValueListBase body;

  @Override
  public void readFields(final SegmentReader reader) throws InvalidDataException
  {
    reader.skipElement();
    reader.skipElement();

    reader.skipGroup();
  }

  @Override
  public int getVersion()
  {
    return 2;
  }

  @Override
  public int getMaxVersion()
  {
    return 1;
  }
}
