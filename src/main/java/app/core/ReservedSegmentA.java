/*
 * Segment with a decoded type and number 1 that reads nothing of its own and skips exactly two
 * fields.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class ReservedSegmentA extends ProtoMessageA {
   {
      this.type = StringDecoder.decode(1108);
      this.number = 1;
   }

   @Override
   public void readFields(SegmentReader reader) throws InvalidDataException {
      reader.skipField();
      reader.skipField();
   }
}
