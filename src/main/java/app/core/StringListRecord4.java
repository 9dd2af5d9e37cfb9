/*
 * Reads a segment made of a skipped integer followed by up to nine strings into a Vector.
 */
package app.core;

import java.util.Vector;

public class StringListRecord4 extends AbstractMessageWriter {

   public Vector values = null;

   public StringListRecord4() {
   }

   @Override
   public void readFrom(SegmentReader reader) throws InvalidDataException {
      reader.readInt();
      // values stays null when the segment ends right after the integer; otherwise the do-while
      // reads at least one string.
      if (reader.isSegmentEnd()) return;
      values = new Vector();

      // At most nine values are read
      do {
         values.addElement(reader.readString());
      }  while (!reader.isSegmentEnd() && values.size() < 9);
   }
}
