/*
 * Wraps a native access-sync DTO that carries login and bank identification fields plus two TAN
 * mode collections, forwarding each field access to NativeCloudConnectorJNI. It stores its own
 * typed pointer in a shadowing swigCPtr and passes the upcast pointer up to AccessSyncDto. Both
 * collection getters return wrappers built with ownership false. Their delete() therefore never
 * frees the native fields of this object.
 */
package com.jaldavik.mobile.android.jni.connector.gen;

public class FintsAccessSyncDto extends AccessSyncDto {
  /**
   * Pointer typed for this class; the superclass side keeps the upcast pointer.
   */
  public transient long swigCPtr;

  public FintsAccessSyncDto(long cPtr, boolean cMemoryOwn) {
    super(NativeCloudConnectorJNI.FintsAccessSyncDto_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * The result is a non-owning DtoBase, so it exposes only the base methods and its delete()
   * leaves the native object alone; it is null when the native side returns 0.
   */
  public static DtoBase Factory() {
    long cPtr = NativeCloudConnectorJNI.FintsAccessSyncDto_Factory();
    return (cPtr == 0) ? null : new DtoBase(cPtr, false);
  }

  public static String GetStaticClassName() {
    return NativeCloudConnectorJNI.FintsAccessSyncDto_GetStaticClassName();
  }

  public static long getCPtr(FintsAccessSyncDto obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public String GetClassName() {
    return NativeCloudConnectorJNI.FintsAccessSyncDto_GetClassName(swigCPtr, this);
  }

  public MatchResult Matches(DtoBase prototype, short matchCapability) {
    return MatchResult.swigToEnum(NativeCloudConnectorJNI.FintsAccessSyncDto_Matches(swigCPtr, this, DtoBase.getCPtr(prototype), prototype, matchCapability));
  }

  /**
   * Frees through this class's native destructor when owning and clears swigCMemOwn before
   * super.delete() runs, so the parent levels see a non-owning wrapper.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeCloudConnectorJNI.delete_FintsAccessSyncDto(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public void finalize() {
    delete();
  }

  public LongVector getAllowedTanModes() {
    long cPtr = NativeCloudConnectorJNI.FintsAccessSyncDto_allowedTanModes_get(swigCPtr, this);
    return (cPtr == 0) ? null : new LongVector(cPtr, false);
  }

  public String getBankCodeNumber() {
    return NativeCloudConnectorJNI.FintsAccessSyncDto_bankCodeNumber_get(swigCPtr, this);
  }

  public String getBic() {
    return NativeCloudConnectorJNI.FintsAccessSyncDto_bic_get(swigCPtr, this);
  }

  public String getCustomerNumber() {
    return NativeCloudConnectorJNI.FintsAccessSyncDto_customerNumber_get(swigCPtr, this);
  }

  public String getLoginName() {
    return NativeCloudConnectorJNI.FintsAccessSyncDto_loginName_get(swigCPtr, this);
  }

  public DtoVector getTanModes() {
    long cPtr = NativeCloudConnectorJNI.FintsAccessSyncDto_tanModes_get(swigCPtr, this);
    // The vector views the native tanModes field; calling getDto on it resolves each entry to its
    // Java class by native class name.
    return (cPtr == 0) ? null : new DtoVector(cPtr, false);
  }

  public void setAllowedTanModes(LongVector value) {
    NativeCloudConnectorJNI.FintsAccessSyncDto_allowedTanModes_set(swigCPtr, this, LongVector.getCPtr(value), value);
  }

  public void setBankCodeNumber(String value) {
    NativeCloudConnectorJNI.FintsAccessSyncDto_bankCodeNumber_set(swigCPtr, this, value);
  }

  public void setBic(String value) {
    NativeCloudConnectorJNI.FintsAccessSyncDto_bic_set(swigCPtr, this, value);
  }

  public void setCustomerNumber(String value) {
    NativeCloudConnectorJNI.FintsAccessSyncDto_customerNumber_set(swigCPtr, this, value);
  }

  public void setLoginName(String value) {
    NativeCloudConnectorJNI.FintsAccessSyncDto_loginName_set(swigCPtr, this, value);
  }

  public void setTanModes(DtoVector value) {
    // Passes the vector's native pointer, or 0 when value is null.
    NativeCloudConnectorJNI.FintsAccessSyncDto_tanModes_set(swigCPtr, this, DtoVector.getCPtr(value), value);
  }

public long getCPtr() {
	return swigCPtr;
}

/**
 * Creates a new native object and owns it, so delete() or finalization frees it.
 */
public FintsAccessSyncDto() {
    this(NativeCloudConnectorJNI.new_FintsAccessSyncDto(), true);
  }

}
