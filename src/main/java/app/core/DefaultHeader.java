package app.core;

import app.nativebridge.StringDecoder;

public class DefaultHeader extends BaseSegment5 {

   /**
    * The number is fixed at 4, and the type comes from StringDecoder entry 1217.
    */
   public DefaultHeader() {
      this.number = 4;
      this.type = StringDecoder.decode(1217);
   }

   @Override
   public void readFields(SegmentReader reader) throws InvalidDataException {
      // The values are read to advance the reader but not kept.
      reader.readInt();
      reader.readInt();
      reader.readValue();
   }
}
