/*
 * Maps native quota-behaviour constants onto Java objects, each holding a name and an int value.
 * Static fields initialize in textual order: Ignore takes its value from native code, the next two
 * constants are numbered on from it through the shared counter swigNext, and swigToEnum searches
 * the array built after all three.
 */
package com.jaldavik.mobile.android.jni.connector.gen;

import app.nativebridge.StringDecoder;

public final class QuotaBehaviour {
  public final static QuotaBehaviour QuotaBehaviour_Ignore;

  static {
    // the native value is fetched before the name is decoded
    int ignoreValue = NativeCloudConnectorJNI.QuotaBehaviour_Ignore_get();
    QuotaBehaviour_Ignore = new QuotaBehaviour(StringDecoder.decodeString(1803), ignoreValue);
  }

  /**
   * The Ignore constructor left swigNext at Ignore's value plus one, so this constant gets that
   * value and NoSync gets the one after it.
   */
  public final static QuotaBehaviour QuotaBehaviour_NoFurtherUploads = new QuotaBehaviour("QuotaBehaviour_NoFurtherUploads");
  public final static QuotaBehaviour QuotaBehaviour_NoSync = new QuotaBehaviour("QuotaBehaviour_NoSync");

  public final int swigValue() {
    return swigValue;
  }

  @Override
  public String toString() {
    return swigName;
  }

  public static QuotaBehaviour swigToEnum(int swigValue) {
    // This is the fast path for when values equal array positions. For example, with Ignore at 0,
    // value 1 is found at index 1. If Ignore were 5, value 6 would fail the length check, and the
    // loop below would find it at index 1.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + QuotaBehaviour.class + " with value " + swigValue);
  }

  public QuotaBehaviour(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  public QuotaBehaviour(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  public QuotaBehaviour(String swigName, QuotaBehaviour swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  public static QuotaBehaviour[] swigValues = { QuotaBehaviour_Ignore, QuotaBehaviour_NoFurtherUploads, QuotaBehaviour_NoSync };
  /**
   * This runs after the three constants are built, so it sets the counter back to 0 once they
   * already hold their values.
   */
  public static int swigNext = 0;
  public final int swigValue;
  public final String swigName;
}
