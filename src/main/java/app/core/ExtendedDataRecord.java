/*
 * Parses one segment from a SegmentReader: a BaseRecordImpl header, two skipped strings and an
 * EmptyNode that is always read, then optional parts read only while the reader is not empty.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class ExtendedDataRecord extends DetailSegmentBase
{
  public DateTime footer;  
  public EmptyNode firstBlock;  
  public EmptyNode secondBlock; 
  public Amount thirdBlock;  

  public ExtendedDataRecord()
  {
    super();
    this.type = StringDecoder.decode(1867);
    this.number = 6;
  }

  @Override
  public void readFields(final SegmentReader r) throws InvalidDataException
  {
    header = new BaseRecordImpl();
    header.readFrom(r);
    // These two strings are read only to move past them, and their values are not kept.
    r.readString();
    r.readString();

    firstBlock = new EmptyNode();
    firstBlock.readFrom(r);

    if (!r.isEmpty())
    {
      secondBlock = new EmptyNode();
      secondBlock.readFrom(r);
    }
    if (!r.isEmpty())
    {
      firstAmount = new Amount();
      firstAmount.readFrom(r);
    }
    if (!r.isEmpty())
    {
      secondAmount = new Amount();
      secondAmount.readFrom(r);
    }
    if (!r.isEmpty())
    {
      thirdAmount = new Amount();
      thirdAmount.readFrom(r);
    }
    if (!r.isEmpty())
    {
      thirdBlock = new Amount();
      thirdBlock.readFrom(r);
    }
    if (!r.isEmpty())
    {
      footer = new DateTime();
      footer.readFrom(r);
    }
    // Closes the segment once the optional parts are read.
    r.finishSegment();
  }
}
