package com.jaldavik.mobile.android.base.interfaces;

public enum Protocol$Model$SessionType {
  SESSION,
  GENERAL;

  /**
   * Callers without an explicit type get SESSION, not GENERAL.
   */
  public static Protocol$Model$SessionType getDefault () {
    return SESSION;
  }
}
