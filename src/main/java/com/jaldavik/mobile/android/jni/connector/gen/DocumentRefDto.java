/*
 * Wraps a native document reference record through JNI with the same lifecycle as the depot
 * wrapper: DtoBase gets the upcast pointer, accessors forward swigCPtr and this to
 * NativeCloudConnectorJNI, and delete() frees at most once when owned before calling
 * super.delete().
 */
package com.jaldavik.mobile.android.jni.connector.gen;

public class DocumentRefDto extends DtoBase {
  public transient long swigCPtr;

  public DocumentRefDto(long cPtr, boolean cMemoryOwn) {
    // DtoBase receives the pointer from DocumentRefDto_SWIGUpcast, while swigCPtr keeps cPtr for
    // this class's own native calls.
    super(NativeCloudConnectorJNI.DocumentRefDto_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static DtoBase Factory() {
    long cPtr = NativeCloudConnectorJNI.DocumentRefDto_Factory();
    // Returns a non-owning DtoBase wrapper, or null when native code yields 0.
    return (cPtr == 0) ? null : new DtoBase(cPtr, false);
  }

  public static String GetStaticClassName() {
    return NativeCloudConnectorJNI.DocumentRefDto_GetStaticClassName();
  }

  public static long getCPtr(DocumentRefDto obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Ownership is cleared before freeing, so a repeated call or the finalizer cannot free
      // twice; swigCPtr is zeroed in either case.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeCloudConnectorJNI.delete_DocumentRefDto(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public String getFilename() {
    return NativeCloudConnectorJNI.DocumentRefDto_filename_get(swigCPtr, this);
  }

  public String getKind() {
    return NativeCloudConnectorJNI.DocumentRefDto_kind_get(swigCPtr, this);
  }

  public String getRefAccountuuid() {
    return NativeCloudConnectorJNI.DocumentRefDto_refAccountuuid_get(swigCPtr, this);
  }

  public String getRefKind() {
    return NativeCloudConnectorJNI.DocumentRefDto_refKind_get(swigCPtr, this);
  }

  public String getRefUuid() {
    return NativeCloudConnectorJNI.DocumentRefDto_refUuid_get(swigCPtr, this);
  }

  /**
   * The only numeric field here; the others are String.
   */
  public long getSize() {
    return NativeCloudConnectorJNI.DocumentRefDto_size_get(swigCPtr, this);
  }

  public void setFilename(String value) {
    NativeCloudConnectorJNI.DocumentRefDto_filename_set(swigCPtr, this, value);
  }

  public void setKind(String value) {
    NativeCloudConnectorJNI.DocumentRefDto_kind_set(swigCPtr, this, value);
  }

  public void setRefAccountuuid(String value) {
    NativeCloudConnectorJNI.DocumentRefDto_refAccountuuid_set(swigCPtr, this, value);
  }

  public void setRefKind(String value) {
    NativeCloudConnectorJNI.DocumentRefDto_refKind_set(swigCPtr, this, value);
  }

  public void setRefUuid(String value) {
    NativeCloudConnectorJNI.DocumentRefDto_refUuid_set(swigCPtr, this, value);
  }

  public void setSize(long value) {
    NativeCloudConnectorJNI.DocumentRefDto_size_set(swigCPtr, this, value);
  }

  public String GetClassName() {
    return NativeCloudConnectorJNI.DocumentRefDto_GetClassName(swigCPtr, this);
  }

  public MatchResult Matches(DtoBase rhs, short options) {
    return MatchResult.swigToEnum(NativeCloudConnectorJNI.DocumentRefDto_Matches(swigCPtr, this, DtoBase.getCPtr(rhs), rhs, options));
  }

  /**
   * Unlike the field setters, this is a native method, so which stored fields change is decided by
   * native code.
   */
  public void SetParentUuid(String uuid) {
    NativeCloudConnectorJNI.DocumentRefDto_SetParentUuid(swigCPtr, this, uuid);
  }

  public long getCPtr() {
    return swigCPtr;
  }

  public DocumentRefDto() {
    // Passes true for ownership, so delete() frees this native object.
    this(NativeCloudConnectorJNI.new_DocumentRefDto(), true);
  }

}
