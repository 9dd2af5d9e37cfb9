/*
 * Holds client authorization data as a data object that Jackson can bind: dialog and manufacturer
 * ids, signature data, and numeric encryption, signature and key fields. The constructor sets the
 * inherited className. toString summarizes only the three string fields, manufacturerId, dialogId
 * and signatureData in that order, through the StringHelper builder steps and a shared separator.
 * The four long fields never appear in the summary.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UcaClientAuthorizationDto extends DtoBase {
  public String dialogId;
  /**
   * The long fields default to 0 when a payload omits them, so a stored zero cannot be told apart
   * from an absent value.
   */
  public long encryptionMethod;
  public long keyNumber;
  public long keyVersion;
  public String manufacturerId;
  public String signatureData;
  public long signatureMethod;

  public UcaClientAuthorizationDto() {
    super();
    // assembled from XOR-encoded characters
    char[] cs = new char[25];
    // Every slot after cs[2] is derived from one assigned earlier, so these lines depend on their
    // order. All 25 slots are set before the String is built.
    cs[2] = (char) (0xffffa358 ^ 0xffffa339);
    cs[18] = (char) (cs[2] ^ 0x15);
    cs[17] = (char) (cs[2] ^ 0);
    cs[7] = (char) (cs[2] ^ 0xf);
    cs[4] = (char) (cs[7] ^ 2);
    cs[23] = (char) (cs[2] ^ 0x15);
    cs[1] = (char) (cs[4] ^ 0xf);
    cs[15] = (char) (cs[4] ^ 5);
    cs[16] = (char) (cs[1] ^ 0x19);
    cs[21] = (char) (cs[17] ^ 0xf);
    cs[5] = (char) (cs[16] ^ 0x13);
    cs[14] = (char) (cs[4] ^ 0x1e);
    cs[12] = (char) (cs[4] ^ 4);
    cs[19] = (char) (cs[18] ^ 0x1d);
    cs[6] = (char) (cs[23] ^ 0x11);
    cs[3] = (char) (cs[5] ^ 0x2a);
    cs[20] = (char) (cs[3] ^ 0x2c);
    cs[11] = (char) (cs[12] ^ 0x1c);
    cs[0] = (char) (cs[18] ^ 0x21);
    cs[22] = (char) (cs[2] ^ 0x25);
    cs[8] = (char) (cs[16] ^ 0xe);
    cs[9] = (char) (cs[18] ^ 0x35);
    cs[24] = (char) (cs[14] ^ 0x1d);
    cs[13] = (char) (cs[12] ^ 7);
    cs[10] = (char) (cs[22] ^ 0x31);
    className = new String(cs).intern();
  }

  public String getDialogId() {
    return dialogId;
  }

  public long getEncryptionMethod() {
    return encryptionMethod;
  }

  public long getKeyNumber() {
    return keyNumber;
  }

  public long getKeyVersion() {
    return keyVersion;
  }

  public String getManufacturerId() {
    return manufacturerId;
  }

  public String getSignatureData() {
    return signatureData;
  }

  public long getSignatureMethod() {
    return signatureMethod;
  }

  public void setDialogId(String dialogId) {
    this.dialogId = dialogId;
  }

  public void setEncryptionMethod(long encryptionMethod) {
    this.encryptionMethod = encryptionMethod;
  }

  public void setKeyNumber(long keyNumber) {
    this.keyNumber = keyNumber;
  }

  public void setKeyVersion(long keyVersion) {
    this.keyVersion = keyVersion;
  }

  public void setManufacturerId(String manufacturerId) {
    this.manufacturerId = manufacturerId;
  }

  public void setSignatureData(String signatureData) {
    this.signatureData = signatureData;
  }

  public void setSignatureMethod(long signatureMethod) {
    this.signatureMethod = signatureMethod;
  }

  @Override
  public String toString() {
    String manufacturerId = this.manufacturerId;
    // separator, assembled from XOR-encoded characters
    char[] cs = new char[3];
    // The separator is three copies of one character, with cs[2] and cs[1] copying cs[0] through
    // XOR with zero.
    cs[0] = (char) (0xfffff204 ^ 0xfffff224);
    cs[2] = (char) (cs[0] ^ 0);
    cs[1] = (char) (cs[2] ^ 0);
    String separator = new String(cs).intern();
    char[] emptyChars = new char[0];
    String result = new String(emptyChars).intern();
    if (manufacturerId != null && manufacturerId.length() > 0)
      result = StringHelper.concatPair(StringHelper.appendString(this.manufacturerId,
          StringHelper.newBuilder(result)), separator);

    String dialogId = this.dialogId;
    if (dialogId != null && dialogId.length() > 0)
      result = StringHelper.concatPair(StringHelper.appendString(this.dialogId, StringHelper
          .newBuilder(result)), separator);

    String signatureData = this.signatureData;
    // signatureData enters the summary whenever it is non-empty, so any caller printing this
    // object also prints that value.
    if (signatureData != null && signatureData.length() > 0)
      result = StringHelper.concatPair(StringHelper.appendString(this.signatureData,
          StringHelper.newBuilder(result)), separator);

    // If none of the three string fields holds text, the empty start value is returned.
    return result;
  }
}
