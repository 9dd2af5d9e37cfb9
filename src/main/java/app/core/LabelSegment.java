/*
 * Segment that sets its type code and number 1 at construction.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class LabelSegment extends BodyElementOne {

   public LabelSegment() {
      this.type = StringDecoder.decode(1718);
      this.number = 1;
   }
	
}
