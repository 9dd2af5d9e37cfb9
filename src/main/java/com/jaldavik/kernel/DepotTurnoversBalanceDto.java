/*
 * Carries the balance part of a depot turnover report as a data object that Jackson fills from
 * JSON. It holds initial, closing and current balance amounts, the depot account number and bank
 * code, the security code, description and designations, a saldo qualifier and a numeric reference
 * kind. DepotTurnoversDto holds one of these and copies its toString output into its own summary.
 * The constructor sets the inherited className, and toString lists the filled fields in a fixed
 * order.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringHelper;

/**
 * Jackson ignores JSON properties with no matching field instead of rejecting the whole object.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DepotTurnoversBalanceDto extends DtoBase {

  /**
   * Null until set, like the other two amounts. toString shows each amount only when it is
   * non-null.
   */
  public AmountDto balanceAmount = null;

  public String bankCodeNumber;

  public AmountDto closingBalance = null;

  public String depotAccountNumber;

  public AmountDto initialBalance = null;

  public String saldoQualifier;

  public String securityCode;

  public String securityDescription;

  /**
   * Initialized empty, so reads are non-null unless null is passed to the setter; getter and
   * setter share the list object itself rather than a copy.
   */
  public List<String> securityDesignations = new ArrayList<>();

  /**
   * Stays 0 when absent from the input and is not shown by toString.
   */
  public long securityReferenceKind;

  public DepotTurnoversBalanceDto() {
    // class name is assembled from an encoded character table
    char[] chars = new char[24];
    // Each following line builds its char from one assigned earlier, so the statement order is
    // part of the result and must not change.
    chars[0] = (char) (0x362b ^ 0x366f);
    chars[15] = (char) (chars[0] ^ 0x25);
    chars[6] = (char) (chars[15] ^ 0x14);
    chars[11] = (char) (chars[6] ^ 0x10);
    chars[22] = (char) (chars[15] ^ 0x15);
    chars[2] = (char) (chars[11] ^ 0x15);
    chars[21] = (char) (chars[22] ^ 0x30);
    chars[23] = (char) (chars[6] ^ 0x1a);
    chars[20] = (char) (chars[0] ^ 0x21);
    chars[7] = (char) (chars[20] ^ 0x17);
    chars[3] = (char) (chars[15] ^ 0xe);
    chars[17] = (char) (chars[23] ^ 0xe);
    chars[18] = (char) (chars[7] ^ 0x1c);
    chars[9] = (char) (chars[18] ^ 1);
    chars[10] = (char) (chars[21] ^ 0x32);
    chars[4] = (char) (chars[15] ^ 0x15);
    chars[5] = (char) (chars[4] ^ 0x20);
    chars[1] = (char) (chars[5] ^ 0x31);
    chars[14] = (char) (chars[10] ^ 0x34);
    chars[19] = (char) (chars[9] ^ 0xc);
    chars[12] = (char) (chars[7] ^ 0);
    chars[13] = (char) (chars[23] ^ 0x1c);
    chars[8] = (char) (chars[9] ^ 1);
    chars[16] = (char) (chars[23] ^ 3);
    // intern hands back the pooled String, so all instances reference one className object.
    className = new String(chars).intern();
  }

  public AmountDto getBalanceAmount() {
    return this.balanceAmount;
  }

  public String getBankCodeNumber() {
    return this.bankCodeNumber;
  }

  public AmountDto getClosingBalance() {
    return this.closingBalance;
  }

  public String getDepotAccountNumber() {
    return this.depotAccountNumber;
  }

  public AmountDto getInitialBalance() {
    return this.initialBalance;
  }

  public String getSaldoQualifier() {
    return this.saldoQualifier;
  }

  public String getSecurityCode() {
    return this.securityCode;
  }

  public String getSecurityDescription() {
    return this.securityDescription;
  }

  public List<String> getSecurityDesignations() {
    return this.securityDesignations;
  }

  public long getSecurityReferenceKind() {
    return this.securityReferenceKind;
  }

  public void setBalanceAmount(final AmountDto balanceAmount) {
    this.balanceAmount = balanceAmount;
  }

  public void setBankCodeNumber(final String bankCodeNumber) {
    this.bankCodeNumber = bankCodeNumber;
  }

  public void setClosingBalance(final AmountDto closingBalance) {
    this.closingBalance = closingBalance;
  }

  public void setDepotAccountNumber(final String depotAccountNumber) {
    this.depotAccountNumber = depotAccountNumber;
  }

  public void setInitialBalance(final AmountDto initialBalance) {
    this.initialBalance = initialBalance;
  }

  public void setSaldoQualifier(final String saldoQualifier) {
    this.saldoQualifier = saldoQualifier;
  }

  public void setSecurityCode(final String securityCode) {
    this.securityCode = securityCode;
  }

  public void setSecurityDescription(final String securityDescription) {
    this.securityDescription = securityDescription;
  }

  public void setSecurityDesignations(final List<String> securityDesignations) {
    this.securityDesignations = securityDesignations;
  }

  public void setSecurityReferenceKind(final long securityReferenceKind) {
    this.securityReferenceKind = securityReferenceKind;
  }

  @Override
  public String toString() {
    // The order is security code, description, depot account, bank code, initial balance, closing
    // balance, balance amount, then saldo qualifier. Designations and reference kind are left out.
    // Strings need to be non-null and non-empty, and amounts only non-null. With only
    // bankCodeNumber "B" and saldoQualifier "Q" set, the result is "B", a separator, "Q" and a
    // separator.
    String securityCodeS = this.securityCode;
    // separator placed after each field
    char[] sepChars = new char[3];
    // Recreated on each call; the XOR with 0 copies one character into all three slots.
    sepChars[1] = (char) (0x32b3 ^ 0x3293);
    sepChars[2] = (char) (sepChars[1] ^ 0);
    sepChars[0] = (char) (sepChars[2] ^ 0);
    String separator = new String(sepChars).intern();
    String result = "".intern();
    if (securityCodeS != null && securityCodeS.length() > 0) {
      result = StringHelper.concatPair(
          StringHelper.appendString(this.securityCode, StringHelper.newBuilder(result)), separator);
    }
    String securityDescriptionS = this.securityDescription;
    if (securityDescriptionS != null && securityDescriptionS.length() > 0) {
      result = StringHelper.concatPair(
          StringHelper.appendString(this.securityDescription, StringHelper.newBuilder(result)), separator);
    }
    String depotAccountNumberS = this.depotAccountNumber;
    if (depotAccountNumberS != null && depotAccountNumberS.length() > 0) {
      result = StringHelper.concatPair(
          StringHelper.appendString(this.depotAccountNumber, StringHelper.newBuilder(result)), separator);
    }
    String bankCodeNumberS = this.bankCodeNumber;
    if (bankCodeNumberS != null && bankCodeNumberS.length() > 0) {
      result = StringHelper.concatPair(
          StringHelper.appendString(this.bankCodeNumber, StringHelper.newBuilder(result)), separator);
    }
    // The three amounts are added through appendObject, so their text depends on AmountDto's own
    // string form.
    if (this.initialBalance != null) {
      result = StringHelper.concatPair(
          StringHelper.appendObject(this.initialBalance, StringHelper.newBuilder(result)), separator);
    }
    if (this.closingBalance != null) {
      result = StringHelper.concatPair(
          StringHelper.appendObject(this.closingBalance, StringHelper.newBuilder(result)), separator);
    }
    if (this.balanceAmount != null) {
      result = StringHelper.concatPair(
          StringHelper.appendObject(this.balanceAmount, StringHelper.newBuilder(result)), separator);
    }
    // The saldo qualifier comes after the amounts here, while DepotSubEntryDto places it before
    // the saldo amount.
    String saldoQualifierS = this.saldoQualifier;
    if (saldoQualifierS != null && saldoQualifierS.length() > 0) {
      result = StringHelper.concatPair(
          StringHelper.appendString(this.saldoQualifier, StringHelper.newBuilder(result)), separator);
    }
    // Returns the empty string when nothing qualifies. DepotTurnoversDto still appends that empty
    // text followed by its own separator.
    return result;
  }

}
