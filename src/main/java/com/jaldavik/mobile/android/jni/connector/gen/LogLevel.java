/*
 * Defines the log levels as constants that each pair a name with an int read from native code, and
 * swigToEnum maps an int back to its constant. NativeCloudClient.Log sends a level's swigValue()
 * across, so the number, not the Java object, is what the native side receives.
 */
package com.jaldavik.mobile.android.jni.connector.gen;

import app.nativebridge.StringDecoder;

public final class LogLevel {
  /**
   * The number is read from native code during class initialization, so the native methods must
   * already be linked when LogLevel is first used.
   */
  public final static LogLevel LogLevel_Verbose = new LogLevel(StringDecoder.decode(896), NativeCloudConnectorJNI.LogLevel_Verbose_get());
  public final static LogLevel LogLevel_Important = new LogLevel("LogLevel_Important", NativeCloudConnectorJNI.LogLevel_Important_get());
  public final static LogLevel LogLevel_Critical = new LogLevel("LogLevel_Critical", NativeCloudConnectorJNI.LogLevel_Critical_get());
  public final static LogLevel LogLevel_Off = new LogLevel("LogLevel_Off", NativeCloudConnectorJNI.LogLevel_Off_get());
  public final static LogLevel LogLevel_User = new LogLevel("LogLevel_User", NativeCloudConnectorJNI.LogLevel_User_get());

  public final int swigValue() {
    return swigValue;
  }

  @Override
  public String toString() {
    return swigName;
  }

  /**
   * Tries the value as an array index first and returns that constant if it holds the same value;
   * otherwise it scans every constant, and a value no constant holds throws
   * IllegalArgumentException. Example: if the constant at index 2 holds 2, swigToEnum(2) returns
   * on the first check.
   */
  public static LogLevel swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + LogLevel.class + " with value " + swigValue);
  }

  public LogLevel(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Moves swigNext one past the given value, so a later name-only constructor would continue
   * numbering from here.
   */
  public LogLevel(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  public LogLevel(String swigName, LogLevel swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  public static LogLevel[] swigValues = { LogLevel_Verbose, LogLevel_Important, LogLevel_Critical, LogLevel_Off, LogLevel_User };
  public static int swigNext = 0;
  public final int swigValue;
  public final String swigName;
}
