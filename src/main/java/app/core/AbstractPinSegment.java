/*
 * Abstract segment base whose reading and writing both fail at once with an InvalidDataException
 * naming the segment's type and number; the name and the two count fields are only holders for
 * subclasses or callers.
 */
package app.core;

import app.nativebridge.StringDecoder;

public abstract class AbstractPinSegment extends Segment {
   public String segmentName;
   public int minCount;
   public int maxCount;

   @Override
   public void readFields(SegmentReader reader) throws InvalidDataException {
      throw new InvalidDataException((new StringBuilder(StringDecoder.decode(1338))).append(this.type).append(this.number).toString());
   }

   @Override
   public void writeSegment(MessageWriter writer) throws InvalidDataException {
      throw new InvalidDataException((new StringBuilder("Method writeSegment() not implemented for Segment ")).append(this.type).append(this.number).toString());
   }
}
