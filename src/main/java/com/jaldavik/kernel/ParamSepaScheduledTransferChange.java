/*
 * Stores a safety-class string and two long lead-time values in public fields that Jackson can
 * bind, with unknown JSON properties ignored, and exposes each through a getter and setter pair.
 * The constructor stamps the inherited className with a fixed string. toString renders safetyClass
 * alone and never includes either lead time.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamSepaScheduledTransferChange extends com.jaldavik.kernel.ParamBase
{
  public java.lang.String safetyClass;

  /**
   * Both lead times are plain longs, so they read 0 until set and cannot represent an absent
   * value.
   */
  public long minimumLeadTime;

  public long maximumLeadTime;

  /**
   * Builds a 32-slot char array by chained XOR from the seed placed in cs[19] and interns it into
   * the inherited className. Each slot reads a slot assigned before it, so the statement order
   * must be kept.
   */
  public ParamSepaScheduledTransferChange()
  {
    char[] cs = new char[32];
    cs[19] = (char) (0x2f2b ^ 0x2f59);
    cs[18] = (char) (cs[19] ^ 0x26);
    cs[15] = (char) (cs[18] ^ 0x38);
    cs[25] = (char) (cs[15] ^ 0x1e);
    cs[1] = (char) (cs[25] ^ 0x13);
    cs[10] = (char) (cs[18] ^ 0x37);
    cs[4] = (char) (cs[1] ^ 0xc);
    cs[11] = (char) (cs[19] ^ 0x1a);
    cs[12] = (char) (cs[18] ^ 0x31);
    cs[9] = (char) (cs[19] ^ 0x21);
    cs[23] = (char) (cs[18] ^ 0x32);
    cs[24] = (char) (cs[23] ^ 3);
    cs[2] = (char) (cs[9] ^ 0x21);
    cs[0] = (char) (cs[15] ^ 0x3c);
    cs[21] = (char) (cs[11] ^ 6);
    cs[6] = (char) (cs[25] ^ 0x17);
    cs[22] = (char) (cs[21] ^ 0x1d);
    cs[14] = (char) (cs[19] ^ 7);
    cs[20] = (char) (cs[14] ^ 0x14);
    cs[13] = (char) (cs[18] ^ 0x30);
    cs[30] = (char) (cs[15] ^ 0xb);
    cs[26] = (char) (cs[23] ^ 0x25);
    cs[29] = (char) (cs[24] ^ 0xb);
    cs[5] = (char) (cs[15] ^ 0x3f);
    cs[28] = (char) (cs[24] ^ 4);
    cs[7] = (char) (cs[11] ^ 0x18);
    cs[16] = (char) (cs[2] ^ 0x17);
    cs[27] = (char) (cs[23] ^ 0xe);
    cs[31] = (char) (cs[10] ^ 6);
    cs[8] = (char) (cs[7] ^ 0x11);
    cs[17] = (char) (cs[30] ^ 3);
    cs[3] = (char) (cs[24] ^ 4);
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
    // Returns an interned empty string unless safetyClass is non-null and non-empty. In that case
    // the field goes through StringHelper starting from the empty text, and concatPair joins the
    // separator onto the result.
    java.lang.String safetyClassList = this.safetyClass;

    String idList = new String(new char[0]).intern();
    
    if (safetyClassList != null && safetyClassList.length() > 0)
    {
      StringBuilder sb = StringHelper.newBuilder(idList);
      String appended = StringHelper.appendString(this.safetyClass, sb);
      // The separator is built only inside this branch, so no array is created when safetyClass is
      // empty. Its three slots are equal because slots 1 and 2 are copies made by XOR with 0.
      char[] separatorChars = new char[3];
      separatorChars[0] = (char) (0x95 ^ 0xb5);
      separatorChars[1] = (char) (separatorChars[0] ^ 0);
      separatorChars[2] = (char) (separatorChars[1] ^ 0);
      idList = StringHelper.concatPair(appended, new String(separatorChars).intern()); 
    }

    return idList;
  }
}
