/*
 * Base segment that writes an enabled flag, an optional limit and an optional tag. Reading is
 * unsupported and throws RuntimeException naming the segment type and number.
 */
package app.core;

import app.nativebridge.StringDecoder;

public abstract class OptionSegment extends Segment
{
  @Override
  public void readFields(SegmentReader reader) throws ParseException2
  {
    throw new RuntimeException(StringHelper.newBuilder(StringDecoder.decode(538)).append(type).append(number).toString());
  }

  /**
   * Both '+' separators are always written, so each field keeps its position. Example: enabled
   * true, limit 0 and a null tag give the boolean, '+', '+'.
   */
  public void writeOptions(MessageWriter writer) throws ParseException2
  {
    writer.writeBoolean(enabled);
    writer.writePlus();
    if (limit > 0)
    {
      writer.writeInt(limit);
    }
    writer.writePlus();
    if (tag != null && tag.length() > 0)
    {
      writer.writeEscaped(tag);
    }
  }

  @Override
  public int getVersion()
  {
    return 6;
  }

  @Override
  public int getMaxVersion()
  {
    return 1;
  }

  public boolean enabled;
  public int limit;
  public String tag;
}
