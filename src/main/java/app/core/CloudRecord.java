/*
 * Segment whose type is a decoded string and whose number is 1, holding two numbers and a label.
 * readFields and writeSegment2 use the same order (first number, second number, label); writing
 * adds the header, a separator before each value and a terminator.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class CloudRecord extends ElementSegmentTwo{
   @Override
   public void readFields(SegmentReader reader) throws InvalidDataException {
      this.firstValue = reader.readNumber();
      this.secondValue = reader.readNumber();
      this.label = reader.readString();
   }

   @Override
   public void writeSegment2(MessageWriter writer) throws InvalidDataException {
      this.writeHeader(writer);
      writer.writeSeparator();
      writer.writeValue(this.firstValue);
      writer.writeSeparator();
      writer.writeValue(this.secondValue);
      writer.writeSeparator();
      writer.writeString(this.label);
      writer.writeTerminator();
   }

   public CloudRecord() {
      this.type = StringDecoder.decode(709);
      this.number = 1;
   }
}
