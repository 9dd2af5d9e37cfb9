/*
 * Stores a safety-class string and a boolean flag in public fields that Jackson can bind, with
 * unknown JSON properties ignored, and exposes each through a getter and setter pair. The
 * constructor stamps the inherited className with a fixed string. toString reports safetyClass
 * only.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamSepaScheduledTransferDelete extends com.jaldavik.kernel.ParamBase
{
  public java.lang.String safetyClass;

  /**
   * Defaults to false and never appears in toString, so two objects that differ only in this flag
   * produce the same text.
   */
  public boolean sendingOfOrderDataRequired;

  /**
   * Seeds cs[31] from a single XOR of two int constants; the cast to char keeps only the low 16
   * bits. Every other slot is derived from slots assigned earlier, so these statements cannot be
   * reordered without changing the interned className.
   */
  public ParamSepaScheduledTransferDelete()
  {
    char[] cs = new char[32];
    cs[31] = (char) (0xffffcb5b ^ 0xffffcb3e);
    cs[25] = (char) (cs[31] ^ 0x17);
    cs[26] = (char) (cs[25] ^ 0x36);
    cs[23] = (char) (cs[25] ^ 0x14);
    cs[10] = (char) (cs[26] ^ 0x27);
    cs[7] = (char) (cs[31] ^ 0x15);
    cs[29] = (char) (cs[25] ^ 0x17);
    cs[8] = (char) (cs[23] ^ 7);
    cs[17] = (char) (cs[25] ^ 0x16);
    cs[30] = (char) (cs[31] ^ 0x11);
    cs[3] = (char) (cs[25] ^ 0x13);
    cs[14] = (char) (cs[17] ^ 0x11);
    cs[4] = (char) (cs[25] ^ 0x1f);
    cs[19] = (char) (cs[8] ^ 0x13);
    cs[12] = (char) (cs[8] ^ 4);
    cs[27] = (char) (cs[26] ^ 0x21);
    cs[24] = (char) (cs[19] ^ 0x17);
    cs[16] = (char) (cs[8] ^ 4);
    cs[22] = (char) (cs[25] ^ 1);
    cs[5] = (char) (cs[31] ^ 0x36);
    cs[20] = (char) (cs[19] ^ 0x13);
    cs[9] = (char) (cs[22] ^ 0x20);
    cs[28] = (char) (cs[22] ^ 0x1f);
    cs[6] = (char) (cs[12] ^ 0);
    cs[15] = (char) (cs[5] ^ 0x3f);
    cs[18] = (char) (cs[7] ^ 0x24);
    cs[2] = (char) (cs[28] ^ 0x1e);
    cs[21] = (char) (cs[10] ^ 0xd);
    cs[1] = (char) (cs[21] ^ 0xf);
    cs[0] = (char) (cs[25] ^ 0x22);
    cs[13] = (char) (cs[5] ^ 0x37);
    cs[11] = (char) (cs[9] ^ 0x3b);
    this.className = new String(cs).intern();
  }

  public java.lang.String getSafetyClass()
  {

    return safetyClass;
  }

  public boolean getSendingOfOrderDataRequired()
  {

    return sendingOfOrderDataRequired;
  }

  public void setSafetyClass(java.lang.String safetyClass)
  {

    this.safetyClass = safetyClass;
  }

  public void setSendingOfOrderDataRequired(boolean sendingOfOrderDataRequired)
  {

    this.sendingOfOrderDataRequired = sendingOfOrderDataRequired;
  }

  @Override
  public java.lang.String toString()
  {
    // Returns an interned empty string unless safetyClass has content. In that case the result is
    // whatever StringHelper produces from the empty start text, the field and the separator.
    java.lang.String safetyClassList = this.safetyClass;

    String idList = new String(new char[0]).intern();
    
    if (safetyClassList != null && safetyClassList.length() > 0)
    {
      StringBuilder sb = StringHelper.newBuilder(idList);
      String appended = StringHelper.appendString(this.safetyClass, sb);
      // The separator is three copies of one character: slot 1 is computed by XOR, slot 2 copies
      // slot 1, and slot 0 copies slot 2, each through XOR with 0.
      char[] separatorChars = new char[3];
      separatorChars[1] = (char) (0xffffffe5 ^ 0xffffffc5);
      separatorChars[2] = (char) (separatorChars[1] ^ 0);
      separatorChars[0] = (char) (separatorChars[2] ^ 0);
      idList = StringHelper.concatPair(appended, new String(separatorChars).intern()); 
    }

    return idList;
  }
}
