/*
 * A TypedRecord2 preset with a decoded type string and number 6.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class BalanceRequestTask extends TypedRecord2 {
  public BalanceRequestTask() {
    this.type = StringDecoder.decode(0x3e2);
    this.number = 6;
  }
}
