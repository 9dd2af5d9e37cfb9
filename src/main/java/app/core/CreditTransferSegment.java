/*
 * Segment that sets its type from a decoded string and its number to 2, and reads its fields
 * exactly as its superclass does.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class CreditTransferSegment extends BpdVersionSegment {
   {
      this.type = StringDecoder.decode(1042);
      this.number = 2;
   }

   @Override
   public void readFields(SegmentReader reader) throws InvalidDataException {
      super.readFields(reader);
   }
}
