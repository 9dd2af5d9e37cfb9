/*
 * Holds the settings for an express submission of a collective scheduled SEPA debit. It has the
 * same long lead-time, flag, count and format-list fields as the business variant, but no text
 * minimum or maximum lead time. The constructor fixes the inherited className to a 46-character
 * string. toString shows only safetyClass and allowedPurposeCodes, each followed by a separator,
 * and skips any value that is null or empty.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringHelper;

/**
 * Jackson ignores unrecognised JSON keys for this class, so input carrying fields it does not
 * declare still binds.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamCollectiveSepaScheduledDebitExpressSubmit extends ParamBase {
  public String safetyClass;
  /**
   * These longs default to 0, and their setters store values as given, with no range or ordering
   * check between the minimum and maximum pairs.
   */
  public long maximumLeadTimeFrstOoff;
  public long minimumLeadTimeFrstOoff;
  public long minimumLeadTimeFnalRcur;
  public long maximumLeadTimeFnalRcur;
  public boolean singleBookingAllowed;
  public boolean totalAmountFieldNeeded;
  public String allowedPurposeCodes;
  public long minNumberOfDirectDebitTransferTransactionInformation;
  /**
   * The list starts empty and non-null, and it is shared by reference through its getter and
   * setter, so a setter call with null makes the getter return null.
   */
  public List<String> supportedSepaDataFormats = new ArrayList<>();

  /**
   * Slot 13 is seeded from two constants, and every other slot is an XOR of a slot assigned above
   * it. Because each step depends on an earlier one, reordering lines changes the resulting
   * className.
   */
  public ParamCollectiveSepaScheduledDebitExpressSubmit() {
   char[] cArray = new char[46];
   cArray[13] = (char) (0x7c9a ^ 0x7cec);
   cArray[33] = (char) (cArray[13] ^ 0x0033);
   cArray[16] = (char) (cArray[13] ^ 0x13);
   cArray[0] = (char) (cArray[16] ^ 0x35);
   cArray[39] = (char) (cArray[13] ^ 0x0005);
   cArray[38] = (char) (cArray[13] ^ 5);
   cArray[9] = (char) (cArray[16] ^ 0x0000);
   cArray[4] = (char) (cArray[16] ^ 8);
   cArray[6] = (char) (cArray[13] ^ 0x19);
   cArray[3] = (char) (cArray[33] ^ 0x24);
   cArray[14] = (char) (cArray[13] ^ 0x13);
   cArray[2] = (char) (cArray[0] ^ 0x22);
   cArray[22] = (char) (cArray[3] ^ 0x0004);
   cArray[27] = (char) (cArray[9] ^ 1);
   cArray[32] = (char) (cArray[0] ^ 0x24);
   cArray[18] = (char) (cArray[39] ^ 0x12);
   cArray[25] = (char) (cArray[33] ^ 0x29);
   cArray[36] = (char) (cArray[16] ^ 0x17);
   cArray[41] = (char) (cArray[33] ^ 0x30);
   cArray[20] = (char) (cArray[16] ^ 0x06);
   cArray[42] = (char) (cArray[18] ^ 0x003);
   cArray[31] = (char) (cArray[9] ^ 0x000c);
   cArray[21] = (char) (cArray[4] ^ 5);
   cArray[44] = (char) (cArray[20] ^ 0x0a);
   cArray[8] = (char) (cArray[3] ^ 0x000D);
   cArray[10] = (char) (cArray[18] ^ 0x0002);
   cArray[29] = (char) (cArray[0] ^ 0x35);
   cArray[17] = (char) (cArray[27] ^ 0x14);
   cArray[34] = (char) (cArray[8] ^ 0x14);
   cArray[26] = (char) (cArray[10] ^ 6);
   cArray[24] = (char) (cArray[42] ^ 0x17);
   cArray[23] = (char) (cArray[25] ^ 0x0008);
   cArray[11] = (char) (cArray[4] ^ 0x19);
   cArray[15] = (char) (cArray[21] ^ 0x3b);
   cArray[1] = (char) (cArray[41] ^ 0x14);
   cArray[40] = (char) (cArray[29] ^ 0x36);
   cArray[43] = (char) (cArray[2] ^ 0x1f);
   cArray[28] = (char) (cArray[0] ^ 0x14);
   cArray[7] = (char) (cArray[32] ^ 0x18);
   cArray[5] = (char) (cArray[34] ^ 0x3b);
   cArray[37] = (char) (cArray[17] ^ 0x15);
   cArray[30] = (char) (cArray[28] ^ 0x26);
   cArray[19] = (char) (cArray[36] ^ 0x21);
   cArray[45] = (char) (cArray[24] ^ 1);
   cArray[35] = (char) (cArray[29] ^ 0x15);
   cArray[12] = (char) (cArray[45] ^ 0x1d);
   String intern = new String(cArray).intern();
   className = intern;
  }

public String getAllowedPurposeCodes() {
 return allowedPurposeCodes;
}

public long getMaximumLeadTimeFnalRcur() {
 return maximumLeadTimeFnalRcur;
}

public long getMaximumLeadTimeFrstOoff() {
 return maximumLeadTimeFrstOoff;
}

public long getMinNumberOfDirectDebitTransferTransactionInformation() {
 return minNumberOfDirectDebitTransferTransactionInformation;
}

public long getMinimumLeadTimeFnalRcur() {
 return minimumLeadTimeFnalRcur;
}

public long getMinimumLeadTimeFrstOoff() {
 return minimumLeadTimeFrstOoff;
}

public String getSafetyClass() {
 return safetyClass;
}

public boolean getSingleBookingAllowed() {
 return singleBookingAllowed;
}

/**
 * Hands out the internal list itself, not a copy.
 */
public List<String> getSupportedSepaDataFormats() {
 return supportedSepaDataFormats;
}

public boolean getTotalAmountFieldNeeded() {
 return totalAmountFieldNeeded;
}

public void setAllowedPurposeCodes(String value) {
 allowedPurposeCodes = value;
}

public void setMaximumLeadTimeFnalRcur(long value) {
 maximumLeadTimeFnalRcur = value;
}

public void setMaximumLeadTimeFrstOoff(long value) {
 maximumLeadTimeFrstOoff = value;
}

public void setMinNumberOfDirectDebitTransferTransactionInformation(long value) {
 minNumberOfDirectDebitTransferTransactionInformation = value;
}

public void setMinimumLeadTimeFnalRcur(long value) {
 minimumLeadTimeFnalRcur = value;
}

public void setMinimumLeadTimeFrstOoff(long value) {
 minimumLeadTimeFrstOoff = value;
}

public void setSafetyClass(String safetyClass) {
 this.safetyClass = safetyClass;
}

public void setSingleBookingAllowed(boolean value) {
 singleBookingAllowed = value;
}

public void setSupportedSepaDataFormats(List<String> value) {
 supportedSepaDataFormats = value;
}

public void setTotalAmountFieldNeeded(boolean value) {
 totalAmountFieldNeeded = value;
}

/**
 * Lead times, flags, the count and the format list are all left out of this text.
 */
@Override
public String toString() {
 String enclosingTag = safetyClass;
 // The separator has three characters, the last two copied from the first by XOR with zero.
 char[] cArray = new char[3];
 cArray[2] = (char) (0xfffff881 ^ 0xfffff8a1);
 cArray[1] =(char) (cArray[2] ^ 0x0000);
 cArray[0] =(char) (cArray[1] ^ 0x0000);
 String separator = new String(cArray).intern();
 char[] cArray2 = new char[0];
 // A zero-length starting value means an object with neither field set prints as an empty string.
 String lines = new String(cArray2).intern();

 // Null and zero-length values are skipped, but a value of blanks has length above zero and is
 // kept.
 if (enclosingTag != null && enclosingTag.length() > 0) {
  StringBuilder builder = StringHelper.newBuilder(lines);
  lines = StringHelper.appendString(safetyClass, builder);
  lines = StringHelper.concatPair(lines, separator);
 }

 // The local is reused, so allowedPurposeCodes is always placed after safetyClass when both are
 // present.
 enclosingTag = allowedPurposeCodes;

 if (enclosingTag != null && enclosingTag.length() > 0) {
  StringBuilder builder = StringHelper.newBuilder(lines);
  lines = StringHelper.appendString(allowedPurposeCodes, builder);
  lines = StringHelper.concatPair(lines, separator);
 }

 // For example, with safetyClass null and allowedPurposeCodes set, only the second block runs, so
 // the text holds just allowedPurposeCodes and its separator.
 return lines;
}
}
