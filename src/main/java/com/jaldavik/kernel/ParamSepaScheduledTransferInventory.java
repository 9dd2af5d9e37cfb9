/*
 * Stores a safety-class string and two boolean flags in public fields that Jackson can bind, with
 * unknown JSON properties ignored, and exposes each through a getter and setter pair. The
 * constructor stamps the inherited className with a fixed string. toString reports safetyClass
 * alone.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamSepaScheduledTransferInventory extends com.jaldavik.kernel.ParamBase
{
  public java.lang.String safetyClass;

  /**
   * inputNumberOfEntriesAllowed and periodPossible both default to false, stay false when the JSON
   * omits them, and neither one is part of toString.
   */
  public boolean inputNumberOfEntriesAllowed;

  public boolean periodPossible;

  /**
   * Fills a 35-slot array starting from cs[24] and interns it into the inherited className. cs[33]
   * is set to cs[25] XORed with 0, which copies it. Each slot depends on an earlier assignment, so
   * the statement order is significant.
   */
  public ParamSepaScheduledTransferInventory()
  {
    char[] cs = new char[35];
    cs[24] = (char) (0x1737 ^ 0x1752);
    cs[25] = (char) (cs[24] ^ 0x17);
    cs[12] = (char) (cs[25] ^ 0x17);
    cs[33] = (char) (cs[25] ^ 0);
    cs[23] = (char) (cs[24] ^ 3);
    cs[5] = (char) (cs[33] ^ 0x21);
    cs[16] = (char) (cs[23] ^ 3);
    cs[27] = (char) (cs[16] ^ 0xb);
    cs[14] = (char) (cs[25] ^ 7);
    cs[29] = (char) (cs[14] ^ 0x10);
    cs[21] = (char) (cs[16] ^ 0xb);
    cs[34] = (char) (cs[27] ^ 0x17);
    cs[8] = (char) (cs[16] ^ 4);
    cs[22] = (char) (cs[24] ^ 0x16);
    cs[18] = (char) (cs[14] ^ 0x21);
    cs[9] = (char) (cs[24] ^ 0x36);
    cs[26] = (char) (cs[21] ^ 0x27);
    cs[11] = (char) (cs[29] ^ 0xd);
    cs[28] = (char) (cs[25] ^ 4);
    cs[32] = (char) (cs[11] ^ 7);
    cs[4] = (char) (cs[29] ^ 8);
    cs[2] = (char) (cs[29] ^ 0x17);
    cs[0] = (char) (cs[28] ^ 0x26);
    cs[31] = (char) (cs[29] ^ 0x11);
    cs[19] = (char) (cs[5] ^ 0x21);
    cs[20] = (char) (cs[28] ^ 0x17);
    cs[1] = (char) (cs[32] ^ 0xe);
    cs[6] = (char) (cs[28] ^ 0x13);
    cs[3] = (char) (cs[33] ^ 0x13);
    cs[30] = (char) (cs[32] ^ 1);
    cs[15] = (char) (cs[11] ^ 4);
    cs[7] = (char) (cs[30] ^ 0x1e);
    cs[17] = (char) (cs[28] ^ 0x12);
    cs[10] = (char) (cs[26] ^ 0x2a);
    cs[13] = (char) (cs[22] ^ 0x17);
    this.className = new String(cs).intern();
  }

  public boolean getInputNumberOfEntriesAllowed()
  {

    return inputNumberOfEntriesAllowed;
  }

  public boolean getPeriodPossible()
  {

    return periodPossible;
  }

  public java.lang.String getSafetyClass()
  {

    return safetyClass;
  }

  public void setInputNumberOfEntriesAllowed(boolean inputNumberOfEntriesAllowed)
  {

    this.inputNumberOfEntriesAllowed = inputNumberOfEntriesAllowed;
  }

  public void setPeriodPossible(boolean periodPossible)
  {

    this.periodPossible = periodPossible;
  }

  public void setSafetyClass(java.lang.String safetyClass)
  {

    this.safetyClass = safetyClass;
  }

  @Override
  public java.lang.String toString()
  {
    // With safetyClass null or empty, the interned empty start string is returned unchanged.
    // Otherwise StringHelper combines the start text, the field and the separator, and the string
    // it returns is the result.
    java.lang.String safetyClassList = this.safetyClass;

    String idList = new String(new char[0]).intern();
    
    if (safetyClassList != null && safetyClassList.length() > 0)
    {
      StringBuilder sb = StringHelper.newBuilder(idList);
      String appended = StringHelper.appendString(this.safetyClass, sb);
      // Here the XOR seeds slot 2, and slots 1 and 0 copy it in turn through XOR with 0, so the
      // separator is one character repeated three times.
      char[] separatorChars = new char[3];
      separatorChars[2] = (char) (0xffff867e ^ 0xffff865e);
      separatorChars[1] = (char) (separatorChars[2] ^ 0);
      separatorChars[0] = (char) (separatorChars[1] ^ 0);
      idList = StringHelper.concatPair(appended, new String(separatorChars).intern()); 
    }

    return idList;
  }
}
