package app.core;

import app.nativebridge.StringDecoder;

/**
 * Sync configuration whose type comes from a decoded string table entry, with number 5.
 */
public class DefaultSyncConfig extends SegmentBase2 {

  public DefaultSyncConfig() {
    type = StringDecoder.decode(201);
    number = 5;
  }
}
