/*
 * Two values naming kinds of fragment transaction: ADD and REPLACE.
 */
package com.jaldavik.mobile.android.base.helper;

public enum FragmentTransactionType {
  ADD,
  REPLACE
}
