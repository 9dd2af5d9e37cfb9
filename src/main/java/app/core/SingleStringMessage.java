/*
 * Segment that keeps its first string in text. If the segment has a second string, it is read and
 * discarded.
 */
package app.core;

public class SingleStringMessage extends Segment {

   public String text;


   @Override
   public void readFields(SegmentReader reader) throws InvalidDataException {
      this.text = reader.readString();
      if(!reader.atSegmentEnd()) {
         reader.readString();
      }

   }
}
