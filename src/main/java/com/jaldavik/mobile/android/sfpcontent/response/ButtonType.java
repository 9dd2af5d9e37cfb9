/*
 * Lists the button kinds a content response can carry.
 */
package com.jaldavik.mobile.android.sfpcontent.response;

public enum ButtonType
{
  APPOINTMENT,  CONTACT,  INFO,  CALLBACK,  CUSTOM;
  
  /**
   * Matches names exactly and case-sensitively. An unknown or null name returns null, where
   * valueOf would throw.
   */
  public static ButtonType getType(String name)
  {
    if ("APPOINTMENT".equals(name)) {
      return APPOINTMENT;
    }
    if ("CONTACT".equals(name)) {
      return CONTACT;
    }
    if ("INFO".equals(name)) {
      return INFO;
    }
    if ("CALLBACK".equals(name)) {
      return CALLBACK;
    }
    if ("CUSTOM".equals(name)) {
      return CUSTOM;
    }
    return null;
  }
}
