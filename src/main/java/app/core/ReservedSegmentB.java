/*
 * Segment with a decoded type and number 3 that reads nothing of its own and skips exactly two
 * fields.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class ReservedSegmentB extends ProtoMessageB {
   {
      this.type = StringDecoder.decode(557);
      this.number = 3;
   }

   @Override
   public void readFields(SegmentReader reader) throws InvalidDataException {
      reader.skipField();
      reader.skipField();
   }
}
