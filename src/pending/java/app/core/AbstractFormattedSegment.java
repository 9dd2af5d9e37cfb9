package app.core;

import java.util.Calendar;

public abstract class AbstractFormattedSegment
  extends Segment
{
  public SegmentElement firstElement;
  public SegmentElement secondElement;
  public String primNote;
  public String category;
  public Calendar valueDate;
  public String memo2;
  public DateRecord_old kdnr;
  public ElementGroup elementGroup;
  public Amount amount = new Amount();
  public int partIndex = -1;
  public int partNum = -1;
  public StringListValue memo1 = new StringListValue();
  
  public abstract void readBody(SegmentReader paramSegmentReader)
    throws InvalidDataException;
  
  public abstract void readHeader(SegmentReader paramSegmentReader)
    throws InvalidDataException;
  
  /**
   * The read order is fixed: header, two strings, amount, two ints, memo1, value date, memo2,
   * kdnr. The body is read last, and only if the segment has more data.
   */
  @Override
  public void readFields(SegmentReader reader)
    throws InvalidDataException
  {
    readHeader(reader);
    
    this.primNote = reader.readString();
    this.category = reader.readString();
    
    this.amount.read(reader);
    
    this.partIndex = reader.readInt();
    this.partNum = reader.readInt();
    // A part count of 0 becomes -1, the same value as the unread default.
    if (this.partNum == 0) {
      this.partNum = -1;
    }
    this.memo1.read(reader);
    
    String valueDateStr = reader.readText();
    this.valueDate = TextHelper.parseDate(valueDateStr);
    
    this.memo2 = reader.readText();
    
    this.kdnr = new DateRecord_old();
    this.kdnr.read(reader);
    if (!reader.isSegmentEnd()) {
      readBody(reader);
    }
  }
}
