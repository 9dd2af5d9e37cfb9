/*
 * Segment with number 4 whose reading consumes its content without storing any of it.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class TextSegment2 extends AbstractSegment4 {

   public TextSegment2() {
      this.number = 4;
      this.type = StringDecoder.decode(786);
   }

   @Override
   public void readFields(SegmentReader reader) throws InvalidDataException {
      // Two tokens are skipped and then everything up to the segment end, so no fields are filled
      // and the reader is left after this segment.
      reader.skipToken();
      reader.skipToken();
      reader.skipToEnd();
   }
	
}
