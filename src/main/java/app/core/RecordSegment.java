/*
 * Segment whose type comes from StringDecoder entry 2230, with number 2. It writes five fields;
 * reading throws RuntimeException.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class RecordSegment extends Segment
{
  public RecordSegment()
  {
    type = StringDecoder.decode(2230);
    number = 2;
  }

  @Override
  public void readFields(SegmentReader reader) throws ParseException2
  {
    throw new RuntimeException(StringHelper.newBuilder("Method parseSegment() not implemented for Segment ").append(type).append(number).toString());
  }

  /**
   * All five fields follow the header, each preceded by '+', in the order sequence, version14,
   * flags, name, value, and the segment ends with an apostrophe; a zero int is still written.
   */
  @Override
  public void writeSegment2(MessageWriter writer) throws ParseException2
  {
    writeHeader(writer);
    writer.writePlus();
    writer.writeInt(sequence);
    writer.writePlus();
    writer.writeInt(version14);
    writer.writePlus();
    writer.writeInt(flags);
    writer.writePlus();
    writer.writeEscaped(name);
    writer.writePlus();
    writer.writeEscaped(value);
    writer.writeApostrophe();
  }

  @Override
  public int getVersion()
  {
    return 3;
  }

  @Override
  public int getMaxVersion()
  {
    return 2;
  }

  public int sequence;
  public int version14;
  public int flags;
  public String name;
  public String value;
}
