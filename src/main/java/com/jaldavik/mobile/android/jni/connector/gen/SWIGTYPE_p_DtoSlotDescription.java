/*
 * Opaque carrier of a native DtoSlotDescription pointer that only stores and returns it, with null
 * mapping to 0; nothing is freed.
 */
package com.jaldavik.mobile.android.jni.connector.gen;

public class SWIGTYPE_p_DtoSlotDescription {
  public transient long swigCPtr;

  public SWIGTYPE_p_DtoSlotDescription(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_DtoSlotDescription() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_DtoSlotDescription obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public long getCPtr() {
    return swigCPtr;
  }

}
