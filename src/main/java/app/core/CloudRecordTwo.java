/*
 * Versioned record whose type is a decoded string, numbered 2.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class CloudRecordTwo extends VersionedRecordBase {
   public CloudRecordTwo() {
      this.type = StringDecoder.decode(126);
      this.number = 2;
   }
}
