/*
 * Segment whose readFields reads only count. The optional dates, amount and note are read by a
 * separate readOptional call.
 */
package app.core;

public class TransactionMessage extends Segment {

   public int count;
   public String title;
   public String subtitle;
   public String summary;
   public YmdDate first;
   public YmdDate second;
   public Amount range;
   public String note;


   @Override
   public void readFields(SegmentReader reader) throws InvalidDataException {
      this.count = reader.readInt();
   }

   /**
    * Each field is read only when the current element is not empty; otherwise it keeps its
    * previous value. range gets a new Amount only when its element has content.
    */
   public void readOptional(SegmentReader reader) throws InvalidDataException {
      if(!reader.isEmptyElement()) {
         this.first = reader.readDate();
      }

      if(!reader.isEmptyElement()) {
         this.second = reader.readDate();
      }

      if(!reader.isEmptyElement()) {
         this.range = new Amount();
         this.range.readFrom(reader);
      }

      if(!reader.isEmptyElement()) {
         this.note = reader.readString();
      }

   }

   @Override
   public int getVersion() {
      return 2;
   }

   @Override
   public int getMaxVersion() {
      return 1;
   }
}
