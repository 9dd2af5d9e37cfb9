/*
 * Segment that sets its type code and number 4 at construction.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class SpacerSegment extends NamedSegment2 {
	
  public SpacerSegment() {
      this.type = StringDecoder.decode(1797);
      this.number = 4;
  }
  
}
