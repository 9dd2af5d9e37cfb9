/*
 * Response segment that reads its base fields, a version block, an optional ResponseDetail when
 * the reader is not at its end, and a name, then consumes two further text fields without keeping
 * them.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class ResponseSegment extends TypedRecord {
   public ByteArrayReader versionInfo;
   public ResponseDetail subSegment;
   public String name;

   public ResponseSegment() {
      this.type = StringDecoder.decode(750);
      this.number = 4;
   }

   @Override
   public void readFields(SegmentReader reader) throws InvalidDataException {
      super.readFields(reader);
      this.versionInfo = reader.readBlock();
      if(!reader.isAtEnd()) {
         this.subSegment = new ResponseDetail();
         this.subSegment.readFrom(reader);
      }

      this.name = reader.readText();
      reader.readText();
      reader.readText();
   }
}
