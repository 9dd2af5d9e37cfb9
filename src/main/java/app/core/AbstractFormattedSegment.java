/*
 * Decodes segments whose fields come from a SegmentReader in one fixed order, with subclasses
 * supplying the header and optional body steps. readFields calls readHeader first, fills the
 * shared public fields from the reader, then calls readBody only when the reader reports more data
 * in the segment.
 */
package app.core;

import java.util.Calendar;

public abstract class AbstractFormattedSegment
  extends Segment
{
  public AccountConnection primaryAccount;
  public AccountConnection secondaryAccount;
  public String title;
  public String subtitle;
  public Calendar date;
  public String text;
  public DateRecord trailer;
  public BaseParser footer;
  /**
   * Created up front so readFields can fill it in place through read(reader); the same applies to
   * details.
   */
  public Amount attributes = new Amount();
  /**
   * Both sequence fields start at -1, which readFields also uses as the marker for no limit.
   */
  public int sequenceNumber = -1;
  public int sequenceLimit = -1;
  public StringListValue details = new StringListValue();
  
  public abstract void readBody(SegmentReader reader)
    throws InvalidDataException;
  
  public abstract void readHeader(SegmentReader reader)
    throws InvalidDataException;
  
  /**
   * The read order is fixed: header, two strings, amount, two ints, details, date, text,
   * trailer. The body is read last, and only if the segment has more data.
   */
  @Override
  public void readFields(SegmentReader reader)
    throws InvalidDataException
  {
    readHeader(reader);
    
    this.title = reader.readString();
    this.subtitle = reader.readString();
    
    this.attributes.read(reader);
    
    this.sequenceNumber = reader.readInt();
    this.sequenceLimit = reader.readInt();
    // A limit of 0 in the data is stored as -1, so 0 becomes -1 while 5 stays 5.
    if (this.sequenceLimit == 0) {
      this.sequenceLimit = -1;
    }
    this.details.read(reader);
    
    String valueDateStr = reader.readText();
    this.date = TextHelper.parseDate(valueDateStr);
    
    this.text = reader.readText();
    
    // A new DateRecord is made on every read, so a previous trailer is never reused.
    this.trailer = new DateRecord();
    this.trailer.read(reader);
    if (!reader.isSegmentEnd()) {
      readBody(reader);
    }
  }
}
