/*
 * Builds a segment with number 1 that writes its header, group, descriptor and XML text, then one
 * empty field, then the optional label and nested date record. A null optional value leaves its
 * field empty.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class LabeledRecord
      extends BaseEntry
{
  public String label;
  public DateRecord nested;

    public LabeledRecord() {
        number = 1;
        type = StringDecoder.___66(2185);
    }

    @Override
    public void writeSegment2(MessageWriter writer) throws InvalidDataException {
        writeHeader(writer);
        writer.writeSeparator();
        group.write(writer);
        writer.writeSeparator();
        writer.writeString(descriptor);
        writer.writeSeparator();
        writer.writeText(xml);
        writer.writeSeparator();
        writer.writeSeparator();
        if (label != null) {
            writer.writeString(label);
        }
        writer.writeSeparator();
        if (nested != null) {
            nested.write(writer);
        }
        writer.endSegment();
    }

}
