/*
 * Reads a SignedRecord header and then consumes up to sixteen further fields from the same reader,
 * keeping only the header.
 */
package app.core;

public class ParsedRecord extends RecordSegment {

   public SignedRecord header;

   public ParsedRecord() { }

   @Override
   public void readFrom(final SegmentReader reader) throws InvalidDataException {
      header = new SignedRecord();
      header.readFrom(reader);
      // These first two skips test only isElementEnd, while the ones below also stop at the end of
      // the segment.
      if (!reader.isElementEnd()) {
         reader.readValue();
      }
      if (!reader.isElementEnd()) {
         reader.readValue();
      }
      // Each remaining position is read only while neither the segment nor the element has ended,
      // so a record with fewer trailing fields is not over-read. The results are discarded; only
      // the kind of read (value, string or number) differs from one position to the next.
      if(!reader.isSegmentEnd() && !reader.isElementEnd()) { reader.readValue(); }
      if(!reader.isSegmentEnd() && !reader.isElementEnd()) { reader.readValue(); }
      if(!reader.isSegmentEnd() && !reader.isElementEnd()) { reader.readString(); }
      if(!reader.isSegmentEnd() && !reader.isElementEnd()) { reader.readValue(); }
      if(!reader.isSegmentEnd() && !reader.isElementEnd()) { reader.readNumber(); }
      if(!reader.isSegmentEnd() && !reader.isElementEnd()) { reader.readValue(); }
      if(!reader.isSegmentEnd() && !reader.isElementEnd()) { reader.readValue(); }
      if(!reader.isSegmentEnd() && !reader.isElementEnd()) { reader.readNumber(); }
      if(!reader.isSegmentEnd() && !reader.isElementEnd()) { reader.readValue(); }
      if(!reader.isSegmentEnd() && !reader.isElementEnd()) { reader.readNumber(); }
      if(!reader.isSegmentEnd() && !reader.isElementEnd()) { reader.readValue(); }
      if(!reader.isSegmentEnd() && !reader.isElementEnd()) { reader.readNumber(); }
      if(!reader.isSegmentEnd() && !reader.isElementEnd()) { reader.readValue(); }
      if(!reader.isSegmentEnd() && !reader.isElementEnd()) { reader.readValue(); }
   }

}
