/*
 * Payload segment that only sets its segment number to 4 and its type from a decoded string.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class ChargeSegment extends PayloadSegmentBase {
   {
      this.number = 4;
      this.type = StringDecoder.decode(476);
   }
}
