/*
 * Abstract segment that holds two raw byte readers but cannot itself be read or written. Both
 * directions throw an InvalidDataException naming the type and number, and the version and maximum
 * version are both 1.
 */
package app.core;

import app.nativebridge.StringDecoder;

public abstract class AbstractTanSegment extends Segment {
   public ByteArrayReader segmentDataA;
   public ByteArrayReader segmentDataB;

   @Override
   public void readFields(SegmentReader reader) throws InvalidDataException {
      throw new InvalidDataException((new StringBuilder(StringDecoder.decode(350))).append(this.type).append(this.number).toString());
   }

   @Override
   public void writeSegment(MessageWriter writer) throws InvalidDataException {
      throw new InvalidDataException((new StringBuilder("Method writeSegment() not implemented for Segment ")).append(this.type).append(this.number).toString());
   }

   @Override
   public int getVersion() {
      return 1;
   }

   @Override
   public int getMaxVersion() {
      return 1;
   }
}
