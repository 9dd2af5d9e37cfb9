/*
 * Holds the settings for submitting a collective scheduled SEPA debit, bound from JSON and read
 * through getters and setters. The constructor fills the inherited className once with a fixed
 * 47-character string. The remaining state is plain fields that start at Java defaults until a
 * setter or Jackson writes them. toString reads only the four String fields, in a fixed order, and
 * skips any that are null or empty.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringHelper;

/**
 * Jackson skips JSON properties that have no matching member here, so extra keys in the input do
 * not make binding fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamCollectiveSepaScheduledDebitBusinessSubmit extends ParamBase {
 public String safetyClass;
 /**
  * These two lead times are kept as text, unlike the long-valued variants below, and only the text
  * ones take part in toString.
  */
 public String minimumLeadTime;
 public String maximumLeadTime;
 public String allowedPurposeCodes;
 /**
  * The long lead-time fields start at 0, and their setters store any value, including negatives,
  * with no check that a minimum stays at or below its maximum.
  */
 public long maximumLeadTimeFrstOoff;
 public long minimumLeadTimeFrstOoff;
 public long minimumLeadTimeFnalRcur;
 public long maximumLeadTimeFnalRcur;
 /**
  * Both flags are false until set.
  */
 public boolean singleBookingAllowed;
 public boolean totalAmountFieldNeeded;
 public long minNumberOfDirectDebitTransferTransactionInformation;
 /**
  * A fresh instance starts with an empty ArrayList, so the getter never returns null unless the
  * setter is later passed null.
  */
 public List<String> supportedSepaDataFormats = new ArrayList<>();
 
 /**
  * Each character after the first is derived by XOR from a character already written, so the order
  * of assignments matters: moving a line above the one that fills its source slot would read a
  * zero character and change the string.
  */
 public ParamCollectiveSepaScheduledDebitBusinessSubmit() {
  char[] cArray = new char[47];
  cArray[17] = (char) (0xffffd467 ^ 0xffffd417);
  cArray[30] = (char) (cArray[17] ^ 0x12);
  cArray[16] = (char) (cArray[30] ^ 7);
  cArray[44] = (char) (cArray[30] ^ 0x000F);
  cArray[45] = (char) (cArray[44] ^ 0x0004);
  cArray[15] = (char) (cArray[16] ^ 0x36);
  cArray[31] = (char) (cArray[16] ^ 0x000C);
  cArray[14] = (char) (cArray[44] ^ 0x0008);
  cArray[27] = (char) (cArray[16] ^ 0x0001);
  cArray[46] = (char) (cArray[14] ^ 0x11);
  cArray[19] = (char) (cArray[45] ^ 0x3a);
  cArray[18] = (char) (cArray[46] ^ 0x15);
  cArray[26] = (char) (cArray[17] ^ 0x15);
  cArray[13] = (char) (cArray[17] ^ 0x0006);
  cArray[5] = (char) (cArray[46] ^ 0x37);
  cArray[34] = (char) (cArray[30] ^ 0x17);
  cArray[29] = (char) (cArray[44] ^ 0x0008);
  cArray[23] = (char) (cArray[27] ^ 0x0000);
  cArray[35] = (char) (cArray[44] ^ 0x001E);
  cArray[11] = (char) (cArray[17] ^ 0x0004);
  cArray[37] = (char) (cArray[30] ^ 0x000C);
  cArray[12] = (char) (cArray[35] ^ 0x1a);
  cArray[21] = (char) (cArray[14] ^ 0x000D);
  cArray[10] = (char) (cArray[26] ^ 6);
  cArray[36] = (char) (cArray[44] ^ 0x0004);
  cArray[9] = (char) (cArray[14] ^ 0x0000);
  cArray[40] = (char) (cArray[16] ^ 0x16);
  cArray[28] = (char) (cArray[29] ^ 0x21);
  cArray[2] = (char) (cArray[35] ^ 0x0001);
  cArray[1] = (char) (cArray[36] ^ 8);
  cArray[7] = (char) (cArray[46] ^ 0x18);
  cArray[38] = (char) (cArray[21] ^ 0x000D);
  cArray[33] = (char) (cArray[35] ^ 0x31);
  cArray[39] = (char) (cArray[27] ^ 0x17);
  cArray[32] = (char) (cArray[33] ^ 0x36);
  cArray[6] = (char) (cArray[19] ^ 0x3c);
  cArray[0] = (char) (cArray[9] ^ 0x35);
  cArray[43] = (char) (cArray[19] ^ 0x31);
  cArray[42] = (char) (cArray[35] ^ 6);
  cArray[22] = (char) (cArray[32] ^ 0x11);
  cArray[20] = (char) (cArray[31] ^ 0x000A);
  cArray[25] = (char) (cArray[11] ^ 0x18);
  cArray[8] = (char) (cArray[42] ^ 0x19);
  cArray[4] = (char) (cArray[30] ^ 0x000F);
  cArray[3] = (char) (cArray[38] ^ 0x0004);
  cArray[41] = (char) (cArray[15] ^ 0x0000);
  cArray[24] = (char) (cArray[19] ^ 0x26);
  // Interning makes every instance share one String object for className, which is inherited from
  // ParamBase.
  String intern = new String(cArray).intern();
  className = intern;
 }

 public String getAllowedPurposeCodes() {
  return allowedPurposeCodes;
 }

 public String getMaximumLeadTime() {
  return maximumLeadTime;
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

 public String getMinimumLeadTime() {
  return minimumLeadTime;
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
  * Returns the stored list itself, so changes a caller makes to it are seen by this object and by
  * any later serialization.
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

 public void setMaximumLeadTime(String value) {
  maximumLeadTime = value;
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

 public void setMinimumLeadTime(String value) {
  minimumLeadTime = value;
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

 /**
  * Replaces the reference rather than copying, so the caller's list becomes this object's state.
  */
 public void setSupportedSepaDataFormats(List<String> value) {
  supportedSepaDataFormats = value;
 }

 public void setTotalAmountFieldNeeded(boolean value) {
  totalAmountFieldNeeded = value;
 }

 @Override
 public String toString() {
  String enclosingTag = safetyClass;
  // A fixed three-character separator goes after each included field.
  char[] cArray = new char[3];
  cArray[2] = (char) (0x1aba ^ 0x1a9a);
  cArray[0] = (char) (cArray[2] ^ 0x0000);
  cArray[1] = (char) (cArray[0] ^ 0x0000);
  String separator = new String(cArray).intern();
  // The result starts with no characters, so if all four String fields are null or empty, toString
  // returns a zero-length string.
  char[] cArray2 = new char[0];
  String lines = new String(cArray2).intern();

  // The length test skips both null and empty values, but a value made only of spaces still counts
  // and is included.
  if (enclosingTag != null && enclosingTag.length() > 0) {
   StringBuilder builder = StringHelper.newBuilder(lines);
   lines = StringHelper.appendString(safetyClass, builder);
   lines = StringHelper.concatPair(lines, separator);
  }

  // The same local is reused to hold each field in turn for the null-and-length test, and the four
  // blocks run in declaration order. For example, with only safetyClass and allowedPurposeCodes
  // set, just the first and last blocks change lines.
  enclosingTag = minimumLeadTime;

  if (enclosingTag != null && enclosingTag.length() > 0) {
   StringBuilder builder = StringHelper.newBuilder(lines);
   lines = StringHelper.appendString(minimumLeadTime, builder);
   lines = StringHelper.concatPair(lines, separator);
  }

  enclosingTag = maximumLeadTime;

  if (enclosingTag != null && enclosingTag.length() > 0) {
   StringBuilder builder = StringHelper.newBuilder(lines);
   lines = StringHelper.appendString(maximumLeadTime, builder);
   lines = StringHelper.concatPair(lines, separator);
  }

  enclosingTag = allowedPurposeCodes;

  if (enclosingTag != null && enclosingTag.length() > 0) {
   StringBuilder builder = StringHelper.newBuilder(lines);
   lines = StringHelper.appendString(allowedPurposeCodes, builder);
   lines = StringHelper.concatPair(lines, separator);
  }

  // Long, boolean and list fields never appear in this text.
  return lines;
 }
}
