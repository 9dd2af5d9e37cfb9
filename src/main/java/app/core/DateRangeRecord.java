/*
 * Reads a segment into this record: the superclass reads the base fields, then optional trailing
 * fields follow in a fixed order, and readBody adds an optional payload.
 */
package app.core;

public class DateRangeRecord extends RecordBase3 {
  public int count2;

  public YmdDate header;

  public YmdDate footer;

  public AbweichendeKontoverbindung detail;

  @Override
  public void readFrom(SegmentReader in) throws InvalidDataException {
    // Fields after the base ones are positional, so a short segment leaves each later field
    // declared here untouched. On a fresh object that means null for the dates and detail, and 0
    // for count2.
    super.readFrom(in);

    // Each optional field is read only while the segment has data left.
    if (!in.atEnd()) this.extraInfo = in.readValue();
    if (!in.atEnd()) {
      this.detail = new AbweichendeKontoverbindung();
      this.detail.readFrom(in);
    }
    if (!in.atEnd()) this.count2 = in.readInt();

    if (!in.atEnd()) this.header = in.readDate();
    if (!in.atEnd()) this.footer = in.readDate();
  }

  @Override
  public void readBody(SegmentReader in) throws InvalidDataException {
    if (!in.atEnd()) {
      this.payload = new BaseRecord();
      this.payload.readFrom(in);
    }
  }
}
