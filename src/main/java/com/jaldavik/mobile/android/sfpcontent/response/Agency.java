/*
 * Holds an agency's bank code, three feature flags and an integer handling time through getter and
 * setter pairs. It inherits from Versioned the hash that ContentResponse reads.
 */
package com.jaldavik.mobile.android.sfpcontent.response;

public class Agency
  extends Versioned
{
  public String blz;
  public boolean hasAppointment;
  public boolean hasCallback;
  public boolean hasContact;
  public int sfpHandlingTime;
  
  public String getBlz()
  {
    return this.blz;
  }
  
  public int getSfpHandlingTime()
  {
    return this.sfpHandlingTime;
  }
  
  /**
   * The boolean getters reuse the field names instead of an is prefix, so each getter and its
   * field share one name.
   */
  public boolean hasAppointment()
  {
    return this.hasAppointment;
  }
  
  public boolean hasCallback()
  {
    return this.hasCallback;
  }
  
  public boolean hasContact()
  {
    return this.hasContact;
  }
  
  public void setBlz(String blz)
  {
    this.blz = blz;
  }
  
  public void setHasAppointment(boolean hasAppointment)
  {
    this.hasAppointment = hasAppointment;
  }
  
  public void setHasCallback(boolean hasCallback)
  {
    this.hasCallback = hasCallback;
  }
  
  public void setHasContact(boolean hasContact)
  {
    this.hasContact = hasContact;
  }
  
  public void setSfpHandlingTime(int sfpHandlingTime)
  {
    this.sfpHandlingTime = sfpHandlingTime;
  }
}
