/*
 * Holds a native smart-pointer object for HIKIFInfoDto and exposes its target through Get(). Only
 * this holder's own delete() releases anything, and then only when it owns the holder.
 */
package com.jaldavik.mobile.android.jni.connector.gen;

public class HIKIFInfoDtoPtr {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public HIKIFInfoDtoPtr(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(HIKIFInfoDtoPtr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The returned wrapper has ownership false, so deleting it leaves the target in place. A 0
   * address gives null.
   */
  public HIKIFInfoDto Get() {
    long cPtr = NativeCloudConnectorJNI.HIKIFInfoDtoPtr_Get(swigCPtr, this);
    return (cPtr == 0) ? null : new HIKIFInfoDto(cPtr, false);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeCloudConnectorJNI.delete_HIKIFInfoDtoPtr(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void finalize() {
    delete();
  }

  public long getCPtr() {
    return swigCPtr;
  }

  public HIKIFInfoDtoPtr() {
    this(NativeCloudConnectorJNI.new_HIKIFInfoDtoPtr__SWIG_0(), true);
  }

  /**
   * Builds the holder from a std::shared_ptr<DtoBase> handle, and this wrapper owns the new
   * holder.
   */
  public HIKIFInfoDtoPtr(SWIGTYPE_p_std__shared_ptrT_DtoBase_t d) {
    this(NativeCloudConnectorJNI.new_HIKIFInfoDtoPtr__SWIG_1(SWIGTYPE_p_std__shared_ptrT_DtoBase_t.getCPtr(d)), true);
  }

}
