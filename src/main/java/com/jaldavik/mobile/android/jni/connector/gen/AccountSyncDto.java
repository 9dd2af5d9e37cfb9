/*
 * Presents a native account sync record with capability support. It holds name, bank code,
 * description and type as strings, and the balance currency, date and value as nullable wrappers.
 * Every accessor forwards the held address to NativeCloudConnectorJNI. The constructor passes an
 * upcast address to DtoBaseWithCapabilities, and delete() frees this level before the superclass
 * delete().
 */
package com.jaldavik.mobile.android.jni.connector.gen;

public class AccountSyncDto extends DtoBaseWithCapabilities {
  public transient long swigCPtr;

  public AccountSyncDto(long cPtr, boolean cMemoryOwn) {
    super(NativeCloudConnectorJNI.AccountSyncDto_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(AccountSyncDto obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static DtoBase Factory() {
    long cPtr = NativeCloudConnectorJNI.AccountSyncDto_Factory();
    return (cPtr == 0) ? null : new DtoBase(cPtr, false);
  }

  public static String GetStaticClassName() {
    return NativeCloudConnectorJNI.AccountSyncDto_GetStaticClassName();
  }

  public String GetClassName() {
    return NativeCloudConnectorJNI.AccountSyncDto_GetClassName(swigCPtr, this);
  }

  /**
   * The answer comes from native code for the given sapiName. No Java-side state is read or
   * changed.
   */
  public boolean IsUserDataCapability(String sapiName) {
    return NativeCloudConnectorJNI.AccountSyncDto_IsUserDataCapability(swigCPtr, this, sapiName);
  }

  public MatchResult Matches(DtoBase compareTo, short flags) {
    // Passes compareTo as both an address and an object. A null compareTo becomes address 0. The
    // native short result becomes a MatchResult.
    return MatchResult.swigToEnum(NativeCloudConnectorJNI.AccountSyncDto_Matches(swigCPtr, this, DtoBase.getCPtr(compareTo), compareTo, flags));
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // The flag is cleared before freeing, so finalize() after an explicit delete() does not free
      // twice.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeCloudConnectorJNI.delete_AccountSyncDto(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public long getCPtr()
  {
    return swigCPtr;
  }

  public String getAccountName() {
    return NativeCloudConnectorJNI.AccountSyncDto_accountName_get(swigCPtr, this);
  }

  public String getBankCodeNumber() {
    return NativeCloudConnectorJNI.AccountSyncDto_bankCodeNumber_get(swigCPtr, this);
  }

  public String getDescription() {
    return NativeCloudConnectorJNI.AccountSyncDto_description_get(swigCPtr, this);
  }

  public NullableString getSaldoCurrency() {
    // A zero address yields null. Otherwise the result is a non-owning NullableString that views
    // the field inside this object.
    long cPtr = NativeCloudConnectorJNI.AccountSyncDto_saldoCurrency_get(swigCPtr, this);
    return (cPtr == 0) ? null : new NullableString(cPtr, false);
  }

  public NullableLong getSaldoDate() {
    // Like getSaldoCurrency, this returns null for a zero address, or else a non-owning view of
    // the native field.
    long cPtr = NativeCloudConnectorJNI.AccountSyncDto_saldoDate_get(swigCPtr, this);
    return (cPtr == 0) ? null : new NullableLong(cPtr, false);
  }

  public NullableLong getSaldoValue() {
    long cPtr = NativeCloudConnectorJNI.AccountSyncDto_saldoValue_get(swigCPtr, this);
    return (cPtr == 0) ? null : new NullableLong(cPtr, false);
  }

  public String getType() {
    return NativeCloudConnectorJNI.AccountSyncDto_type_get(swigCPtr, this);
  }

  public void setAccountName(String value) {
    NativeCloudConnectorJNI.AccountSyncDto_accountName_set(swigCPtr, this, value);
  }

  public void setBankCodeNumber(String value) {
    NativeCloudConnectorJNI.AccountSyncDto_bankCodeNumber_set(swigCPtr, this, value);
  }

  public void setDescription(String value) {
    NativeCloudConnectorJNI.AccountSyncDto_description_set(swigCPtr, this, value);
  }

  public void setSaldoCurrency(NullableString value) {
    // Passes both the wrapper address and the wrapper object. A null value is sent as address 0,
    // and the native side decides what that means.
    NativeCloudConnectorJNI.AccountSyncDto_saldoCurrency_set(swigCPtr, this, NullableString.getCPtr(value), value);
  }

  public void setSaldoDate(NullableLong value) {
    NativeCloudConnectorJNI.AccountSyncDto_saldoDate_set(swigCPtr, this, NullableLong.getCPtr(value), value);
  }

  public void setSaldoValue(NullableLong value) {
    NativeCloudConnectorJNI.AccountSyncDto_saldoValue_set(swigCPtr, this, NullableLong.getCPtr(value), value);
  }

  public void setType(String value) {
    NativeCloudConnectorJNI.AccountSyncDto_type_set(swigCPtr, this, value);
  }

  /**
   * Allocates a native object that this wrapper owns and later frees.
   */
  public AccountSyncDto() {
    this(NativeCloudConnectorJNI.new_AccountSyncDto(), true);
  }

}
