/*
 * Holds a phone entry's list of PhoneData items, creating the list on first use.
 */
package com.jaldavik.mobile.android.sfpcontent.response;

import java.util.List;
import java.util.Vector;

public class Phone
  extends Versioned
{
  public List<PhoneData> mPhoneData;
  
  /**
   * Creates a Vector on the first add. getPhoneData returns null until an add or a set.
   */
  public void addPhoneData(PhoneData phoneData)
  {
    if (this.mPhoneData == null) {
      this.mPhoneData = new Vector();
    }
    this.mPhoneData.add(phoneData);
  }
  
  public List<PhoneData> getPhoneData()
  {
    return this.mPhoneData;
  }
  
  public void setPhoneData(List<PhoneData> phoneData)
  {
    this.mPhoneData = phoneData;
  }
}
