/*
 * Models one message segment holding a sequence number, flags, a label and a list of detail
 * strings, read and written field by field in that same order.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class SerializedRecord extends Segment {

  public int sequence;
  public int flags;
  public String label;
  public StringVectorReader details = null;

  public SerializedRecord() {
    type = StringDecoder.decode(1116);
    number = 1;
  }

  @Override
  public void readFields(SegmentReader reader) throws InvalidDataException {
    sequence = reader.readInt();
    flags = reader.readInt();
    label = reader.readString();
    details = new StringVectorReader();
    details.readFrom(reader);
  }

  @Override
  public void writeSegment2(MessageWriter writer) {
    try {
      writeHeader(writer);
      writer.writePlus();
      writer.writeInt(sequence);
      writer.writePlus();
      writer.writeInt(flags);
      writer.writePlus();
      writer.writeEscaped(label);
      writer.writePlus();
      details.writeTo(writer);
    } catch (Throwable thrown) {
      // Any failure, checked or not, leaves the method unchanged as the original exception.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any exception, checked or not, without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call site, so checked exceptions pass through
    // without a throws clause.
    throw (T) thrown;
  }

}
