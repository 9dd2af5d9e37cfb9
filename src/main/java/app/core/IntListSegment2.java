/*
 * Segment that writes a list of integers; reading it is not supported and always throws
 * RuntimeException.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class IntListSegment2 extends VectorRecord2
{
  public IntListSegment2()
  {
    type = StringDecoder.decode(1);
    number = 1;
  }

  @Override
  public void readFields(SegmentReader reader) throws ParseException2
  {
    throw new RuntimeException(StringHelper.newBuilder("Method parseSegment() not implemented for Segment ").append(type).append(number).toString());
  }

  /**
   * Example: entries 3 and 7 produce the header, '+', 3, ':', 7 and then the apostrophe. Null or
   * empty entries produce only the header and the apostrophe.
   */
  @Override
  public void writeSegment2(MessageWriter writer) throws ParseException2
  {
    writeHeader(writer);
    if (entries != null)
    {
      int size = entries.size();
      if (size > 0)
      {
        writer.writePlus();
        boolean first = true;
        for (int i = 0; i < size; i++)
        {
          if (first)
          {
            first = false;
          }
          else
          {
            writer.writeColon();
          }
          // Entries are stored as Integer objects and unboxed here.
          int element = ((Integer)entries.elementAt(i)).intValue();
          writer.writeInt(element);
        }
      }
    }
    writer.writeApostrophe();
  }
}
