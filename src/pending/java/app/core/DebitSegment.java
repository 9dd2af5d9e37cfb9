package app.core;

import app.nativebridge.StringDecoder;

/**
 * Segment number 3 of its type.
 */
public class DebitSegment extends AbstractAccountSegment {
   {
      this.type = StringDecoder.decode(1791);
      this.number = 3;
   }

   @Override
   public void readExtraData(SegmentReader reader) throws InvalidDataException {
      this.parser = new TokenElementParser();
      this.parser.parse(reader);
   }

   /**
    * The header is two BaseRecords, read in order into first and then second entry.
    */
   @Override
   public void readHeader(SegmentReader reader) throws InvalidDataException {
      this.firstEntry = new BaseRecord();
      this.firstEntry.readFrom(reader);
      this.secondEntry = new BaseRecord();
      this.secondEntry.readFrom(reader);
   }
}
