/*
 * Segment preset to number 1, with a type string decoded at construction.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class EndSegment extends BaseSegment3 {
   
   public EndSegment() {
      this.type = StringDecoder.decode(1834);
      this.number = 1;
   }
}
