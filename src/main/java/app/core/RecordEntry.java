/*
 * Reads and writes an integer count and a label; readFrom takes them in the same order writeTo
 * emits them: the count first, then a colon and the escaped label.
 */
package app.core;

public class RecordEntry extends AbstractMessageWriter {

   public int count;
   public String label;

   public RecordEntry() {
   }

   public void readFrom(SegmentReader reader) throws InvalidDataException {
      count = reader.readInt();
      label = reader.readString();
   }

   @Override
   public void writeTo(MessageWriter messageWriter) throws InvalidDataException {
      messageWriter.writeInt(count);
      messageWriter.writeColon();
      messageWriter.writeEscaped(label);
   }
}
