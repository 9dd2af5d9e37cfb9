/*
 * Header segment preset to number 2, with a type string decoded at construction.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class HeaderSegment4 extends BaseHeaderSegment {
   public HeaderSegment4() {
      this.number = 2;
      this.type = StringDecoder.decode(672);
   }
}
