/*
 * Holds extra detail for one depot sub-entry as a data object that Jackson fills from JSON. Its
 * public fields hold custody type, depot key, depository, a locking date, a distribution channel
 * mark and lock notes, each with a plain getter and setter. The constructor sets the className
 * field inherited from DtoBase, and toString builds a short summary from the depot key, depository
 * and locking date only.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringHelper;

/**
 * Jackson skips JSON properties that have no matching field instead of throwing, so extra input
 * fields leave the object readable.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DepotSubEntryDetailsDto extends DtoBase {

  public long custodyType;

  public String depotKey;

  public String depository;

  public DateTimeDto lockingToDateTime = null;

  public long distributionChannelMark;

  /**
   * Starts as an empty list, so getLockNotes returns non-null unless setLockNotes was given null;
   * the setter keeps the caller's list object and the getter returns that same live list.
   */
  public List<String> lockNotes = new ArrayList<>();

  public DepotSubEntryDetailsDto() {
    // class name is assembled from an encoded character table
    char[] chars = new char[23];
    // Each element after this one is computed from an element set on an earlier line, so these
    // assignments must keep their order; moving one above its source would read a char that is
    // still zero.
    chars[19] = (char) (0x2002 ^ 0x2071);
    chars[15] = (char) (chars[19] ^ 7);
    chars[14] = (char) (chars[19] ^ 0x16);
    chars[21] = (char) (chars[14] ^ 0x11);
    chars[0] = (char) (chars[19] ^ 0x37);
    chars[20] = (char) (chars[0] ^ 0);
    chars[8] = (char) (chars[21] ^ 0x31);
    chars[3] = (char) (chars[19] ^ 0x1c);
    chars[2] = (char) (chars[15] ^ 4);
    chars[22] = (char) (chars[3] ^ 0);
    chars[1] = (char) (chars[20] ^ 0x21);
    chars[16] = (char) (chars[8] ^ 0x24);
    chars[10] = (char) (chars[20] ^ 0x30);
    chars[12] = (char) (chars[22] ^ 0x16);
    chars[6] = (char) (chars[21] ^ 1);
    chars[9] = (char) (chars[12] ^ 0x17);
    chars[7] = (char) (chars[15] ^ 0x16);
    chars[11] = (char) (chars[1] ^ 0x17);
    chars[18] = (char) (chars[8] ^ 0x29);
    chars[5] = (char) (chars[15] ^ 0x27);
    chars[17] = (char) (chars[15] ^ 0x1d);
    chars[13] = (char) (chars[17] ^ 0x2d);
    chars[4] = (char) (chars[17] ^ 0x1d);
    // intern returns the pooled copy, so all instances of this class share one className String
    // object.
    className = new String(chars).intern();
  }

  public long getCustodyType() {
    return this.custodyType;
  }

  public String getDepository() {
    return this.depository;
  }

  public String getDepotKey() {
    return this.depotKey;
  }

  public long getDistributionChannelMark() {
    return this.distributionChannelMark;
  }

  public List<String> getLockNotes() {
    return this.lockNotes;
  }

  public DateTimeDto getLockingToDateTime() {
    return this.lockingToDateTime;
  }

  public void setCustodyType(final long custodyType) {
    this.custodyType = custodyType;
  }

  public void setDepository(final String depository) {
    this.depository = depository;
  }

  public void setDepotKey(final String depotKey) {
    this.depotKey = depotKey;
  }

  public void setDistributionChannelMark(final long distributionChannelMark) {
    this.distributionChannelMark = distributionChannelMark;
  }

  public void setLockNotes(final List<String> lockNotes) {
    this.lockNotes = lockNotes;
  }

  public void setLockingToDateTime(final DateTimeDto lockingToDateTime) {
    this.lockingToDateTime = lockingToDateTime;
  }

  @Override
  public String toString() {
    // Custody type, channel mark and lock notes never appear in the summary. Each string field
    // counts only when non-null and non-empty, and the date only when non-null. With only depotKey
    // set to "K" the result is "K" plus one separator, and with nothing set it is the empty
    // string.
    String depotKeyS = this.depotKey;
    // separator placed after each field
    char[] sepChars = new char[3];
    // The separator is rebuilt on every call, and the XOR with 0 makes all three of its characters
    // the same.
    sepChars[1] = (char) (0x40d1 ^ 0x40f1);
    sepChars[2] = (char) (sepChars[1] ^ 0);
    sepChars[0] = (char) (sepChars[1] ^ 0);
    String separator = new String(sepChars).intern();
    String result = "".intern();
    if (depotKeyS != null && depotKeyS.length() > 0) {
      result = StringHelper.concatPair(
          StringHelper.appendString(this.depotKey, StringHelper.newBuilder(result)), separator);
    }
    String depositoryS = this.depository;
    if (depositoryS != null && depositoryS.length() > 0) {
      result = StringHelper.concatPair(
          StringHelper.appendString(this.depository, StringHelper.newBuilder(result)), separator);
    }
    // The date is added with appendObject rather than appendString, so its text comes from the
    // DateTimeDto object itself.
    if (this.lockingToDateTime != null) {
      result = StringHelper.concatPair(
          StringHelper.appendObject(this.lockingToDateTime, StringHelper.newBuilder(result)), separator);
    }
    return result;
  }

}
