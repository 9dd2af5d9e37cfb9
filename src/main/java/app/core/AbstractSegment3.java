/*
 * Base for segments that support only version 1 and hold common text and length fields; subclasses
 * must override reading and writing, since both entry points here fail with an exception naming
 * the segment's type and number.
 */
package app.core;

import app.nativebridge.StringDecoder;

public abstract class AbstractSegment3 extends Segment {

   public String label;
   public StringListBlock format;
   public Integer minLength;
   public Integer maxLength;
   public String name;
   public String value;
   public int timestamp;

   public AbstractSegment3() {
   }

   @Override
   public int getVersion() {
      return 1;
   }

   @Override
   public int getMaxVersion() {
      return 1;
   }

   @Override
   public void readFields(SegmentReader reader) throws InvalidDataException {
      // Every call fails, so a subclass must override this before its segments can be parsed.
      throw new InvalidDataException(StringDecoder.decode(1890) + this.type + this.number);
   }
   
   @Override
   public void writeSegment2(MessageWriter writer) throws InvalidDataException {
	   throw new InvalidDataException("Method writeSegment() not implemented for Segment " + this.type + this.number);
   }
   
}
