/*
 * Base for segments whose body is read in a fixed order: subclass fields first, then two strings,
 * an amount, two integers, a string list, a date and an optional trailing text. The subclass hook
 * runs from readSpecificFields through initFields to load. load throws InvalidDataException unless
 * a subclass overrides one of these three.
 */
package app.core;

import java.util.Calendar;

public abstract class AbstractDateSegment2 extends Segment
{
  public Calendar timestamp;
  public AccountConnection dateFrom;
  public AccountConnection dateTo;
  public int fieldOne = -1;
  public int fieldTwo = -1;
  public String bankCodeField;
  public String accountField;
  public Amount extraData = new Amount();
  public String textField;
  public StringListValue reserved = new StringListValue();

  @Override
  public void readFields(SegmentReader reader)
    throws InvalidDataException
  {
    readSpecificFields(reader);
    this.bankCodeField = reader.readString();
    this.accountField = reader.readString();
    // The two strings go through decodeGermanUmlauts only when number is 2 or more; for smaller
    // numbers they stay exactly as read.
    if (this.number >= 2)
    {
      this.bankCodeField = BankingUtils.decodeGermanUmlauts(this.bankCodeField);
      this.accountField = BankingUtils.decodeGermanUmlauts(this.accountField);
    }
    this.extraData.readFrom(reader);
    this.fieldOne = reader.readInt();
    this.fieldTwo = reader.readInt();
    // A read zero is stored as -1, the field's initial value, so zero and the unset state look the
    // same afterwards.
    if (this.fieldTwo == 0)
      this.fieldTwo = -1;
    this.reserved.readFrom(reader);
    this.timestamp = TextHelper.parseDate(reader.readText());
    // The trailing text is read only if the segment still has data elements left, otherwise
    // textField stays null.
    if (!reader.isEnd())
      this.textField = reader.readText();
  }

  public void readSpecificFields(SegmentReader reader)
    throws InvalidDataException
  {
    initFields(reader);
  }

  public void initFields(SegmentReader reader) throws InvalidDataException { load(reader); }

  /**
   * Liest dateFrom und dateTo; die Unterklassen legen fest, welche Kontoverbindungen das sind.
   */
  public void load(SegmentReader reader) throws InvalidDataException
  {
    throw new InvalidDataException("Method load() not implemented for Segment " + type);
  }
}
