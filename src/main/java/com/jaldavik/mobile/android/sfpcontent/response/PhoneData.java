/*
 * Serializable holder for one phone entry. Values are written through setters but read only
 * through the public fields, since there are no getters.
 */
package com.jaldavik.mobile.android.sfpcontent.response;

import java.io.Serializable;
import java.util.List;

public class PhoneData
  implements Serializable
{
  public List<Availability> availability;
  public String blz;
  /**
   * This is a primitive long, so it is 0 when never set.
   */
  public long id;
  public String info;
  public String name;
  public String number;
  public String type;
  
  public void setAvailability(List<Availability> availability)
  {
    // The caller's list is stored by reference, not copied, so later changes to that list show
    // here.
    this.availability = availability;
  }
  
  public void setBlz(String blz)
  {
    this.blz = blz;
  }
  
  public void setId(long id)
  {
    this.id = id;
  }
  
  public void setInfo(String info)
  {
    this.info = info;
  }
  
  public void setName(String name)
  {
    this.name = name;
  }
  
  public void setNumber(String number)
  {
    this.number = number;
  }
  
  public void setType(String type)
  {
    this.type = type;
  }
}
