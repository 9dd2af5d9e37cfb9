/*
 * Typed record whose reader reads the inherited fields, then an optional nested detail, then one
 * label, and then skips two more strings.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class ExtendedRecord5 extends TypedRecord {
   public String label4;
   public ResponseDetail detail;

   public ExtendedRecord5() {
      this.type = StringDecoder.___66(807);
      this.number = 3;
   }

   @Override
   public void readFields(SegmentReader reader) throws InvalidDataException {
      super.readFields(reader);
      // detail stays null when the next element is empty.
      if (!reader.nextIsEmpty()) {
         this.detail = new ResponseDetail();
         this.detail.read(reader);
      }

      this.label4 = reader.readString();
      reader.readString();
      reader.readString();
   }
}
