package app.core;

/**
 * Card information, version 2: as version 1 with the card holder after the card name.
 */
public class TransactionMessageV2 extends TransactionMessage {

   public String holder;

   public TransactionMessageV2() {
      number = 2;
   }

   @Override
   public void readFields(SegmentReader reader) throws InvalidDataException {
      this.count = reader.readInt();
      this.title = reader.readString();
      this.subtitle = reader.readString();
      this.summary = reader.readString();
      this.holder = reader.readString();
      readOptional(reader);
   }
}
