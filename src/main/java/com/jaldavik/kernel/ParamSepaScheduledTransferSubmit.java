/*
 * Stores a safety-class string and two long lead times in public fields that Jackson can bind,
 * with unknown JSON properties ignored, and exposes each through a getter and setter pair. The
 * constructor stamps the inherited className with a fixed string. toString renders only
 * safetyClass, so the lead times never appear in it.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamSepaScheduledTransferSubmit extends com.jaldavik.kernel.ParamBase
{
  public java.lang.String safetyClass;

  /**
   * minimumLeadTime and maximumLeadTime are primitive longs that read 0 until set. Nothing here
   * checks that the minimum is no larger than the maximum.
   */
  public long minimumLeadTime;

  public long maximumLeadTime;

  /**
   * Seeds cs[10] and derives the other 31 slots from slots already assigned, then interns the
   * array into the inherited className. cs[20] and cs[27] are plain copies made by XOR with 0.
   */
  public ParamSepaScheduledTransferSubmit()
  {
    char[] cs = new char[32];
    cs[10] = (char) (0x13d9 ^ 0x13ba);
    cs[19] = (char) (cs[10] ^ 0x11);
    cs[24] = (char) (cs[19] ^ 0x17);
    cs[31] = (char) (cs[24] ^ 0x11);
    cs[23] = (char) (cs[24] ^ 3);
    cs[7] = (char) (cs[31] ^ 4);
    cs[8] = (char) (cs[19] ^ 0x13);
    cs[12] = (char) (cs[7] ^ 0x15);
    cs[25] = (char) (cs[7] ^ 2);
    cs[20] = (char) (cs[8] ^ 0);
    cs[9] = (char) (cs[19] ^ 0x21);
    cs[0] = (char) (cs[25] ^ 0x22);
    cs[14] = (char) (cs[12] ^ 0x10);
    cs[17] = (char) (cs[24] ^ 1);
    cs[11] = (char) (cs[9] ^ 0x3b);
    cs[18] = (char) (cs[11] ^ 0x3c);
    cs[27] = (char) (cs[14] ^ 0);
    cs[4] = (char) (cs[14] ^ 0x18);
    cs[22] = (char) (cs[31] ^ 7);
    cs[28] = (char) (cs[31] ^ 0x16);
    cs[15] = (char) (cs[4] ^ 1);
    cs[16] = (char) (cs[20] ^ 4);
    cs[13] = (char) (cs[9] ^ 0x37);
    cs[1] = (char) (cs[27] ^ 0x14);
    cs[29] = (char) (cs[9] ^ 0x3e);
    cs[26] = (char) (cs[8] ^ 0x32);
    cs[5] = (char) (cs[28] ^ 0x31);
    cs[30] = (char) (cs[5] ^ 0x3a);
    cs[3] = (char) (cs[19] ^ 0x13);
    cs[2] = (char) (cs[13] ^ 0x16);
    cs[6] = (char) (cs[14] ^ 0x10);
    cs[21] = (char) (cs[17] ^ 0xa);
    this.className = new String(cs).intern();
  }

  public long getMaximumLeadTime()
  {

    return maximumLeadTime;
  }

  public long getMinimumLeadTime()
  {

    return minimumLeadTime;
  }

  public java.lang.String getSafetyClass()
  {

    return safetyClass;
  }

  public void setMaximumLeadTime(long maximumLeadTime)
  {

    this.maximumLeadTime = maximumLeadTime;
  }

  public void setMinimumLeadTime(long minimumLeadTime)
  {

    this.minimumLeadTime = minimumLeadTime;
  }

  public void setSafetyClass(java.lang.String safetyClass)
  {

    this.safetyClass = safetyClass;
  }

  @Override
  public java.lang.String toString()
  {
    // The output is non-empty only when safetyClass holds at least one character. The empty start
    // text, the field and the separator are passed through StringHelper, and the string concatPair
    // returns is the result.
    java.lang.String safetyClassList = this.safetyClass;

    String idList = new String(new char[0]).intern();
    
    if (safetyClassList != null && safetyClassList.length() > 0)
    {
      StringBuilder sb = StringHelper.newBuilder(idList);
      String appended = StringHelper.appendString(this.safetyClass, sb);
      // Slot 0 receives the XOR value, and slots 2 and 1 copy it through XOR with 0, giving three
      // equal separator characters.
      char[] separatorChars = new char[3];
      separatorChars[0] = (char) (0x6ea6 ^ 0x6e86);
      separatorChars[2] = (char) (separatorChars[0] ^ 0);
      separatorChars[1] = (char) (separatorChars[2] ^ 0);
      idList = StringHelper.concatPair(appended, new String(separatorChars).intern()); 
    }

    return idList;
  }
}
