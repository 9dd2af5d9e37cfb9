/*
 * Groups the agency, phone and cloud info parts of a content response, and gathers their version
 * hashes into one Labels object.
 */
package com.jaldavik.mobile.android.sfpcontent.response;

import app.core.Labels;

public class ContentResponse
  extends Response
{
  public Agency agency;
  public CloudInfos cloudInfos;
  public Phone phone;
  
  /**
   * Returns null only when both agency and phone are missing, so a response holding just
   * cloudInfos also gives null. The hashes map as agency to name, phone to value and cloudInfos to
   * hint. Any missing part leaves its Labels field unset.
   */
  public Labels extractHashes()
  {
    if ((this.agency == null) && (this.phone == null)) {
      return null;
    }
    Labels labels = new Labels();
    if (this.agency != null) {
      labels.name = this.agency.getHash();
    }
    if (this.phone != null) {
      labels.value = this.phone.getHash();
    }
    if (this.cloudInfos != null) {
      labels.hint = this.cloudInfos.getHash();
    }
    return labels;
  }
  
  public Agency getAgency()
  {
    return this.agency;
  }
  
  public CloudInfos getCloudInfos()
  {
    return this.cloudInfos;
  }
  
  public Phone getPhone()
  {
    return this.phone;
  }
  
  public void setAgency(Agency agency)
  {
    this.agency = agency;
  }
  
  public void setCloudInfos(CloudInfos cloudInfos)
  {
    this.cloudInfos = cloudInfos;
  }
  
  public void setPhone(Phone phone)
  {
    this.phone = phone;
  }
}
