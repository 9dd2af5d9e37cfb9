package com.jaldavik.mobile.android.base.interfaces;

/**
 * Reordering constants changes their ordinal values; new types belong at the end.
 */
public enum Protocol$Model$TYPE {
  HBCI,
  CLOUD,
  IKEA,
  KAH,
  CHANNEL,
  SFM,
  BERATER,
  KWITT,
  LOG,
  ALARMER,
  FINGERPRINT,
  SUPPORT,
  STATUS,
  FEEDBACK
}
