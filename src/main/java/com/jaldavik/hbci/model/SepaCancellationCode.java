/*
 * Names four cancellation kinds with numeric codes 1 to 4.
 */
package com.jaldavik.hbci.model;

public enum SepaCancellationCode {
  REVERSAL(1),
  REVOCATION(2),
  DELETE(3),
  RECALL(4);

  public int code;

  SepaCancellationCode(final int code) {
    this.code = code;
  }

  /**
   * Looks up by the code field, so byOrdinal(4) gives RECALL and any value outside 1 to 4 gives
   * null.
   */
  public static SepaCancellationCode byOrdinal(final int code) {
    for (final SepaCancellationCode sepaCancellationCode : SepaCancellationCode
        .values()) {
      if (sepaCancellationCode.code == code) {
        return sepaCancellationCode;
      }
    }
    return null;
  }
}
