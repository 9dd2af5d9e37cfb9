/*
 * Holds a button's id, a page id, its type and a string-keyed data map through plain accessors.
 */
package com.jaldavik.mobile.android.sfpcontent.response;

import java.util.Map;

public class Button
{
  public long buttonId;
  public Map<String, String> data;
  public long pageId;
  public ButtonType type;
  
  public long getButtonId()
  {
    return this.buttonId;
  }
  
  public Map<String, String> getData()
  {
    return this.data;
  }
  
  public long getPageId()
  {
    return this.pageId;
  }
  
  public ButtonType getType()
  {
    return this.type;
  }
  
  public void setButtonId(long buttonId)
  {
    this.buttonId = buttonId;
  }
  
  /**
   * Stores the given map reference, so later changes to that map show through getData.
   */
  public void setData(Map<String, String> data)
  {
    this.data = data;
  }
  
  public void setPageId(long pageId)
  {
    this.pageId = pageId;
  }
  
  public void setType(ButtonType type)
  {
    this.type = type;
  }
}
