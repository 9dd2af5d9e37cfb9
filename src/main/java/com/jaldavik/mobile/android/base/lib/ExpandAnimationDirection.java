/*
 * Enum with two values, OPEN and CLOSE, for an expand animation.
 */
package com.jaldavik.mobile.android.base.lib;

public enum ExpandAnimationDirection {
  OPEN, CLOSE
}
