package app.core;

public class SerializableRecord2 extends BaseGroup {

  @Override
  public void readFrom(SegmentReader reader)
          throws InvalidDataException {
    parent = new HeaderRecord();
    parent.readFrom(reader);
    name = reader.readText();
    description = reader.readText();
    // The last three fields are optional. Each is read only when the reader reports no null there.
    if (!reader.isNull()) context = reader.readDecimal();
    if (!reader.isNull()) label = reader.readText();
    if (!reader.isNull()) {
      title = reader.readText();
    }
  }

  @Override
  public void writeTo(MessageWriter writer) throws InvalidDataException {
    parent.writeTo(writer);
    writer.writeColon();
    writer.writeEscaped(name);
    writer.writeColon();
    writer.writeEscaped(description);
    // The count is set by the last non-null optional field. For example, a title with null label
    // and context gives 6, so empty slots keep the positions aligned. Trailing nulls write
    // nothing.
    int fieldCount = title != null ? 6 : (
            label != null ? 5 : (
                    context != null ? 4 : 3));
    int index = 4;
    boolean more = fieldCount > 3;
    if (more) {
      writer.writeColon();
      more = fieldCount > 4;
      if (context != null) {
        writer.writeEscaped(context.format());
      }
    } else {
      index = 3;
    }
    if (more) {
      writer.writeColon();
      more = fieldCount > ++index;
      if (label != null) {
        writer.writeEscaped(label);
      }
    }
    if (more) {
      writer.writeColon();
      index++;
      if (title != null) {
        writer.writeEscaped(title);
      }
    }
  }
}
