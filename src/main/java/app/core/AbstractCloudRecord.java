/*
 * Segment that reports version 1 as both current and maximum, takes its label from a decoded
 * string, and reads up to four optional strings in order.
 */
package app.core;

import app.nativebridge.StringDecoder;

public abstract class AbstractCloudRecord extends Segment implements Labeled2 {

   public String fieldOne;
   public String fieldTwo;
   public String fieldThree;
   public String fieldFour;

   @Override
   public int getMaxVersion() {
      return 1;
   }

   @Override
   public int getVersion() {
      return 1;
   }

   @Override
   public String getLabel() {
      String label = StringDecoder.decode(2137);
      return label;
   }

   @Override
   public void readFields(SegmentReader reader) throws InvalidDataException {
      // A field is read only while the reader is at neither an element end nor a segment end;
      // otherwise it keeps its value, which is null on a fresh object.
      if(!reader.isElementEnd() && !reader.isSegmentEnd()) {
         this.fieldOne = reader.readString();
      }

      if(!reader.isElementEnd() && !reader.isSegmentEnd()) {
         this.fieldTwo = reader.readString();
      }

      if(!reader.isElementEnd() && !reader.isSegmentEnd()) {
         this.fieldThree = reader.readString();
      }

      if(!reader.isElementEnd() && !reader.isSegmentEnd()) {
         this.fieldFour = reader.readString();
      }

   }
}
