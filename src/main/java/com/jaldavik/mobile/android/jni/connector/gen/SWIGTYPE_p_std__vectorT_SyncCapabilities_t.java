/*
 * Opaque carrier for a pointer to a native std::vector of SyncCapabilities; it offers no element
 * access and never releases the vector.
 */
package com.jaldavik.mobile.android.jni.connector.gen;

public class SWIGTYPE_p_std__vectorT_SyncCapabilities_t {
  public transient long swigCPtr;

  public SWIGTYPE_p_std__vectorT_SyncCapabilities_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_std__vectorT_SyncCapabilities_t() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_std__vectorT_SyncCapabilities_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public long getCPtr() {
    return swigCPtr;
  }

}
