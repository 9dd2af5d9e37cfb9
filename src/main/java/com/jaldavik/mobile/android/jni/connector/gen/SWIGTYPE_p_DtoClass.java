/*
 * Opaque holder for a native DtoClass pointer; it ignores the boolean constructor argument and
 * never frees what it points to.
 */
package com.jaldavik.mobile.android.jni.connector.gen;

public class SWIGTYPE_p_DtoClass {
  public transient long swigCPtr;

  public SWIGTYPE_p_DtoClass(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_DtoClass() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_DtoClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public long getCPtr() {
    return swigCPtr;
  }

}
