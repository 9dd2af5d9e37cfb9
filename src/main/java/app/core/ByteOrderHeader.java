/*
 * Holds a final byte order and offset on top of an ordered entry built with the fixed values 0L
 * and 8.
 */
package app.core;

import java.nio.ByteOrder;

public class ByteOrderHeader extends OrderedEntry {

   public final ByteOrder byteOrder;
   public final long offset;


   public ByteOrderHeader(ByteOrder byteOrder, int length, long offset) {
      super(0L, 8);
      this.byteOrder = byteOrder;
      this.offset = offset;
   }
}
