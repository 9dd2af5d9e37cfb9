/*
 * Emulates an enumeration of sync capabilities as a class with one static final instance per
 * constant, each holding a name and an int value. Two constants take their values from native
 * getters, and the rest are numbered by counting up through the shared static counter swigNext,
 * which each constructor reads or advances. swigValues lists the constants in declaration order,
 * and swigToEnum maps an int back to its instance by trying the array index first and then
 * searching. Because the numbering follows the order of constructor calls, the order of the
 * declarations fixes the values.
 */
package com.jaldavik.mobile.android.jni.connector.gen;

import app.nativebridge.StringDecoder;

public final class SyncCapabilities {
  /**
   * The name comes from StringDecoder.decode rather than a literal, and the value comes from the
   * native getter. The two-argument constructor also sets swigNext to that value plus one, but the
   * next line overrides it.
   */
  public final static SyncCapabilities CLOUDSYNC_CAP_ALL = new SyncCapabilities(StringDecoder.decode(723), NativeCloudConnectorJNI.CLOUDSYNC_CAP_ALL_get());
  /**
   * Also takes its value from native code and sets swigNext to that value plus one, which is where
   * automatic numbering starts. Example: if the getter returned 0, UMS_BASE would get 1, UMS_GIRO
   * 2, and so on down the list.
   */
  public final static SyncCapabilities CLOUDSYNC_CAP_UNKNOWN = new SyncCapabilities("CLOUDSYNC_CAP_UNKNOWN", NativeCloudConnectorJNI.CLOUDSYNC_CAP_UNKNOWN_get());
  /**
   * From here each constant takes the current swigNext and increments it. Inserting, removing or
   * reordering a line shifts the value of every constant after it.
   */
  public final static SyncCapabilities CLOUDSYNC_CAP_UMS_BASE = new SyncCapabilities("CLOUDSYNC_CAP_UMS_BASE");
  public final static SyncCapabilities CLOUDSYNC_CAP_UMS_GIRO = new SyncCapabilities("CLOUDSYNC_CAP_UMS_GIRO");
  public final static SyncCapabilities CLOUDSYNC_CAP_UMS_CC = new SyncCapabilities("CLOUDSYNC_CAP_UMS_CC");
  public final static SyncCapabilities CLOUDSYNC_CAP_UMS_BLC = new SyncCapabilities("CLOUDSYNC_CAP_UMS_BLC");
  public final static SyncCapabilities CLOUDSYNC_CAP_UMS_CAMT = new SyncCapabilities("CLOUDSYNC_CAP_UMS_CAMT");
  public final static SyncCapabilities CLOUDSYNC_CAP_UMS_CAMTCHARGES = new SyncCapabilities("CLOUDSYNC_CAP_UMS_CAMTCHARGES");
  public final static SyncCapabilities CLOUDSYNC_CAP_UMS_SPLIT = new SyncCapabilities("CLOUDSYNC_CAP_UMS_SPLIT");
  public final static SyncCapabilities CLOUDSYNC_CAP_UMS_SMINFO = new SyncCapabilities("CLOUDSYNC_CAP_UMS_SMINFO");
  public final static SyncCapabilities CLOUDSYNC_CAP_UMS_ADDEDVALUE = new SyncCapabilities("CLOUDSYNC_CAP_UMS_ADDEDVALUE");
  public final static SyncCapabilities CLOUDSYNC_CAP_UMS_OFFLINE = new SyncCapabilities("CLOUDSYNC_CAP_UMS_OFFLINE");
  public final static SyncCapabilities CLOUDSYNC_CAP_ACC_BASE = new SyncCapabilities("CLOUDSYNC_CAP_ACC_BASE");
  public final static SyncCapabilities CLOUDSYNC_CAP_ACC_HIKIF = new SyncCapabilities("CLOUDSYNC_CAP_ACC_HIKIF");
  public final static SyncCapabilities CLOUDSYNC_CAP_ACC_HIKIF_AUTH = new SyncCapabilities("CLOUDSYNC_CAP_ACC_HIKIF_AUTH");
  public final static SyncCapabilities CLOUDSYNC_CAP_ACC_HIKIF_INTEREST = new SyncCapabilities("CLOUDSYNC_CAP_ACC_HIKIF_INTEREST");
  public final static SyncCapabilities CLOUDSYNC_CAP_ACC_HIKIF_REF = new SyncCapabilities("CLOUDSYNC_CAP_ACC_HIKIF_REF");
  public final static SyncCapabilities CLOUDSYNC_CAP_ACC_HIKIF_ADDRESS = new SyncCapabilities("CLOUDSYNC_CAP_ACC_HIKIF_ADDRESS");
  public final static SyncCapabilities CLOUDSYNC_CAP_ACC_SMINFO = new SyncCapabilities("CLOUDSYNC_CAP_ACC_SMINFO");
  public final static SyncCapabilities CLOUDSYNC_CAP_ACC_SAVINGS = new SyncCapabilities("CLOUDSYNC_CAP_ACC_SAVINGS");
  public final static SyncCapabilities CLOUDSYNC_CAP_ACC_SAVINGSBONUS = new SyncCapabilities("CLOUDSYNC_CAP_ACC_SAVINGSBONUS");
  public final static SyncCapabilities CLOUDSYNC_CAP_ACC_SAVINGSCONDITION = new SyncCapabilities("CLOUDSYNC_CAP_ACC_SAVINGSCONDITION");
  public final static SyncCapabilities CLOUDSYNC_CAP_ACC_LOANINTERNAL = new SyncCapabilities("CLOUDSYNC_CAP_ACC_LOANINTERNAL");
  public final static SyncCapabilities CLOUDSYNC_CAP_ACC_LOAN = new SyncCapabilities("CLOUDSYNC_CAP_ACC_LOAN");
  public final static SyncCapabilities CLOUDSYNC_CAP_ACC_CREDIT = new SyncCapabilities("CLOUDSYNC_CAP_ACC_CREDIT");
  public final static SyncCapabilities CLOUDSYNC_CAP_ACC_TIMEDEPOSIT = new SyncCapabilities("CLOUDSYNC_CAP_ACC_TIMEDEPOSIT");
  public final static SyncCapabilities CLOUDSYNC_CAP_ACC_TDCONDITION = new SyncCapabilities("CLOUDSYNC_CAP_ACC_TDCONDITION");
  public final static SyncCapabilities CLOUDSYNC_CAP_ACC_TDSTOCK = new SyncCapabilities("CLOUDSYNC_CAP_ACC_TDSTOCK");
  public final static SyncCapabilities CLOUDSYNC_CAP_ACC_BLC = new SyncCapabilities("CLOUDSYNC_CAP_ACC_BLC");
  public final static SyncCapabilities CLOUDSYNC_CAP_ACC_BLCSAVINGS = new SyncCapabilities("CLOUDSYNC_CAP_ACC_BLCSAVINGS");
  public final static SyncCapabilities CLOUDSYNC_CAP_ACC_BLCCREDIT = new SyncCapabilities("CLOUDSYNC_CAP_ACC_BLCCREDIT");
  public final static SyncCapabilities CLOUDSYNC_CAP_ACC_BLCLOAN = new SyncCapabilities("CLOUDSYNC_CAP_ACC_BLCLOAN");
  public final static SyncCapabilities CLOUDSYNC_CAP_ACC_INSURANCE = new SyncCapabilities("CLOUDSYNC_CAP_ACC_INSURANCE");
  public final static SyncCapabilities CLOUDSYNC_CAP_ACC_CASH = new SyncCapabilities("CLOUDSYNC_CAP_ACC_CASH");
  public final static SyncCapabilities CLOUDSYNC_CAP_ACC_CASHADDRESS = new SyncCapabilities("CLOUDSYNC_CAP_ACC_CASHADDRESS");
  public final static SyncCapabilities CLOUDSYNC_CAP_ACC_HHAUTO = new SyncCapabilities("CLOUDSYNC_CAP_ACC_HHAUTO");
  public final static SyncCapabilities CLOUDSYNC_CAP_ACC_GIRO = new SyncCapabilities("CLOUDSYNC_CAP_ACC_GIRO");
  public final static SyncCapabilities CLOUDSYNC_CAP_ACC_HOUSE = new SyncCapabilities("CLOUDSYNC_CAP_ACC_HOUSE");
  public final static SyncCapabilities CLOUDSYNC_CAP_ACC_BLCHIKIF = new SyncCapabilities("CLOUDSYNC_CAP_ACC_BLCHIKIF");
  public final static SyncCapabilities CLOUDSYNC_CAP_ACC_DEPOT = new SyncCapabilities("CLOUDSYNC_CAP_ACC_DEPOT");
  public final static SyncCapabilities CLOUDSYNC_CAP_ACC_MANUAL = new SyncCapabilities("CLOUDSYNC_CAP_ACC_MANUAL");
  public final static SyncCapabilities CLOUDSYNC_CAP_SB_BASE = new SyncCapabilities("CLOUDSYNC_CAP_SB_BASE");
  public final static SyncCapabilities CLOUDSYNC_CAP_SB_FINTS = new SyncCapabilities("CLOUDSYNC_CAP_SB_FINTS");
  public final static SyncCapabilities CLOUDSYNC_CAP_SB_EBICS = new SyncCapabilities("CLOUDSYNC_CAP_SB_EBICS");
  public final static SyncCapabilities CLOUDSYNC_CAP_SB_WEB = new SyncCapabilities("CLOUDSYNC_CAP_SB_WEB");
  public final static SyncCapabilities CLOUDSYNC_CAP_SB_HBCI = new SyncCapabilities("CLOUDSYNC_CAP_SB_HBCI");
  public final static SyncCapabilities CLOUDSYNC_CAP_SB_SMINFO = new SyncCapabilities("CLOUDSYNC_CAP_SB_SMINFO");
  public final static SyncCapabilities CLOUDSYNC_CAP_ADR_CONTACT = new SyncCapabilities("CLOUDSYNC_CAP_ADR_CONTACT");
  public final static SyncCapabilities CLOUDSYNC_CAP_ADR_MEMBER = new SyncCapabilities("CLOUDSYNC_CAP_ADR_MEMBER");
  public final static SyncCapabilities CLOUDSYNC_CAP_ADR_REFACCOUNT = new SyncCapabilities("CLOUDSYNC_CAP_ADR_REFACCOUNT");
  public final static SyncCapabilities CLOUDSYNC_CAP_ADR_SEPA = new SyncCapabilities("CLOUDSYNC_CAP_ADR_SEPA");
  public final static SyncCapabilities CLOUDSYNC_CAP_ADR_FOREIGN = new SyncCapabilities("CLOUDSYNC_CAP_ADR_FOREIGN");
  public final static SyncCapabilities CLOUDSYNC_CAP_ADR_SEPAMANDAT = new SyncCapabilities("CLOUDSYNC_CAP_ADR_SEPAMANDAT");
  /**
   * Gets the value one past ADR_SEPAMANDAT, so it marks the end of the counted range.
   */
  public final static SyncCapabilities CLOUDSYNC_CAP_LAST = new SyncCapabilities("CLOUDSYNC_CAP_LAST");

  /**
   * Returns the numeric value shared with native code, while toString returns the name.
   */
  public final int swigValue() {
    return swigValue;
  }

  @Override
  public String toString() {
    return swigName;
  }

  public static SyncCapabilities swigToEnum(int swigValue) {
    // Fast path for a value that is a valid index and matches the constant at that position. It
    // returns without searching, and it only hits when the values line up with array positions,
    // which depends on the native values of the first two constants.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // Linear scan over every constant for negative values or values offset from their positions;
    // returns the first match.
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // No constant carries the value, so an unmapped value fails here instead of yielding null.
    throw new IllegalArgumentException("No enum " + SyncCapabilities.class + " with value " + swigValue);
  }

  /**
   * Takes swigNext and then increments it, so calls made in sequence get consecutive values. Any
   * later instance built this way also advances the shared counter.
   */
  public SyncCapabilities(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Explicit value; resets swigNext to that value plus one so later auto-numbered instances
   * continue from it.
   */
  public SyncCapabilities(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Reuses another instance's value under a new name and continues numbering after it.
   */
  public SyncCapabilities(String swigName, SyncCapabilities swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Declared after the constants, so static initialization fills it with instances that are
   * already built. Its order is the declaration order that the fast path in swigToEnum indexes.
   */
  public static SyncCapabilities[] swigValues = { CLOUDSYNC_CAP_ALL, CLOUDSYNC_CAP_UNKNOWN, CLOUDSYNC_CAP_UMS_BASE, CLOUDSYNC_CAP_UMS_GIRO, CLOUDSYNC_CAP_UMS_CC, CLOUDSYNC_CAP_UMS_BLC, CLOUDSYNC_CAP_UMS_CAMT, CLOUDSYNC_CAP_UMS_CAMTCHARGES, CLOUDSYNC_CAP_UMS_SPLIT, CLOUDSYNC_CAP_UMS_SMINFO, CLOUDSYNC_CAP_UMS_ADDEDVALUE, CLOUDSYNC_CAP_UMS_OFFLINE, CLOUDSYNC_CAP_ACC_BASE, CLOUDSYNC_CAP_ACC_HIKIF, CLOUDSYNC_CAP_ACC_HIKIF_AUTH, CLOUDSYNC_CAP_ACC_HIKIF_INTEREST, CLOUDSYNC_CAP_ACC_HIKIF_REF, CLOUDSYNC_CAP_ACC_HIKIF_ADDRESS, CLOUDSYNC_CAP_ACC_SMINFO, CLOUDSYNC_CAP_ACC_SAVINGS, CLOUDSYNC_CAP_ACC_SAVINGSBONUS, CLOUDSYNC_CAP_ACC_SAVINGSCONDITION, CLOUDSYNC_CAP_ACC_LOANINTERNAL, CLOUDSYNC_CAP_ACC_LOAN, CLOUDSYNC_CAP_ACC_CREDIT, CLOUDSYNC_CAP_ACC_TIMEDEPOSIT, CLOUDSYNC_CAP_ACC_TDCONDITION, CLOUDSYNC_CAP_ACC_TDSTOCK, CLOUDSYNC_CAP_ACC_BLC, CLOUDSYNC_CAP_ACC_BLCSAVINGS, CLOUDSYNC_CAP_ACC_BLCCREDIT, CLOUDSYNC_CAP_ACC_BLCLOAN, CLOUDSYNC_CAP_ACC_INSURANCE, CLOUDSYNC_CAP_ACC_CASH, CLOUDSYNC_CAP_ACC_CASHADDRESS, CLOUDSYNC_CAP_ACC_HHAUTO, CLOUDSYNC_CAP_ACC_GIRO, CLOUDSYNC_CAP_ACC_HOUSE, CLOUDSYNC_CAP_ACC_BLCHIKIF, CLOUDSYNC_CAP_ACC_DEPOT, CLOUDSYNC_CAP_ACC_MANUAL, CLOUDSYNC_CAP_SB_BASE, CLOUDSYNC_CAP_SB_FINTS, CLOUDSYNC_CAP_SB_EBICS, CLOUDSYNC_CAP_SB_WEB, CLOUDSYNC_CAP_SB_HBCI, CLOUDSYNC_CAP_SB_SMINFO, CLOUDSYNC_CAP_ADR_CONTACT, CLOUDSYNC_CAP_ADR_MEMBER, CLOUDSYNC_CAP_ADR_REFACCOUNT, CLOUDSYNC_CAP_ADR_SEPA, CLOUDSYNC_CAP_ADR_FOREIGN, CLOUDSYNC_CAP_ADR_SEPAMANDAT, CLOUDSYNC_CAP_LAST };
  /**
   * Static initializers run in textual order, so this assignment runs only after every constant
   * above is built. While those constants are constructed, the counter holds whatever the
   * constructors set, starting from the int default of 0.
   */
  public static int swigNext = 0;
  /**
   * Final per instance; swigToEnum compares against it during lookup.
   */
  public final int swigValue;
  public final String swigName;
}
