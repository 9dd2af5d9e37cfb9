package com.jaldavik.mobile.android.base.interfaces;

/**
 * Reordering or renaming constants changes ordinal() and name() values.
 */
public enum Protocol$Entry$TYPE {
  RECEIVE,
  SEND,
  LOG,
  ACCESS,
  ACCOUNT,
  INSTITUTE,
  PERMISSION,
  NOTIFICATION,
  SETTINGS,
  ERROR
}
