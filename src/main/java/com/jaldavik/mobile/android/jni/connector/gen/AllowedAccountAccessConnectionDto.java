/*
 * Carries a native link between an access and an account. Each side is held as a string plus a
 * long external id. Reads and writes go to the native object through NativeCloudConnectorJNI using
 * the held address. The constructor passes an upcast address to DtoBase. delete() frees this level
 * when owned and then calls the superclass delete().
 */
package com.jaldavik.mobile.android.jni.connector.gen;

public class AllowedAccountAccessConnectionDto extends DtoBase {
  public transient long swigCPtr;

  public AllowedAccountAccessConnectionDto(long cPtr, boolean cMemoryOwn) {
    super(NativeCloudConnectorJNI.AllowedAccountAccessConnectionDto_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(AllowedAccountAccessConnectionDto obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static DtoBase Factory() {
    long cPtr = NativeCloudConnectorJNI.AllowedAccountAccessConnectionDto_Factory();
    // Returns null when native code gives a zero address. Otherwise it returns a DtoBase that
    // views the object without owning it, so its delete() does not free it.
    return (cPtr == 0) ? null : new DtoBase(cPtr, false);
  }

  public static String GetStaticClassName() {
    return NativeCloudConnectorJNI.AllowedAccountAccessConnectionDto_GetStaticClassName();
  }

  public String GetClassName() {
    return NativeCloudConnectorJNI.AllowedAccountAccessConnectionDto_GetClassName(swigCPtr, this);
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Clearing the ownership flag first keeps a second delete(), such as one from finalize(),
      // from freeing the object again.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeCloudConnectorJNI.delete_AllowedAccountAccessConnectionDto(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public long getCPtr()
  {
    return swigCPtr;
  }

  public String getAccess() {
    return NativeCloudConnectorJNI.AllowedAccountAccessConnectionDto_access_get(swigCPtr, this);
  }

  /**
   * The external ids are plain longs read straight from the native fields. Each call reads through
   * the held address, with no Java-side copy.
   */
  public long getAccessExternalId() {
    return NativeCloudConnectorJNI.AllowedAccountAccessConnectionDto_accessExternalId_get(swigCPtr, this);
  }

  public String getAccount() {
    return NativeCloudConnectorJNI.AllowedAccountAccessConnectionDto_account_get(swigCPtr, this);
  }

  public long getAccountExternalId() {
    return NativeCloudConnectorJNI.AllowedAccountAccessConnectionDto_accountExternalId_get(swigCPtr, this);
  }

  public void setAccess(String value) {
    NativeCloudConnectorJNI.AllowedAccountAccessConnectionDto_access_set(swigCPtr, this, value);
  }

  /**
   * Writes directly into the native object. Any other wrapper viewing the same address sees the
   * new value.
   */
  public void setAccessExternalId(long value) {
    NativeCloudConnectorJNI.AllowedAccountAccessConnectionDto_accessExternalId_set(swigCPtr, this, value);
  }

  public void setAccount(String value) {
    NativeCloudConnectorJNI.AllowedAccountAccessConnectionDto_account_set(swigCPtr, this, value);
  }

  public void setAccountExternalId(long value) {
    NativeCloudConnectorJNI.AllowedAccountAccessConnectionDto_accountExternalId_set(swigCPtr, this, value);
  }

  /**
   * The native object created here is owned, so delete() frees it.
   */
  public AllowedAccountAccessConnectionDto() {
    this(NativeCloudConnectorJNI.new_AllowedAccountAccessConnectionDto(), true);
  }

}
