/*
 * Carries a basic and an additional transaction description text as a data object that Jackson can
 * bind, skipping unknown properties. The constructor sets the inherited className. toString joins
 * the two texts, basic first, through the same StringHelper builder-and-separator steps used by
 * the neighbouring data classes, skipping any text that is null or empty.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TransactionDescriptionDto extends DtoBase {
  public String transactionDescriptionAdditionalText;
  public String transactionDescriptionBasicText;

  public TransactionDescriptionDto() {
    super();
    // assembled from XOR-encoded characters
    char[] cs = new char[25];
    // Each slot after cs[13] is derived from one already set, so these lines must keep their
    // order. All 25 slots receive a value before the String is built.
    cs[13] = (char) (0x6ad2 ^ 0x6aa1);
    cs[10] = (char) (cs[13] ^ 0x1d);
    cs[15] = (char) (cs[10] ^ 0x1c);
    cs[4] = (char) (cs[15] ^ 1);
    cs[18] = (char) (cs[13] ^ 7);
    cs[2] = (char) (cs[18] ^ 0x15);
    cs[11] = (char) (cs[18] ^ 0x30);
    cs[16] = (char) (cs[18] ^ 0x1d);
    cs[7] = (char) (cs[11] ^ 0x30);
    cs[1] = (char) (cs[16] ^ 0x1b);
    cs[6] = (char) (cs[15] ^ 0x11);
    cs[14] = (char) (cs[6] ^ 0);
    cs[17] = (char) (cs[13] ^ 3);
    cs[3] = (char) (cs[6] ^ 0xd);
    cs[19] = (char) (cs[4] ^ 0x1a);
    cs[24] = (char) (cs[15] ^ 0x1d);
    cs[21] = (char) (cs[15] ^ 0x1c);
    cs[9] = (char) (cs[21] ^ 1);
    cs[5] = (char) (cs[6] ^ 2);
    cs[8] = (char) (cs[6] ^ 0xa);
    cs[23] = (char) (cs[24] ^ 0x1b);
    cs[22] = (char) (cs[16] ^ 0x2d);
    cs[0] = (char) (cs[13] ^ 0x27);
    cs[12] = (char) (cs[6] ^ 6);
    cs[20] = (char) (cs[16] ^ 6);
    className = new String(cs).intern();
  }

  public String getTransactionDescriptionAdditionalText() {
    return transactionDescriptionAdditionalText;
  }

  public String getTransactionDescriptionBasicText() {
    return transactionDescriptionBasicText;
  }

  public void setTransactionDescriptionAdditionalText(
      String transactionDescriptionAdditionalText) {
    this.transactionDescriptionAdditionalText = transactionDescriptionAdditionalText;
  }

  public void setTransactionDescriptionBasicText(String transactionDescriptionBasicText) {
    this.transactionDescriptionBasicText = transactionDescriptionBasicText;
  }

  @Override
  public String toString() {
    String transactionDescriptionBasicText = this.transactionDescriptionBasicText;
    // separator, assembled from XOR-encoded characters
    char[] cs = new char[3];
    // The separator repeats one character three times, with cs[0] and cs[1] copying cs[2] through
    // XOR with zero.
    cs[2] = (char) (0xffffe0d4 ^ 0xffffe0f4);
    cs[0] = (char) (cs[2] ^ 0);
    cs[1] = (char) (cs[0] ^ 0);
    String separator = new String(cs).intern();
    char[] emptyChars = new char[0];
    String result = new String(emptyChars).intern();
    // When both texts are set, result goes through two rounds of builder and concatPair. When
    // neither is set, the empty start value is returned unchanged.
    if (transactionDescriptionBasicText != null && transactionDescriptionBasicText.length() > 0)
      result = StringHelper.concatPair(StringHelper.appendString(this.transactionDescriptionBasicText,
          StringHelper.newBuilder(result)), separator);

    String transactionDescriptionAdditionalText = this.transactionDescriptionAdditionalText;
    if (transactionDescriptionAdditionalText != null
        && transactionDescriptionAdditionalText.length() > 0)
      result = StringHelper.concatPair(StringHelper.appendString(this.transactionDescriptionAdditionalText,
          StringHelper.newBuilder(result)), separator);

    return result;
  }
}
