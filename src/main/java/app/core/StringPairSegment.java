/*
 * Segment that writes a default value and a label, substituting "0" and "A" when either is null or
 * empty.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class StringPairSegment extends StringValueWriter
{
  public StringPairSegment()
  {
    type = StringDecoder.decode(2013);
    number = 4;
  }

  @Override
  public void readFields(SegmentReader reader) throws InvalidDataException
  {
    super.readFields(reader);
    throw null;
  }

  @Override
  public void writeSegment2(MessageWriter writer) throws ParseException2
  {
    writeHeader(writer);
    writer.writePlus();
    // The substitute is stored back into the field, so after writing, defaultValue reads "0"
    // rather than null or empty.
    if (defaultValue == null || defaultValue.length() <= 0)
    {
      defaultValue = "0";
    }
    writer.writeEscaped(defaultValue);
    writer.writePlus();
    if (label == null || label.length() <= 0)
    {
      // Like defaultValue, an empty or null label is replaced in the field itself.
      label = "A";
    }
    writer.writeEscaped(label);
    writer.writeApostrophe();
  }

  public String label;
}
