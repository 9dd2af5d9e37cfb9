/*
 * Reads and writes a colon-separated record with these fields in order: start date, name, two
 * integers and an optional end date. readFrom and writeTo keep the same field order.
 */
package app.core;

import java.util.Calendar;

/**
 * Ein Zeitraum mit Name und zwei Nummern.
 */
public class DateRecord extends AbstractMessageWriter
{
  /**
   * Beginn des Zeitraums.
   */
  public Calendar startDate;

  /**
   * Name.
   */
  public String name;

  /**
   * Erste Nummer.
   */
  public int    primary;

  /**
   * Zweite Nummer.
   */
  public int    secondary;

  /**
   * Ende des Zeitraums (optional).
   */
  public Calendar endDate;

  @Override
  public void readFrom(SegmentReader sreader) throws InvalidDataException
  {
    this.startDate = TextHelper.parseDate(sreader.readString());
    this.name = sreader.readString();
    this.primary = sreader.readInt();
    this.secondary = sreader.readInt();
    // The end date is read only if the reader still has data. Otherwise endDate keeps whatever
    // value it held before.
    if (!sreader.atEnd())
      this.endDate = TextHelper.parseDate(sreader.readString());
  }

  @Override
  public void writeTo(MessageWriter writer) throws InvalidDataException
  {
    writer.writeRaw(TextHelper.formatDate(startDate));
    writer.writeColon();
    writer.writeRaw(name);
    writer.writeColon();
    writer.writeInt(primary);
    writer.writeColon();
    writer.writeInt(secondary);
    // A null endDate writes neither the trailing colon nor a date. This matches the optional read
    // in readFrom.
    if (endDate != null)
    {
      writer.writeColon();
      writer.writeRaw(TextHelper.formatDate(endDate));
    }
  }
}
