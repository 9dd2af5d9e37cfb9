/*
 * Opaque holder for a pointer to a native std::shared_ptr of DtoBase; the wrapper only stores and
 * returns it, with null mapping to 0.
 */
package com.jaldavik.mobile.android.jni.connector.gen;

public class SWIGTYPE_p_std__shared_ptrT_DtoBase_t {
  public transient long swigCPtr;

  public SWIGTYPE_p_std__shared_ptrT_DtoBase_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_std__shared_ptrT_DtoBase_t() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_std__shared_ptrT_DtoBase_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public long getCPtr() {
    return swigCPtr;
  }

}
