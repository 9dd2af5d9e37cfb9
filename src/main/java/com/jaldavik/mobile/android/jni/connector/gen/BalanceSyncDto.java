/*
 * Wraps a native balance record: the account reference and currency as strings, and the balance
 * date, value and turnover fetch date as plain longs. Every accessor forwards the held address to
 * NativeCloudConnectorJNI. The constructor hands DtoBase an upcast address, and delete() frees
 * this level before calling the superclass delete().
 */
package com.jaldavik.mobile.android.jni.connector.gen;

public class BalanceSyncDto extends DtoBase {
  public transient long swigCPtr;

  public BalanceSyncDto(long cPtr, boolean cMemoryOwn) {
    super(NativeCloudConnectorJNI.BalanceSyncDto_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(BalanceSyncDto obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static DtoBase Factory() {
    long cPtr = NativeCloudConnectorJNI.BalanceSyncDto_Factory();
    return (cPtr == 0) ? null : new DtoBase(cPtr, false);
  }

  public static String GetStaticClassName() {
    return NativeCloudConnectorJNI.BalanceSyncDto_GetStaticClassName();
  }

  public String GetClassName() {
    return NativeCloudConnectorJNI.BalanceSyncDto_GetClassName(swigCPtr, this);
  }

  public MatchResult Matches(DtoBase compareTo, short flags) {
    // A null compareTo is passed as address 0. The native code's short result becomes a
    // MatchResult constant.
    return MatchResult.swigToEnum(NativeCloudConnectorJNI.BalanceSyncDto_Matches(swigCPtr, this, DtoBase.getCPtr(compareTo), compareTo, flags));
  }

  public void SetParentUuid(String uuid) {
    // Hands uuid to native code. No Java field changes, and the effect is only visible through
    // native reads.
    NativeCloudConnectorJNI.BalanceSyncDto_SetParentUuid(swigCPtr, this, uuid);
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // The flag is cleared before freeing, so a later finalize() call after an explicit delete()
      // leaves the object alone.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeCloudConnectorJNI.delete_BalanceSyncDto(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public long getCPtr()
  {
    return swigCPtr;
  }

  public String getAccountRef() {
    return NativeCloudConnectorJNI.BalanceSyncDto_accountRef_get(swigCPtr, this);
  }

  public String getBalanceCurrency() {
    return NativeCloudConnectorJNI.BalanceSyncDto_balanceCurrency_get(swigCPtr, this);
  }

  public long getBalanceDate() {
    // Unlike AccountSyncDto's nullable saldo fields, these are plain longs, so a missing value
    // cannot be told apart from a stored number.
    return NativeCloudConnectorJNI.BalanceSyncDto_balanceDate_get(swigCPtr, this);
  }

  public long getBalanceValue() {
    return NativeCloudConnectorJNI.BalanceSyncDto_balanceValue_get(swigCPtr, this);
  }

  public long getTurnoverFetchDate() {
    return NativeCloudConnectorJNI.BalanceSyncDto_turnoverFetchDate_get(swigCPtr, this);
  }

  public void setAccountRef(String value) {
    NativeCloudConnectorJNI.BalanceSyncDto_accountRef_set(swigCPtr, this, value);
  }

  public void setBalanceCurrency(String value) {
    NativeCloudConnectorJNI.BalanceSyncDto_balanceCurrency_set(swigCPtr, this, value);
  }

  public void setBalanceDate(long value) {
    // Writes straight into the native field through the held address. There is no Java-side copy
    // to keep in step.
    NativeCloudConnectorJNI.BalanceSyncDto_balanceDate_set(swigCPtr, this, value);
  }

  public void setBalanceValue(long value) {
    NativeCloudConnectorJNI.BalanceSyncDto_balanceValue_set(swigCPtr, this, value);
  }

  public void setTurnoverFetchDate(long value) {
    NativeCloudConnectorJNI.BalanceSyncDto_turnoverFetchDate_set(swigCPtr, this, value);
  }

  /**
   * The native object created here is owned, so delete() frees it.
   */
  public BalanceSyncDto() {
    this(NativeCloudConnectorJNI.new_BalanceSyncDto(), true);
  }

}
