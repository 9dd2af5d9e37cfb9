/*
 * Holds the parameters for deleting a collective scheduled SEPA debit, and carries only
 * safetyClass besides the className that ParamBase supplies. The constructor sets className to a
 * fixed 39-character string. toString yields safetyClass followed by a separator, or a zero-length
 * string when safetyClass is null or empty.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * Unknown JSON properties are ignored during Jackson binding instead of raising an error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamCollectiveSepaScheduledDebitDelete extends ParamBase {
 public String safetyClass;

 /**
  * Each slot is filled by XOR from a slot written earlier, so the assignments must keep this order
  * for the string to come out the same. The result is interned and stored in the inherited
  * className.
  */
 public ParamCollectiveSepaScheduledDebitDelete() {
  char[] cArray = new char[39];
  cArray[5] = (char) (0xffff9ba0 ^ 0xffff9be3);
  cArray[30] = (char) (cArray[5] ^ 0x21);
  cArray[27] = (char) (cArray[30] ^ 6);
  cArray[20] = (char) (cArray[5] ^ 0x20);
  cArray[37] = (char) (cArray[27] ^ 0x10);
  cArray[10] = (char) (cArray[37] ^ 0x17);
  cArray[29] = (char) (cArray[37] ^ 0x11);
  cArray[0] = (char) (cArray[10] ^ 0x33);
  cArray[35] = (char) (cArray[20] ^ 0x000F);
  cArray[11] = (char) (cArray[0] ^ 0x24);
  cArray[24] = (char) (cArray[37] ^ 0x0001);
  cArray[19] = (char) (cArray[30] ^ 0x31);
  cArray[38] = (char) (cArray[11] ^ 0x11);
  cArray[23] = (char) (cArray[11] ^ 0x10);
  cArray[7] = (char) (cArray[29] ^ 0x0009);
  cArray[22] = (char) (cArray[37] ^ 0x11);
  cArray[18] = (char) (cArray[24] ^ 0x14);
  cArray[32] = (char) (cArray[11] ^ 0x0000);
  cArray[16] = (char) (cArray[37] ^ 0x11);
  cArray[9] = (char) (cArray[22] ^ 0x0000);
  cArray[26] = (char) (cArray[29] ^ 0x0000);
  cArray[3] = (char) (cArray[24] ^ 0x14);
  cArray[33] = (char) (cArray[38] ^ 0x21);
  cArray[2] = (char) (cArray[32] ^ 0x0006);
  cArray[21] = (char) (cArray[11] ^ 0x1c);
  cArray[13] = (char) (cArray[3] ^ 0x17);
  cArray[12] = (char) (cArray[38] ^ 0x0C);
  cArray[36] = (char) (cArray[22] ^ 0x0000);
  cArray[17] = (char) (cArray[35] ^ 0x1c);
  cArray[31] = (char) (cArray[24] ^ 0x1c);
  cArray[4] = (char) (cArray[2] ^ 0x1f);
  cArray[6] = (char) (cArray[27] ^ 0x000B);
  cArray[8] = (char) (cArray[33] ^ 0x28);
  cArray[28] = (char) (cArray[18] ^ 0x25);
  cArray[34] = (char) (cArray[26] ^ 0x0000);
  cArray[1] = (char) (cArray[38] ^ 0x0004);
  cArray[15] = (char) (cArray[19] ^ 0x0000);
  cArray[25] = (char) (cArray[6] ^ 0x0003);
  cArray[14] = (char) (cArray[35] ^ 0x0009);
  String intern = new String(cArray).intern();
  className = intern;
 }

 public String getSafetyClass() {
  return safetyClass;
 }

  public void setSafetyClass(String safetyClass) {
   this.safetyClass = safetyClass;
  }

  @Override
 public String toString() {
  String enclosingTag = safetyClass;
  char[] cArray = new char[0];
  String lines = new String(cArray).intern();

  // A null or empty safetyClass skips the block and leaves the result empty, while a
  // whitespace-only value is still included.
  if (enclosingTag != null && enclosingTag.length() > 0) {
   StringBuilder builder = StringHelper.newBuilder(lines);
   lines = StringHelper.appendString(safetyClass, builder);
   // The separator is built only inside this branch, so no separator work is done when there is
   // nothing to show.
   char[] cArray2 = new char[3];
   cArray2[0] = (char) (0x552c ^ 0x550c);
   cArray2[2] = (char) (cArray2[0] ^ 0x0000);
   cArray2[1] = (char) (cArray2[0] ^ 0x0000);
   lines = StringHelper.concatPair(lines, new String(cArray2).intern());
  }

  return lines;
 }
}
