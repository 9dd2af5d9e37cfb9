/*
 * Stores settings as public fields that Jackson can fill from JSON, and exposes each one through a
 * plain getter and setter pair. The constructor stamps the inherited className field with a fixed
 * string. toString builds a text form from the four String fields only, skipping any that are null
 * or empty. The four long lead-time fields and the format list are never read by any code here, so
 * callers see them only through their accessors or by direct field access.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * With ignoreUnknown set, JSON that carries properties with no matching field or setter still
 * deserializes, and those extra properties are dropped instead of causing an error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamSepaScheduledDebitSubmit extends com.jaldavik.kernel.ParamBase
{
  /**
   * safetyClass and the three String fields below it are the only values toString reads, and a
   * null or empty one is left out of that output.
   */
  public java.lang.String safetyClass;

  public java.lang.String minimumLeadTime;

  public java.lang.String maximumLeadTime;

  public java.lang.String allowedPurposeCodes;

  /**
   * The four long settings hold 0 until set, and they stay 0 when the JSON omits them, so a
   * missing value cannot be told apart from an explicit 0.
   */
  public long minimumLeadTimeFrstOoff;

  public long minimumLeadTimeFnalRcur;

  public long maximumLeadTimeFrstOoff;

  public long maximumLeadTimeFnalRcur;

  /**
   * The field starts as an empty ArrayList, so the getter returns a non-null list on a fresh
   * object unless a setter call later stores null.
   */
  public java.util.List<java.lang.String> supportedSepaDataFormats = new java.util.ArrayList<java.lang.String>();

  /**
   * Fills a 29-slot char array through chained XOR steps and stores the interned result in the
   * inherited className. Every slot except cs[7] is derived from a slot assigned earlier, so
   * reordering these statements would read slots that still hold zero and change the resulting
   * name.
   */
  public ParamSepaScheduledDebitSubmit()
  {
    char[] cs = new char[29];
    cs[7] = (char) (0x1b68 ^ 0x1b18);
    cs[19] = (char) (cs[7] ^ 0x15);
    cs[22] = (char) (cs[7] ^ 4);
    cs[5] = (char) (cs[22] ^ 0x27);
    cs[2] = (char) (cs[5] ^ 0x21);
    cs[17] = (char) (cs[5] ^ 0x37);
    cs[27] = (char) (cs[7] ^ 0x19);
    cs[3] = (char) (cs[5] ^ 0x32);
    cs[10] = (char) (cs[27] ^ 0xa);
    cs[28] = (char) (cs[17] ^ 0x10);
    cs[4] = (char) (cs[17] ^ 9);
    cs[21] = (char) (cs[3] ^ 8);
    cs[11] = (char) (cs[7] ^ 0x18);
    cs[26] = (char) (cs[3] ^ 0xc);
    cs[24] = (char) (cs[10] ^ 0x16);
    cs[1] = (char) (cs[4] ^ 0xc);
    cs[20] = (char) (cs[19] ^ 7);
    cs[23] = (char) (cs[2] ^ 0x21);
    cs[12] = (char) (cs[24] ^ 0x10);
    cs[6] = (char) (cs[7] ^ 0x15);
    cs[25] = (char) (cs[7] ^ 0x12);
    cs[14] = (char) (cs[12] ^ 0x10);
    cs[0] = (char) (cs[5] ^ 3);
    cs[15] = (char) (cs[28] ^ 0x18);
    cs[9] = (char) (cs[26] ^ 0x3e);
    cs[8] = (char) (cs[6] ^ 4);
    cs[16] = (char) (cs[28] ^ 0x11);
    cs[13] = (char) (cs[0] ^ 0x34);
    cs[18] = (char) (cs[11] ^ 0x2c);
    this.className = new String(cs).intern();
  }

  public java.lang.String getAllowedPurposeCodes()
  {

    return allowedPurposeCodes;
  }

  public java.lang.String getMaximumLeadTime()
  {

    return maximumLeadTime;
  }

  public long getMaximumLeadTimeFnalRcur()
  {

    return maximumLeadTimeFnalRcur;
  }

  public long getMaximumLeadTimeFrstOoff()
  {

    return maximumLeadTimeFrstOoff;
  }

  public java.lang.String getMinimumLeadTime()
  {

    return minimumLeadTime;
  }

  public long getMinimumLeadTimeFnalRcur()
  {

    return minimumLeadTimeFnalRcur;
  }

  public long getMinimumLeadTimeFrstOoff()
  {

    return minimumLeadTimeFrstOoff;
  }

  public java.lang.String getSafetyClass()
  {

    return safetyClass;
  }

  /**
   * Returns the stored list reference itself, so a caller that adds to or removes from it changes
   * this object's state.
   */
  public java.util.List<java.lang.String> getSupportedSepaDataFormats()
  {

    return supportedSepaDataFormats;
  }

  public void setAllowedPurposeCodes(java.lang.String allowedPurposeCodes)
  {

    this.allowedPurposeCodes = allowedPurposeCodes;
  }

  public void setMaximumLeadTime(java.lang.String maximumLeadTime)
  {

    this.maximumLeadTime = maximumLeadTime;
  }

  public void setMaximumLeadTimeFnalRcur(long maximumLeadTimeFnalRcur)
  {

    this.maximumLeadTimeFnalRcur = maximumLeadTimeFnalRcur;
  }

  public void setMaximumLeadTimeFrstOoff(long maximumLeadTimeFrstOoff)
  {

    this.maximumLeadTimeFrstOoff = maximumLeadTimeFrstOoff;
  }

  public void setMinimumLeadTime(java.lang.String minimumLeadTime)
  {

    this.minimumLeadTime = minimumLeadTime;
  }

  public void setMinimumLeadTimeFnalRcur(long minimumLeadTimeFnalRcur)
  {

    this.minimumLeadTimeFnalRcur = minimumLeadTimeFnalRcur;
  }

  public void setMinimumLeadTimeFrstOoff(long minimumLeadTimeFrstOoff)
  {

    this.minimumLeadTimeFrstOoff = minimumLeadTimeFrstOoff;
  }

  public void setSafetyClass(java.lang.String safetyClass)
  {

    this.safetyClass = safetyClass;
  }

  /**
   * Stores the caller's list reference as given, so later changes the caller makes to that list
   * show through getSupportedSepaDataFormats.
   */
  public void setSupportedSepaDataFormats(java.util.List<java.lang.String> supportedSepaDataFormats)
  {

    this.supportedSepaDataFormats = supportedSepaDataFormats;
  }

  @Override
  public java.lang.String toString()
  {
    // Visits safetyClass, minimumLeadTime, maximumLeadTime and allowedPurposeCodes in that fixed
    // order. Each non-empty value is run through StringHelper together with the text built so far
    // and the separator, and the string that comes back becomes the new running text.
    java.lang.String safetyClassList = this.safetyClass;

    // Builds a three-character separator. Slot 1 comes from a single XOR, and slots 0 and 2 are
    // that value XORed with 0, so all three slots hold the same character.
    char[] separatorChars = new char[3];
    separatorChars[1] = (char) (0x20ad ^ 0x208d);
    separatorChars[0] = (char) (separatorChars[1] ^ 0);
    separatorChars[2] = (char) (separatorChars[1] ^ 0);
    String separator = new String(separatorChars).intern();
    // Starting from an interned empty string means that when every field is null or empty, the
    // method returns an empty string rather than null.
    String idList = new String(new char[0]).intern();
    
    // The null test runs first so length() is never called on null. For example, with safetyClass
    // null and minimumLeadTime set, this block is skipped and the next block starts from the empty
    // text.
    if (safetyClassList != null && safetyClassList.length() > 0)
    {
      StringBuilder sb = StringHelper.newBuilder(idList);
      String appended = StringHelper.appendString(this.safetyClass, sb);
      idList = StringHelper.concatPair(appended, separator); 
    }

    java.lang.String minimumLeadTimeList = this.minimumLeadTime;
    if (minimumLeadTimeList != null && minimumLeadTimeList.length() > 0)
    {
      // Receives the idList left by the previous block, so this step's result depends on what the
      // earlier fields contributed.
      StringBuilder sb = StringHelper.newBuilder(idList);
      String appended = StringHelper.appendString(this.minimumLeadTime, sb);
      idList = StringHelper.concatPair(appended, separator); 
    }

    java.lang.String maximumLeadTimeList = this.maximumLeadTime;
    if (maximumLeadTimeList != null && maximumLeadTimeList.length() > 0)
    {
      StringBuilder sb = StringHelper.newBuilder(idList);
      String appended = StringHelper.appendString(this.maximumLeadTime, sb);
      idList = StringHelper.concatPair(appended, separator); 
    }

    java.lang.String allowedPurposeCodesList = this.allowedPurposeCodes;
    if (allowedPurposeCodesList != null && allowedPurposeCodesList.length() > 0)
    {
      StringBuilder sb = StringHelper.newBuilder(idList);
      String appended = StringHelper.appendString(this.allowedPurposeCodes, sb);
      idList = StringHelper.concatPair(appended, separator); 
    }

    return idList;
  }
}
