/*
 * Carries data for one person authorised on an account, bound from JSON by Jackson with unknown
 * properties ignored. The constructor sets the inherited className from a computed char array, and
 * toString joins the names, the disposable amount and the risk category into one string, leaving
 * out the two long fields.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AccountInformationAuthorisedPersonDto extends DtoBase {
  public String name1;
  public String name2;
  public String riskCategoryOfUser;
  /**
   * Stays null until set; toString tests it only for null, with no emptiness check like the one
   * applied to the strings.
   */
  public AmountDto disposableAmount = null;
  /**
   * Primitive longs default to 0 when absent from the JSON and are not part of toString.
   */
  public long authorisedPerson;
  public long disposalAuthority;

  public AccountInformationAuthorisedPersonDto() {
    // className is assembled from an encoded char array
    char[] cs = new char[37];
    // Slots are filled from slots set earlier in this sequence, so the statement order is
    // required; intern() then makes equal names share one String instance.
    cs[34] = (char) (0x6a1e ^ 0x6a5a);
    cs[6] = (char) (cs[34] ^ 0x30);
    cs[2] = (char) (cs[34] ^ 0x27);
    cs[13] = (char) (cs[34] ^ 0x25);
    cs[14] = (char) (cs[6] ^ 0);
    cs[9] = (char) (cs[14] ^ 0x12);
    cs[5] = (char) (cs[13] ^ 0xf);
    cs[7] = (char) (cs[9] ^ 0x2f);
    cs[18] = (char) (cs[6] ^ 0x35);
    cs[30] = (char) (cs[7] ^ 0x3b);
    cs[4] = (char) (cs[6] ^ 1);
    cs[15] = (char) (cs[5] ^ 7);
    cs[29] = (char) (cs[18] ^ 0x24);
    cs[8] = (char) (cs[9] ^ 8);
    cs[21] = (char) (cs[2] ^ 0xb);
    cs[31] = (char) (cs[5] ^ 0x1d);
    cs[25] = (char) (cs[18] ^ 0x32);
    cs[10] = (char) (cs[6] ^ 0x1b);
    cs[33] = (char) (cs[15] ^ 7);
    cs[28] = (char) (cs[30] ^ 0x22);
    cs[0] = (char) (cs[8] ^ 0x2f);
    cs[26] = (char) (cs[9] ^ 3);
    cs[17] = (char) (cs[13] ^ 0xf);
    cs[23] = (char) (cs[25] ^ 1);
    cs[19] = (char) (cs[21] ^ 0x1d);
    cs[11] = (char) (cs[8] ^ 0x1c);
    cs[22] = (char) (cs[28] ^ 0x3f);
    cs[16] = (char) (cs[8] ^ 1);
    cs[20] = (char) (cs[34] ^ 0x30);
    cs[27] = (char) (cs[18] ^ 0x25);
    cs[3] = (char) (cs[29] ^ 0xa);
    cs[36] = (char) (cs[5] ^ 1);
    cs[35] = (char) (cs[11] ^ 6);
    cs[32] = (char) (cs[27] ^ 0xb);
    cs[12] = (char) (cs[7] ^ 0x24);
    cs[24] = (char) (cs[11] ^ 0x1b);
    cs[1] = (char) (cs[30] ^ 0x11);
    className = new String(cs).intern();
  }

  public long getAuthorisedPerson() {
    return authorisedPerson;
  }
  public AmountDto getDisposableAmount() {
    return disposableAmount;
  }
  public long getDisposalAuthority() {
    return disposalAuthority;
  }
  public String getName1() {
    return name1;
  }
  public String getName2() {
    return name2;
  }
  public String getRiskCategoryOfUser() {
    return riskCategoryOfUser;
  }
  public void setAuthorisedPerson(long authorisedPerson) {
    this.authorisedPerson = authorisedPerson;
  }
  public void setDisposableAmount(AmountDto disposableAmount) {
    this.disposableAmount = disposableAmount;
  }
  public void setDisposalAuthority(long disposalAuthority) {
    this.disposalAuthority = disposalAuthority;
  }
  public void setName1(String name1) {
    this.name1 = name1;
  }
  public void setName2(String name2) {
    this.name2 = name2;
  }
  public void setRiskCategoryOfUser(String riskCategoryOfUser) {
    this.riskCategoryOfUser = riskCategoryOfUser;
  }
  @Override
  public String toString() {
    // separator appended after each non-empty part
    char[] cs = new char[3];
    // cs[1] is set first because the other two copy it with XOR 0, giving three equal chars.
    cs[1] = (char) (0xffffdef6 ^ 0xffffded6);
    cs[0] = (char) (cs[1] ^ 0);
    cs[2] = (char) (cs[1] ^ 0);
    String separator = new String(cs).intern();
    String result = "";
    String name1 = this.name1;
    if (name1 != null && name1.length() > 0) {
      result = StringHelper.concatPair(StringHelper.appendString(this.name1, StringHelper
          .newBuilder(result)), separator);
    }
    String name2 = this.name2;
    if (name2 != null && name2.length() > 0) {
      result = StringHelper.concatPair(StringHelper.appendString(this.name2, StringHelper
          .newBuilder(result)), separator);
    }
    // The amount is rendered through appendAmount rather than appendString, and is added whenever
    // it is non-null.
    if (disposableAmount != null) {
      result = StringHelper.concatPair(StringHelper.appendAmount(disposableAmount, StringHelper
          .newBuilder(result)), separator);
    }
    // Last part, so with name1 "A", a non-null amount and an empty risk category the result is A,
    // separator, the rendered amount, separator.
    String riskCategoryOfUser = this.riskCategoryOfUser;
    if (riskCategoryOfUser != null && riskCategoryOfUser.length() > 0) {
      result = StringHelper.concatPair(StringHelper.appendString(this.riskCategoryOfUser,
          StringHelper.newBuilder(result)), separator);
    }
    // Empty when no part qualifies; otherwise it ends in the separator.
    return result;
  }
}
