/*
 * Opaque carrier for an untyped native pointer; the boolean constructor argument is ignored and
 * nothing is released.
 */
package com.jaldavik.mobile.android.jni.connector.gen;

public class SWIGTYPE_p_void {
  public transient long swigCPtr;

  public SWIGTYPE_p_void(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_void() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_void obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public long getCPtr() {
    return swigCPtr;
  }

}
