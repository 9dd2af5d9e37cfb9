/*
 * Describes one securities position inside a depot as a data object that Jackson fills from JSON.
 * It holds the security code, description and designations, the saldo amount and qualifier, price,
 * course date, depot value, a lock flag, the country of deposit and an optional
 * DepotSubEntryDetailsDto. Getters and setters read and write the public fields directly, with no
 * checks. The constructor sets the inherited className, and toString joins the filled text, amount
 * and date fields in a fixed order, then adds the nested details' own summary.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringHelper;

/**
 * Unknown JSON properties are skipped instead of failing the read, so extra fields from the sender
 * do no harm.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DepotSubEntryDto extends DtoBase {

  /**
   * Stays null unless set. When present, toString embeds its summary, even when that summary is
   * empty.
   */
  public DepotSubEntryDetailsDto additionalDetails = null;

  public String countryOfDeposit;

  public DateTimeDto courseDate = null;

  public AmountDto depotValueAmount = null;

  /**
   * Remains false when the input lacks it, and toString never shows it.
   */
  public boolean locked;

  public AmountDto saldoAmount = null;

  public String saldoQualifier;

  public String securityCode;

  public AmountDto securityPriceAmount = null;

  public String securityDescription;

  /**
   * Starts empty, so the getter is non-null unless the setter was passed null; the setter stores
   * the caller's list, and the getter returns it live, so changes made by callers show up here.
   */
  public List<String> securityDesignations = new ArrayList<>();

  /**
   * Defaults to 0 when absent and is not part of the toString output.
   */
  public long securityReferenceKind;

  public DepotSubEntryDto() {
    // class name is assembled from an encoded character table
    char[] chars = new char[16];
    // Every later element is XOR-derived from one assigned on a line above it, so reordering these
    // lines would read an element that is still zero and change the resulting name.
    chars[11] = (char) (0x13b8 ^ 0x13ca);
    chars[0] = (char) (chars[11] ^ 0x36);
    chars[13] = (char) (chars[0] ^ 0);
    chars[6] = (char) (chars[11] ^ 7);
    chars[2] = (char) (chars[6] ^ 5);
    chars[15] = (char) (chars[13] ^ 0x2b);
    chars[8] = (char) (chars[13] ^ 1);
    chars[4] = (char) (chars[2] ^ 4);
    chars[7] = (char) (chars[4] ^ 0x16);
    chars[14] = (char) (chars[4] ^ 0);
    chars[1] = (char) (chars[7] ^ 7);
    chars[9] = (char) (chars[1] ^ 0xb);
    chars[10] = (char) (chars[8] ^ 0x31);
    chars[12] = (char) (chars[14] ^ 0xd);
    chars[5] = (char) (chars[0] ^ 0x17);
    chars[3] = (char) (chars[10] ^ 0x1b);
    // Interning makes every instance share the same pooled className String.
    className = new String(chars).intern();
  }

  public DepotSubEntryDetailsDto getAdditionalDetails() {
    return this.additionalDetails;
  }

  public String getCountryOfDeposit() {
    return this.countryOfDeposit;
  }

  public DateTimeDto getCourseDate() {
    return this.courseDate;
  }

  public AmountDto getDepotValueAmount() {
    return this.depotValueAmount;
  }

  public boolean getLocked() {
    return this.locked;
  }

  public AmountDto getSaldoAmount() {
    return this.saldoAmount;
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

  public AmountDto getSecurityPriceAmount() {
    return this.securityPriceAmount;
  }

  public long getSecurityReferenceKind() {
    return this.securityReferenceKind;
  }

  public void setAdditionalDetails(final DepotSubEntryDetailsDto additionalDetails) {
    this.additionalDetails = additionalDetails;
  }

  public void setCountryOfDeposit(final String countryOfDeposit) {
    this.countryOfDeposit = countryOfDeposit;
  }

  public void setCourseDate(final DateTimeDto courseDate) {
    this.courseDate = courseDate;
  }

  public void setDepotValueAmount(final AmountDto depotValueAmount) {
    this.depotValueAmount = depotValueAmount;
  }

  public void setLocked(final boolean locked) {
    this.locked = locked;
  }

  public void setSaldoAmount(final AmountDto saldoAmount) {
    this.saldoAmount = saldoAmount;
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

  public void setSecurityPriceAmount(final AmountDto securityPriceAmount) {
    this.securityPriceAmount = securityPriceAmount;
  }

  public void setSecurityReferenceKind(final long securityReferenceKind) {
    this.securityReferenceKind = securityReferenceKind;
  }

  @Override
  public String toString() {
    // The summary order is code, description, saldo qualifier, saldo amount, country, price,
    // course date, depot value, then details. Designations, the lock flag and the reference kind
    // are left out. With only securityCode "X" and saldoAmount set, the result is "X", a
    // separator, the amount's text and a second separator.
    String securityCodeS = this.securityCode;
    // separator placed after each field
    char[] sepChars = new char[3];
    // Built anew on each call; the XOR with 0 gives the second and third characters the same value
    // as the first.
    sepChars[0] = (char) (0x1b79 ^ 0x1b59);
    sepChars[1] = (char) (sepChars[0] ^ 0);
    sepChars[2] = (char) (sepChars[0] ^ 0);
    String separator = new String(sepChars).intern();
    String result = "".intern();
    // An empty string is treated like null and skipped, so a blank field adds no separator of its
    // own.
    if (securityCodeS != null && securityCodeS.length() > 0) {
      result = StringHelper.concatPair(
          StringHelper.appendString(this.securityCode, StringHelper.newBuilder(result)), separator);
    }
    String securityDescriptionS = this.securityDescription;
    if (securityDescriptionS != null && securityDescriptionS.length() > 0) {
      result = StringHelper.concatPair(
          StringHelper.appendString(this.securityDescription, StringHelper.newBuilder(result)), separator);
    }
    String saldoQualifierS = this.saldoQualifier;
    if (saldoQualifierS != null && saldoQualifierS.length() > 0) {
      result = StringHelper.concatPair(
          StringHelper.appendString(this.saldoQualifier, StringHelper.newBuilder(result)), separator);
    }
    // Amount and date fields are checked only for null, and their text comes from each object
    // through appendObject.
    if (this.saldoAmount != null) {
      result = StringHelper.concatPair(
          StringHelper.appendObject(this.saldoAmount, StringHelper.newBuilder(result)), separator);
    }
    String countryOfDepositS = this.countryOfDeposit;
    if (countryOfDepositS != null && countryOfDepositS.length() > 0) {
      result = StringHelper.concatPair(
          StringHelper.appendString(this.countryOfDeposit, StringHelper.newBuilder(result)), separator);
    }
    if (this.securityPriceAmount != null) {
      result = StringHelper.concatPair(
          StringHelper.appendObject(this.securityPriceAmount, StringHelper.newBuilder(result)), separator);
    }
    if (this.courseDate != null) {
      result = StringHelper.concatPair(
          StringHelper.appendObject(this.courseDate, StringHelper.newBuilder(result)), separator);
    }
    if (this.depotValueAmount != null) {
      result = StringHelper.concatPair(
          StringHelper.appendObject(this.depotValueAmount, StringHelper.newBuilder(result)), separator);
    }
    // The nested toString is called directly and appended even if it is empty. A non-empty nested
    // summary already ends with its own separator, so the outer separator follows right after it.
    // If the details object has no key, depository or date, it still adds one bare separator.
    if (this.additionalDetails != null) {
      result = StringHelper.concatPair(
          StringHelper
              .newBuilder(result)
              .append(this.additionalDetails.toString())
              .toString(),
          separator);
    }
    return result;
  }

}
