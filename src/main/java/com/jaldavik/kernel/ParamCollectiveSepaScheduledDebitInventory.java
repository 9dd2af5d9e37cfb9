/*
 * Holds the parameters for listing collective scheduled SEPA debits: a safetyClass and two flags
 * that start out false. The constructor gives the inherited className a fixed 42-character string.
 * toString reports only safetyClass with a trailing separator, or a zero-length string when
 * safetyClass is null or empty.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * During Jackson deserialization, properties this class does not define are dropped rather than
 * treated as errors.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamCollectiveSepaScheduledDebitInventory extends ParamBase {
  public String safetyClass;
  /**
   * Both flags are false until set, and neither appears in toString, so two objects that differ
   * only in these flags print the same.
   */
  public boolean periodPossible;
  public boolean inputNumberOfEntriesAllowed;

  /**
   * Slot 4 comes from two constants, and each other character is an XOR of a character already
   * computed, so the statement order must stay as written for the interned className to be the
   * same.
   */
  public ParamCollectiveSepaScheduledDebitInventory() {
   char[] cArray = new char[42];
   cArray[4] = (char) (0x1bae ^ 0x1bc3);
   cArray[40] = (char) (cArray[4] ^ 0x1f);
   cArray[9] = (char) (cArray[4] ^ 8);
   cArray[23] = (char) (cArray[4] ^ 9);
   cArray[32] = (char) (cArray[4] ^ 0x19);
   cArray[35] = (char) (cArray[4] ^ 0x1b);
   cArray[3] = (char) (cArray[9] ^ 4);
   cArray[36] = (char) (cArray[40] ^ 0x17);
   cArray[10] = (char) (cArray[23] ^ 7);
   cArray[21] = (char) (cArray[35] ^ 0x001e);
   cArray[13] = (char) (cArray[10] ^ 0x15);
   cArray[5] = (char) (cArray[4] ^ 0x2e);
   cArray[0] = (char) (cArray[13] ^ 0x26);
   cArray[41] = (char) (cArray[5] ^ 0x3a);
   cArray[7] = (char) (cArray[5] ^ 0x2f);
   cArray[27] = (char) (cArray[3] ^ 5);
   cArray[1] = (char) (cArray[10] ^ 2);
   cArray[12] = (char) (cArray[9] ^ 0x000c);
   cArray[2] = (char) (cArray[4] ^ 0x1f);
   cArray[24] = (char) (cArray[23] ^ 0x11);
   cArray[29] = (char) (cArray[41] ^ 0x1c);
   cArray[20] = (char) (cArray[29] ^ 0x06);
   cArray[33] = (char) (cArray[2] ^ 0x3b);
   cArray[6] = (char) (cArray[27] ^ 0x000B);
   cArray[19] = (char) (cArray[24] ^ 0x26);
   cArray[18] = (char) (cArray[23] ^ 0x05);
   cArray[14] = (char) (cArray[12] ^ 0x000C);
   cArray[25] = (char) (cArray[21] ^ 0x04);
   cArray[17] = (char) (cArray[36] ^ 0x15);
   cArray[34] = (char) (cArray[27] ^ 0x0a);
   cArray[15] = (char) (cArray[19] ^ 0x0000);
   cArray[30] = (char) (cArray[1] ^ 0x0003);
   cArray[22] = (char) (cArray[7] ^ 9);
   cArray[39] = (char) (cArray[41] ^ 0x16);
   cArray[11] = (char) (cArray[6] ^ 0x1b);
   cArray[8] = (char) (cArray[34] ^ 0x02);
   cArray[28] = (char) (cArray[21] ^ 0x2c);
   cArray[16] = (char) (cArray[4] ^ 0x0008);
   cArray[37] = (char) (cArray[10] ^ 0x0d);
   cArray[31] = (char) (cArray[3] ^ 0x0008);
   cArray[26] = (char) (cArray[8] ^ 9);
   cArray[38] = (char) (cArray[31] ^ 0x1d);
   String intern = new String(cArray).intern();
   className = intern;
  }

public boolean getInputNumberOfEntriesAllowed() {
 return inputNumberOfEntriesAllowed;
}

public boolean getPeriodPossible() {
 return periodPossible;
}

public String getSafetyClass() {
 return safetyClass;
}

public void setInputNumberOfEntriesAllowed(boolean inputNumberOfEntriesAllowed) {
 this.inputNumberOfEntriesAllowed = inputNumberOfEntriesAllowed;
}

public void setPeriodPossible(boolean periodPossible) {
 this.periodPossible = periodPossible;
}

public void setSafetyClass(String safetyClass) {
 this.safetyClass = safetyClass;
}

  @Override
 public String toString() {
  String enclosingTag = safetyClass;
  char[] cArray = new char[0];
  String lines = new String(cArray).intern();

  // The separator is appended only when safetyClass has at least one character, so a null or empty
  // value never produces a lone separator.
  if (enclosingTag != null && enclosingTag.length() > 0) {
   StringBuilder builder = StringHelper.newBuilder(lines);
   lines = StringHelper.appendString(safetyClass, builder);
   char[] cArray2 = new char[3];
   // The three separator characters are equal, since the second and third are XOR-ed with zero
   // from the first.
   cArray2[0] = (char) (0x22bc ^ 0x229c);
   cArray2[1] = (char) (cArray2[0] ^ 0x0000);
   cArray2[2] = (char) (cArray2[0] ^ 0x0000);
   lines = StringHelper.concatPair(lines, new String(cArray2).intern());
  }

  // The result depends on safetyClass alone.
  return lines;
 }
}
