/*
 * Reads a leading boolean flag, then appends elements from the reader to a Vector until the reader
 * reports its end.
 */
package app.core;

import java.util.Vector;

public class ListReader extends IntBase {

   public boolean flag;
   /**
    * readFrom never clears this Vector, so a second call appends to the first call's items.
    */
   public Vector items = new Vector();
   
   @Override
   public void readFrom(SegmentReader reader) throws ParseException2 {
       this.flag = reader.readBoolean();

      while (!reader.isAtEnd()) {
         this.items.addElement(reader.readElement());
      }
   }
   
}
