/*
 * Wraps a native long that can also be null. IsNull, SetNull, get and set forward to
 * NativeCloudConnectorJNI; setValue returns non-owning wrappers of the address the native call
 * returns; the public constructors make owned objects that delete frees.
 */
package com.jaldavik.mobile.android.jni.connector.gen;

public class NullableLong {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public NullableLong(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null argument maps to 0 here, and that 0 is what the native setValue or copy call receives.
   */
  public static long getCPtr(NullableLong obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public boolean IsNull() {
    return NativeCloudConnectorJNI.NullableLong_IsNull(swigCPtr, this);
  }

  public void SetNull() {
    NativeCloudConnectorJNI.NullableLong_SetNull(swigCPtr, this);
  }

  /**
   * swigCMemOwn is cleared before the native delete and swigCPtr zeroed after, so a repeat call
   * does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeCloudConnectorJNI.delete_NullableLong(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void finalize() {
    delete();
  }

  public long get() {
    return NativeCloudConnectorJNI.NullableLong_get(swigCPtr, this);
  }

  public void set(long value) {
    NativeCloudConnectorJNI.NullableLong_set(swigCPtr, this, value);
  }

  /**
   * The returned wrapper does not own its address; deleting it only zeroes its own swigCPtr.
   */
  public NullableLong setValue(long value) {
    return new NullableLong(NativeCloudConnectorJNI.NullableLong_setValue__SWIG_0(swigCPtr, this, value), false);
  }

  public long getCPtr() {
    return this.swigCPtr;
  }

  public NullableLong setValue(NullableLong value) {
    return new NullableLong(NativeCloudConnectorJNI.NullableLong_setValue__SWIG_1(swigCPtr, this, NullableLong.getCPtr(value), value), false);
  }

  public NullableLong() {
    // Owned from creation, so this native long is freed on delete or finalize.
    this(NativeCloudConnectorJNI.new_NullableLong__SWIG_0(), true);
  }

  public NullableLong(long value) {
    this(NativeCloudConnectorJNI.new_NullableLong__SWIG_1(value), true);
  }

  /**
   * Creates a separate owned native object from other's address, which is 0 when other is null.
   */
  public NullableLong(NullableLong other) {
    this(NativeCloudConnectorJNI.new_NullableLong__SWIG_2(NullableLong.getCPtr(other), other), true);
  }

}
