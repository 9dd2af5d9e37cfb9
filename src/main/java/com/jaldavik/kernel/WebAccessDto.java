/*
 * Holds access settings for an AccessDto subclass: five strings and seven long values, bound from
 * JSON with unknown properties ignored. The no-argument constructor sets only the inherited
 * className. The all-arguments constructor sets className through classNameChars and copies each
 * argument into the field of the same name. toString joins transactionScript, bankCodeNumber, bic,
 * loginName and customerNumber in that order, skipping null or empty ones.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class WebAccessDto extends AccessDto {
  public String transactionScript;

  public String bankCodeNumber;

  public String bic;

  public String loginName;

  public String customerNumber;

  /**
   * The seven long fields default to 0 when the no-argument constructor is used, and none of them
   * is ever printed by toString.
   */
  public long securityMedia;

  public long securityMode;

  public long pinTanMode;

  public long version;

  public long rzId;

  public long countryCode;

  public long commService;

  public WebAccessDto() {
    // Builds a 12-character className from one constant XOR. Each other char derives from one
    // already assigned, so the assignments must stay in this order.
    char[] chars = new char[12];
    chars[5] = (char) (0xffffa63b ^ 0xffffa658);
    chars[10] = (char) (chars[5] ^ 0x17);
    chars[3] = (char) (chars[10] ^ 0x35);
    chars[1] = (char) (chars[3] ^ 0x24);
    chars[9] = (char) (chars[1] ^ 0x21);
    chars[4] = (char) (chars[5] ^ 0);
    chars[0] = (char) (chars[10] ^ 0x23);
    chars[11] = (char) (chars[10] ^ 0x1b);
    chars[6] = (char) (chars[11] ^ 0xa);
    chars[2] = (char) (chars[3] ^ 0x23);
    chars[7] = (char) (chars[9] ^ 0x37);
    chars[8] = (char) (chars[7] ^ 0);
    this.className = new String(chars).intern();
  }

  /**
   * Copies every argument straight into its field with no checks, so null strings are stored as
   * given. className is computed first, through classNameChars.
   */
  public WebAccessDto(String transactionScript, String bankCodeNumber, String bic,
      String loginName, String customerNumber, long securityMedia, long securityMode, long pinTanMode,
      long version, long rzId, long countryCode, long commService) {
    // The seed is an int constant expression evaluated with normal int arithmetic. It only enters
    // through chars[7] in classNameChars.
    char[] chars = classNameChars(1760529516 - 924383368 + 104);
    this.className = new String(chars).intern();
    this.transactionScript = transactionScript;
    this.bankCodeNumber = bankCodeNumber;
    this.bic = bic;
    this.loginName = loginName;
    this.customerNumber = customerNumber;
    this.securityMedia = securityMedia;
    this.securityMode = securityMode;
    this.pinTanMode = pinTanMode;
    this.version = version;
    this.rzId = rzId;
    this.countryCode = countryCode;
    this.commService = commService;
  }

  /**
   * chars[7] is seed XOR a constant, and every other char is chars[7] XORed with a fixed chain of
   * constants. A different seed therefore changes all 12 chars, while the order of these lines
   * matters because each reads a char set earlier.
   */
  private static char[] classNameChars(int seed) {
    char[] chars = new char[12];
    chars[7] = (char) (0xffff943f ^ seed);
    chars[0] = (char) (chars[7] ^ 0x24);
    chars[11] = (char) (chars[0] ^ 0x38);
    chars[1] = (char) (chars[0] ^ 0x32);
    chars[9] = (char) (chars[0] ^ 0x13);
    chars[5] = (char) (chars[0] ^ 0x34);
    chars[6] = (char) (chars[7] ^ 0x16);
    chars[10] = (char) (chars[1] ^ 0x11);
    chars[4] = (char) (chars[5] ^ 0);
    chars[2] = (char) (chars[11] ^ 0xd);
    chars[3] = (char) (chars[0] ^ 0x16);
    chars[8] = (char) (chars[3] ^ 0x32);
    return chars;
  }

  public String getBankCodeNumber() {
    return bankCodeNumber;
  }

  public String getBic() {
    return bic;
  }

  public long getCommService() {
    return commService;
  }

  public long getCountryCode() {
    return countryCode;
  }

  public String getCustomerNumber() {
    return customerNumber;
  }

  public String getLoginName() {
    return loginName;
  }

  public long getPinTanMode() {
    return pinTanMode;
  }

  public long getRzId() {
    return rzId;
  }

  public long getSecurityMedia() {
    return securityMedia;
  }

  public long getSecurityMode() {
    return securityMode;
  }

  public String getTransactionScript() {
    return transactionScript;
  }

  public long getVersion() {
    return version;
  }

  public void setBankCodeNumber(String val) {
    bankCodeNumber = val;
  }

  public void setBic(String val) {
    bic = val;
  }

  public void setCommService(long val) {
    commService = val;
  }

  public void setCountryCode(long val) {
    countryCode = val;
  }

  public void setCustomerNumber(String val) {
    customerNumber = val;
  }

  public void setLoginName(String val) {
    loginName = val;
  }

  public void setPinTanMode(long val) {
    pinTanMode = val;
  }

  public void setRzId(long val) {
    rzId = val;
  }

  public void setSecurityMedia(long val) {
    securityMedia = val;
  }

  public void setSecurityMode(long val) {
    securityMode = val;
  }

  public void setTransactionScript(String val) {
    transactionScript = val;
  }

  public void setVersion(long val) {
    version = val;
  }

  @Override
  public String toString() {
    // The separator repeats one character three times, because slots 2 and 1 are copies made
    // through XOR with 0.
    char[] separatorChars = new char[3];
    separatorChars[0] = (char) (0xffffc066 ^ 0xffffc046);
    separatorChars[2] = (char) (separatorChars[0] ^ 0);
    separatorChars[1] = (char) (separatorChars[2] ^ 0);
    String separator = new String(separatorChars).intern();
    char[] emptyChars = new char[0];
    String result = new String(emptyChars).intern();

    // Each non-empty field extends the running result with itself plus the separator, so the
    // output ends with a separator. For example, bic "B" alone yields "B" and one separator.
    if (transactionScript != null && transactionScript.length() > 0) {
      StringBuilder builder = StringHelper.newBuilder(result);
      result = StringHelper.appendAndToString(StringHelper.append(transactionScript, builder), separator);
    }

    if (bankCodeNumber != null && bankCodeNumber.length() > 0) {
      StringBuilder builder = StringHelper.newBuilder(result);
      result = StringHelper.appendAndToString(StringHelper.append(bankCodeNumber, builder), separator);
    }

    if (bic != null && bic.length() > 0) {
      StringBuilder builder = StringHelper.newBuilder(result);
      result = StringHelper.appendAndToString(StringHelper.append(bic, builder), separator);
    }

    if (loginName != null && loginName.length() > 0) {
      StringBuilder builder = StringHelper.newBuilder(result);
      result = StringHelper.appendAndToString(StringHelper.append(loginName, builder), separator);
    }

    if (customerNumber != null && customerNumber.length() > 0) {
      StringBuilder builder = StringHelper.newBuilder(result);
      result = StringHelper.appendAndToString(StringHelper.append(customerNumber, builder), separator);
    }

    // Only the five string fields can appear in the result; the long fields are omitted.
    return result;
  }
}
