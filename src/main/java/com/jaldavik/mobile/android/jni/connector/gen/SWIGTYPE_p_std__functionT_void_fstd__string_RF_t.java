/*
 * Opaque carrier for a pointer to a native std::function taking a string reference and returning
 * void; it only stores and returns the pointer and frees nothing.
 */
package com.jaldavik.mobile.android.jni.connector.gen;

public class SWIGTYPE_p_std__functionT_void_fstd__string_RF_t {
  public transient long swigCPtr;

  public SWIGTYPE_p_std__functionT_void_fstd__string_RF_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_std__functionT_void_fstd__string_RF_t() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_std__functionT_void_fstd__string_RF_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public long getCPtr() {
    return swigCPtr;
  }

}
