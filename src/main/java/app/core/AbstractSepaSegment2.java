/*
 * Reads and writes a segment made of an account header, creditorName, a pain message taken through
 * SepaUtils, reference13 and two integers. readFields and writeSegment2 handle the string and
 * integer elements in the same order.
 */
package app.core;

import com.jaldavik.hbci.sepa.SepaUtils;

public abstract class AbstractSepaSegment2 extends Segment
{
  public AbweichendeKontoverbindung header = null;
  public String creditorName = null;
  public String painMessage = null;
  public String reference13 = null;
  public int sequence;
  public int count;

  @Override
  public void readFields(SegmentReader reader)
    throws InvalidDataException
  {
    this.header = new AbweichendeKontoverbindung();
    this.header.readFrom(reader);
    this.creditorName = reader.readString();
    this.painMessage = SepaUtils.getSepaPainMessage(reader);
    this.reference13 = reader.readString();
    this.sequence = reader.readInt();
    this.count = reader.readInt();
  }

  @Override
  public void writeSegment2(MessageWriter writer)
    throws InvalidDataException
  {
    writeHeader(writer);
    writer.writePlus();
    // The free-text elements go through writeEscaped, while the pain message is written with
    // writeText.
    writer.writeEscaped(this.creditorName);
    writer.writePlus();
    writer.writeText(this.painMessage);
    writer.writePlus();
    writer.writeEscaped(this.reference13);
    writer.writePlus();
    writer.writeInt(this.sequence);
    writer.writePlus();
    writer.writeInt(this.count);
    // A separator also follows the count, and writeApostrophe then ends the segment.
    writer.writePlus();
    writer.writeApostrophe();
  }
}
