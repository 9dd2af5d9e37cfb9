/*
 * Three match outcomes, each a name paired with an int. Only MatchResult_False reads its number
 * from native code. The other two are numbered by counting on from it through swigNext, so the
 * order in which the constants are declared fixes their values.
 */
package com.jaldavik.mobile.android.jni.connector.gen;

import app.nativebridge.StringDecoder;

public final class MatchResult {
  public final static MatchResult MatchResult_False = new MatchResult(StringDecoder.decode(2181), NativeCloudConnectorJNI.MatchResult_False_get());
  /**
   * Example: if False's native value is 0, swigNext becomes 1, LevelTrue takes 1 and True takes 2,
   * matching their indexes in swigValues so swigToEnum finds them on its first check.
   */
  public final static MatchResult MatchResult_LevelTrue = new MatchResult("MatchResult_LevelTrue");
  public final static MatchResult MatchResult_True = new MatchResult("MatchResult_True");

  public final int swigValue() {
    return swigValue;
  }

  @Override
  public String toString() {
    return swigName;
  }

  public static MatchResult swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MatchResult.class + " with value " + swigValue);
  }

  /**
   * Takes the current swigNext and then advances it, so the result depends on which constructors
   * ran before.
   */
  public MatchResult(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  public MatchResult(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  public MatchResult(String swigName, MatchResult swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Static fields initialize in textual order, so the constants exist before this array is built,
   * and the swigNext initializer below runs after them and leaves the counter at 0.
   */
  public static MatchResult[] swigValues = { MatchResult_False, MatchResult_LevelTrue, MatchResult_True };
  public static int swigNext = 0;
  public final int swigValue;
  public final String swigName;
}
