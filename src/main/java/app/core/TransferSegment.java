/*
 * Segment carrying an int range and a text. It reads two ints and then the text, and writes them
 * in the same order, plus-separated and ending with an apostrophe.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class TransferSegment extends AbstractRangeSegment
{
  public TransferSegment()
  {
    this.type = StringDecoder.decode(1723);
    this.number = 1;
  }
  
  public void readFields(SegmentReader reader)
    throws InvalidDataException
  {
    this.fromValue = reader.readInt();
    this.toValue = reader.readInt();
    this.text = reader.readText();
  }
  
  public void writeSegment2(MessageWriter writer)
    throws InvalidDataException
  {
    writeHeader(writer);
    writer.writePlus();
    writer.writeInt(this.fromValue);
    writer.writePlus();
    writer.writeInt(this.toValue);
    writer.writePlus();
    // The text is escaped on write, while readFields reads it with readText.
    writer.writeEscaped(this.text);
    writer.writeApostrophe();
  }
}
