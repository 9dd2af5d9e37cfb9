/*
 * Describes one borrowing rate of an account as a rate kind plus two AmountDto values,
 * deserialized by Jackson with unknown properties ignored. The constructor sets the inherited
 * className, and toString lists the kind, the credit line and the rate in that order.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AccountInformationBorrowingRateDto extends DtoBase {
  public String rateKind;
  /**
   * Both amounts stay null until set, and toString skips them while null.
   */
  public AmountDto creditLineAmount = null;
  public AmountDto borrowingRatePercent = null;

  public AccountInformationBorrowingRateDto() {
    // className is assembled from an encoded char array
    char[] cs = new char[34];
    // Later slots derive from earlier ones, so the statements cannot be reordered without changing
    // the resulting name; the interned result is shared across instances.
    cs[19] = (char) (0xffffb98f ^ 0xffffb9e0);
    cs[3] = (char) (cs[19] ^ 0);
    cs[21] = (char) (cs[19] ^ 0x1d);
    cs[32] = (char) (cs[19] ^ 0x1b);
    cs[20] = (char) (cs[3] ^ 0x1d);
    cs[13] = (char) (cs[20] ^ 0x13);
    cs[10] = (char) (cs[19] ^ 0);
    cs[23] = (char) (cs[32] ^ 3);
    cs[29] = (char) (cs[20] ^ 6);
    cs[14] = (char) (cs[10] ^ 0x1b);
    cs[5] = (char) (cs[29] ^ 0x1a);
    cs[30] = (char) (cs[29] ^ 0x11);
    cs[1] = (char) (cs[3] ^ 0xc);
    cs[25] = (char) (cs[1] ^ 0xd);
    cs[31] = (char) (cs[10] ^ 0x2b);
    cs[18] = (char) (cs[5] ^ 0x2c);
    cs[12] = (char) (cs[29] ^ 0x19);
    cs[17] = (char) (cs[21] ^ 0x1c);
    cs[26] = (char) (cs[10] ^ 8);
    cs[6] = (char) (cs[30] ^ 0x11);
    cs[11] = (char) (cs[6] ^ 6);
    cs[15] = (char) (cs[14] ^ 0x1d);
    cs[33] = (char) (cs[13] ^ 0xe);
    cs[8] = (char) (cs[13] ^ 0xf);
    cs[9] = (char) (cs[17] ^ 8);
    cs[0] = (char) (cs[19] ^ 0x2e);
    cs[16] = (char) (cs[19] ^ 0);
    cs[4] = (char) (cs[9] ^ 0x13);
    cs[27] = (char) (cs[14] ^ 0x26);
    cs[7] = (char) (cs[13] ^ 0x28);
    cs[24] = (char) (cs[29] ^ 0x1d);
    cs[22] = (char) (cs[27] ^ 0x3d);
    cs[28] = (char) (cs[31] ^ 0x25);
    cs[2] = (char) (cs[30] ^ 6);
    className = new String(cs).intern();
  }

  public AmountDto getBorrowingRatePercent() {
    return borrowingRatePercent;
  }
  public AmountDto getCreditLineAmount() {
    return creditLineAmount;
  }
  public String getRateKind() {
    return rateKind;
  }
  public void setBorrowingRatePercent(AmountDto borrowingRatePercent) {
    this.borrowingRatePercent = borrowingRatePercent;
  }
  public void setCreditLineAmount(AmountDto creditLineAmount) {
    this.creditLineAmount = creditLineAmount;
  }
  public void setRateKind(String rateKind) {
    this.rateKind = rateKind;
  }
  @Override
  public String toString() {
    // separator appended after each non-empty part
    char[] cs = new char[3];
    // All three chars equal cs[0] because each copies the previous one with XOR 0.
    cs[0] = (char) (0xffffe9f5 ^ 0xffffe9d5);
    cs[1] = (char) (cs[0] ^ 0);
    cs[2] = (char) (cs[1] ^ 0);
    String separator = new String(cs).intern();
    String result = "";
    String rateKind = this.rateKind;
    // The text kind needs a non-empty value, while the two amounts below need only be non-null.
    if (rateKind != null && rateKind.length() > 0) {
      result = StringHelper.concatPair(StringHelper.appendString(this.rateKind, StringHelper
          .newBuilder(result)), separator);
    }
    if (creditLineAmount != null) {
      result = StringHelper.concatPair(StringHelper.appendAmount(creditLineAmount, StringHelper
          .newBuilder(result)), separator);
    }
    // With rateKind "fixed" and only borrowingRatePercent set, the result is fixed, separator, the
    // rendered rate, separator; with nothing set it stays empty.
    if (borrowingRatePercent != null) {
      result = StringHelper.concatPair(StringHelper.appendAmount(borrowingRatePercent,
          StringHelper.newBuilder(result)), separator);
    }
    // The separator is rebuilt on every call, so toString depends only on the three fields.
    return result;
  }
}
