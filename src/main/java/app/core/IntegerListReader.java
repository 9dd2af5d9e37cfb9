/*
 * Reads a segment by discarding its first int and appending every following int, as an Integer, to
 * values until the reader reports the end.
 */
package app.core;

import java.util.Vector;

public class IntegerListReader extends AbstractMessageWriter {
   public Vector values;

   public IntegerListReader() {
      this.values = new Vector();
   }

   @Override
   public void readFrom(SegmentReader reader) throws InvalidDataException {
      reader.readInt();

      while(!reader.isEnd()) {
         this.values.addElement(new Integer(reader.readInt()));
      }

   }
}
