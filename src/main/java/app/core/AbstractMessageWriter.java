/*
 * Base for objects filled from a SegmentReader. Subclasses supply readFrom, and read, readFields
 * and parse all forward to it; write and appendTo forward to writeTo.
 */
package app.core;

import app.nativebridge.___8;

public abstract class AbstractMessageWriter {

   public abstract void readFrom(SegmentReader reader) throws InvalidDataException;

   public void read(SegmentReader reader) throws InvalidDataException { readFrom(reader); }

   public void readFields(SegmentReader reader) throws InvalidDataException { readFrom(reader); }

   public void parse(SegmentReader reader) throws InvalidDataException { readFrom(reader); }

   public void writeTo(MessageWriter writer) throws InvalidDataException {
      // Writing is refused by default. Only a subclass that overrides writeTo can produce output.
      throw new InvalidDataException(___8.___66(26));
   }

   public void write(MessageWriter writer) throws InvalidDataException { writeTo(writer); }

   public void appendTo(MessageWriter writer) throws InvalidDataException { writeTo(writer); }

}
