/*
 * Opaque holder for a native HttpRequest pointer, with no accessors or cleanup; the boolean
 * constructor argument is ignored.
 */
package com.jaldavik.mobile.android.jni.connector.gen;

public class SWIGTYPE_p_HttpRequest {
  public transient long swigCPtr;

  public SWIGTYPE_p_HttpRequest(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_HttpRequest() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_HttpRequest obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public long getCPtr() {
    return swigCPtr;
  }

}
