/*
 * Represents a depot turnover statement as a data object that Jackson fills from JSON. It holds
 * the transaction and related references, a from/to period and creation date, the depot account
 * and bank code, an information number, an activity flag, explanation lines, optional additional
 * information, a DepotTurnoversBalanceDto and a list of DepotTurnoversIndividuallyDto entries.
 * Getters and setters expose the public fields directly. The constructor sets the inherited
 * className, and toString summarizes the references, dates, account data and the two nested
 * objects' own toString output, leaving out the lists, the number and the flag.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringHelper;

/**
 * Unknown JSON properties are ignored on read rather than causing an error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DepotTurnoversDto extends DtoBase {

  /**
   * Null unless provided; toString includes its own toString text only when it is non-null.
   */
  public DepotEntryAdditionalInfoDto additionalInformation = null;

  public boolean attributeForActivity;

  public String bankCodeNumber;

  public DateTimeDto creationDate = null;

  public String depotAccountNumber;

  /**
   * Defaults to 0 when absent and never appears in the summary.
   */
  public long depotInformationNumber;

  /**
   * Nested balance block. Its summary, possibly empty, is embedded after the additional
   * information in toString.
   */
  public DepotTurnoversBalanceDto depotTurnoversBalance = null;

  /**
   * Starts as an empty list and is not shown by toString. The setter stores the given list itself
   * and the getter returns it live, so callers adding entries change this object.
   */
  public List<DepotTurnoversIndividuallyDto> depotTurnoversIndividuallys = new ArrayList<>();

  /**
   * Same list handling as the turnover entries: non-null unless the setter receives null, shared
   * rather than copied, and left out of toString.
   */
  public List<String> explanations = new ArrayList<>();

  public DateTimeDto fromDate = null;

  public String referenceOfTransaction;

  public String relatedReference;

  public DateTimeDto toDate = null;

  public DepotTurnoversDto() {
    // class name is assembled from an encoded character table
    char[] chars = new char[17];
    // The leading ffff parts of both constants cancel in the XOR. Each later element is computed
    // from one set earlier, so these lines must stay in this order.
    chars[3] = (char) (0xffffa2f6 ^ 0xffffa299);
    chars[13] = (char) (chars[3] ^ 0x1c);
    chars[2] = (char) (chars[3] ^ 0x1f);
    chars[5] = (char) (chars[13] ^ 0x27);
    chars[7] = (char) (chars[3] ^ 0x1d);
    chars[10] = (char) (chars[3] ^ 0x19);
    chars[11] = (char) (chars[13] ^ 0x16);
    chars[15] = (char) (chars[10] ^ 2);
    chars[0] = (char) (chars[7] ^ 0x36);
    chars[14] = (char) (chars[13] ^ 0x37);
    chars[12] = (char) (chars[10] ^ 4);
    chars[1] = (char) (chars[13] ^ 0x16);
    chars[4] = (char) (chars[2] ^ 4);
    chars[9] = (char) (chars[13] ^ 0x1c);
    chars[16] = (char) (chars[9] ^ 0);
    chars[8] = (char) (chars[13] ^ 0x1d);
    chars[6] = (char) (chars[11] ^ 0x10);
    // intern makes className the single pooled String shared by all instances.
    className = new String(chars).intern();
  }

  public DepotEntryAdditionalInfoDto getAdditionalInformation() {
    return this.additionalInformation;
  }

  public boolean getAttributeForActivity() {
    return this.attributeForActivity;
  }

  public String getBankCodeNumber() {
    return this.bankCodeNumber;
  }

  public DateTimeDto getCreationDate() {
    return this.creationDate;
  }

  public String getDepotAccountNumber() {
    return this.depotAccountNumber;
  }

  public long getDepotInformationNumber() {
    return this.depotInformationNumber;
  }

  public DepotTurnoversBalanceDto getDepotTurnoversBalance() {
    return this.depotTurnoversBalance;
  }

  public List<DepotTurnoversIndividuallyDto> getDepotTurnoversIndividuallys() {
    return this.depotTurnoversIndividuallys;
  }

  public List<String> getExplanations() {
    return this.explanations;
  }

  public DateTimeDto getFromDate() {
    return this.fromDate;
  }

  public String getReferenceOfTransaction() {
    return this.referenceOfTransaction;
  }

  public String getRelatedReference() {
    return this.relatedReference;
  }

  public DateTimeDto getToDate() {
    return this.toDate;
  }

  public void setAdditionalInformation(final DepotEntryAdditionalInfoDto additionalInformation) {
    this.additionalInformation = additionalInformation;
  }

  public void setAttributeForActivity(final boolean attributeForActivity) {
    this.attributeForActivity = attributeForActivity;
  }

  public void setBankCodeNumber(final String bankCodeNumber) {
    this.bankCodeNumber = bankCodeNumber;
  }

  public void setCreationDate(final DateTimeDto creationDate) {
    this.creationDate = creationDate;
  }

  public void setDepotAccountNumber(final String depotAccountNumber) {
    this.depotAccountNumber = depotAccountNumber;
  }

  public void setDepotInformationNumber(final long depotInformationNumber) {
    this.depotInformationNumber = depotInformationNumber;
  }

  public void setDepotTurnoversBalance(final DepotTurnoversBalanceDto depotTurnoversBalance) {
    this.depotTurnoversBalance = depotTurnoversBalance;
  }

  public void setDepotTurnoversIndividuallys(final List<DepotTurnoversIndividuallyDto> depotTurnoversIndividuallys) {
    this.depotTurnoversIndividuallys = depotTurnoversIndividuallys;
  }

  public void setExplanations(final List<String> explanations) {
    this.explanations = explanations;
  }

  public void setFromDate(final DateTimeDto fromDate) {
    this.fromDate = fromDate;
  }

  public void setReferenceOfTransaction(final String referenceOfTransaction) {
    this.referenceOfTransaction = referenceOfTransaction;
  }

  public void setRelatedReference(final String relatedReference) {
    this.relatedReference = relatedReference;
  }

  public void setToDate(final DateTimeDto toDate) {
    this.toDate = toDate;
  }

  @Override
  public String toString() {
    // The order is transaction reference, related reference, from date, to date, creation date,
    // depot account, bank code, additional information, then balance. Empty strings count as
    // absent. With only referenceOfTransaction "R" set, the result is "R" followed by one
    // separator.
    String RefOfTransactionS = this.referenceOfTransaction;
    // separator placed after each field
    char[] sepChars = new char[3];
    // Rebuilt on every call; XOR with 0 gives all three characters the same value.
    sepChars[1] = (char) (0x5d2d ^ 0x5d0d);
    sepChars[2] = (char) (sepChars[1] ^ 0);
    sepChars[0] = (char) (sepChars[1] ^ 0);
    String separator = new String(sepChars).intern();
    String result = "".intern();
    if (RefOfTransactionS != null && RefOfTransactionS.length() > 0) {
      result = StringHelper.concatPair(
          StringHelper.appendString(this.referenceOfTransaction, StringHelper.newBuilder(result)), separator);
    }
    String RelatedReferenceS = this.relatedReference;
    if (RelatedReferenceS != null && RelatedReferenceS.length() > 0) {
      result = StringHelper.concatPair(
          StringHelper.appendString(this.relatedReference, StringHelper.newBuilder(result)), separator);
    }
    // Each of the three dates is added only when non-null, and its text comes from the DateTimeDto
    // through appendObject.
    if (this.fromDate != null) {
      result = StringHelper.concatPair(
          StringHelper.appendObject(this.fromDate, StringHelper.newBuilder(result)), separator);
    }
    if (this.toDate != null) {
      result = StringHelper.concatPair(
          StringHelper.appendObject(this.toDate, StringHelper.newBuilder(result)), separator);
    }
    if (this.creationDate != null) {
      result = StringHelper.concatPair(
          StringHelper.appendObject(this.creationDate, StringHelper.newBuilder(result)), separator);
    }
    String depotAccountNumberS = this.depotAccountNumber;
    if (depotAccountNumberS != null && depotAccountNumberS.length() > 0) {
      result = StringHelper.concatPair(
          StringHelper.appendString(this.depotAccountNumber, StringHelper.newBuilder(result)), separator);
    }
    String bankcodenumberS = this.bankCodeNumber;
    if (bankcodenumberS != null && bankcodenumberS.length() > 0) {
      result = StringHelper.concatPair(
          StringHelper.appendString(this.bankCodeNumber, StringHelper.newBuilder(result)), separator);
    }
    // Only the null check guards this call; whatever text that object's toString returns is added
    // as is, followed by a separator.
    if (this.additionalInformation != null) {
      result = StringHelper.concatPair(
          StringHelper
              .newBuilder(result)
              .append(this.additionalInformation.toString())
              .toString(),
          separator);
    }
    // The balance summary already ends with its own separator when it has content, so two
    // separators sit together here. If it has no content, only the outer separator is added.
    if (this.depotTurnoversBalance != null) {
      result = StringHelper.concatPair(
          StringHelper
              .newBuilder(result)
              .append(this.depotTurnoversBalance.toString())
              .toString(),
          separator);
    }
    // Returns the empty string when no checked field is set, including when both nested objects
    // are null.
    return result;
  }

}
