/*
 * Copies bytes 0-2, 4-6 and 8 onward of the input; the input needs at least eight bytes.
 */
package app.core;

import java.util.Arrays;

public class FrameSplitter {
   public FrameSplitter(byte[] input) {
      Arrays.copyOfRange(input, 0, 3);
      Arrays.copyOfRange(input, 4, 7);
      Arrays.copyOfRange(input, 8, input.length);
   }
}
