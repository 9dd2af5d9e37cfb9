/*
 * Sets the identifier of these settings and fixes their version at 2.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class ValueBasedDefaults extends BaseSettings {

  public ValueBasedDefaults() {
    this.identifier = StringDecoder.___66(857);
    this.version = 2;
  }
}
