/*
 * Type-safe enum mirroring a native set of sync steps, with each constant holding a name and an
 * integer value. Two constants take their values from native getters. Every other constant takes
 * the next number after the one built before it through the shared swigNext counter, so
 * declaration order decides their values. swigToEnum maps an integer back to its constant.
 */
package com.jaldavik.mobile.android.jni.connector.gen;

import app.nativebridge.StringDecoder;

public final class ConnectorSyncStep {

  /**
   * The value comes from native code, and the constructor sets swigNext one past it for the
   * constants that follow.
   */
  public final static ConnectorSyncStep ConnectorSyncStep_All = new ConnectorSyncStep(StringDecoder.decode(996), NativeCloudConnectorJNI.ConnectorSyncStep_All_get());
  /**
   * Takes swigNext: if All were 0, this would be 1, Accounts 2, and so on, up to DocumentDownload
   * at 5.
   */
  public final static ConnectorSyncStep ConnectorSyncStep_Categories = new ConnectorSyncStep("ConnectorSyncStep_Categories");
  public final static ConnectorSyncStep ConnectorSyncStep_Accounts = new ConnectorSyncStep("ConnectorSyncStep_Accounts");
  public final static ConnectorSyncStep ConnectorSyncStep_Turnovers = new ConnectorSyncStep("ConnectorSyncStep_Turnovers");
  public final static ConnectorSyncStep ConnectorSyncStep_Documents = new ConnectorSyncStep("ConnectorSyncStep_Documents");
  public final static ConnectorSyncStep ConnectorSyncStep_DocumentDownload = new ConnectorSyncStep("ConnectorSyncStep_DocumentDownload");
  /**
   * Done resets the counter from its own native value, so Canceled and Error number on from Done,
   * not from DocumentDownload.
   */
  public final static ConnectorSyncStep ConnectorSyncStep_Done = new ConnectorSyncStep("ConnectorSyncStep_Done", NativeCloudConnectorJNI.ConnectorSyncStep_Done_get());
  public final static ConnectorSyncStep ConnectorSyncStep_Canceled = new ConnectorSyncStep("ConnectorSyncStep_Canceled");
  public final static ConnectorSyncStep ConnectorSyncStep_Error = new ConnectorSyncStep("ConnectorSyncStep_Error");


  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static ConnectorSyncStep swigToEnum(int swigValue) {
    // Fast path used when a value equals its array index; otherwise a linear scan, and an
    // unmatched value throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ConnectorSyncStep.class + " with value " + swigValue);
  }

  public ConnectorSyncStep(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  public ConnectorSyncStep(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  public ConnectorSyncStep(String swigName, ConnectorSyncStep swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Array order matches declaration order, which lets the index fast path hit when the values run
   * 0, 1, 2 and so on.
   */
  public static ConnectorSyncStep[] swigValues = { ConnectorSyncStep_All, ConnectorSyncStep_Categories, ConnectorSyncStep_Accounts, ConnectorSyncStep_Turnovers, ConnectorSyncStep_Documents, ConnectorSyncStep_DocumentDownload, ConnectorSyncStep_Done, ConnectorSyncStep_Canceled, ConnectorSyncStep_Error };
  /**
   * Static initializers run in textual order, so the constants above have already set and used
   * this counter before this line resets it to 0.
   */
  public static int swigNext = 0;
  public final int swigValue;
  public final String swigName;
}
