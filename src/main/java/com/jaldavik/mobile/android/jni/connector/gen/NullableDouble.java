/*
 * Wraps a native double that can also be null. IsNull, SetNull, get and set forward to
 * NativeCloudConnectorJNI, the setValue overloads wrap returned addresses without owning them, and
 * the public constructors create owned native objects that delete frees.
 */
package com.jaldavik.mobile.android.jni.connector.gen;

public class NullableDouble {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public NullableDouble(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for a null argument, which is what native code then receives from
   * setValue(NullableDouble) or the copy constructor.
   */
  public static long getCPtr(NullableDouble obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public boolean IsNull() {
    return NativeCloudConnectorJNI.NullableDouble_IsNull(swigCPtr, this);
  }

  public void SetNull() {
    NativeCloudConnectorJNI.NullableDouble_SetNull(swigCPtr, this);
  }

  /**
   * Frees only owned objects; afterwards swigCPtr is 0 and any further get or set passes address
   * 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeCloudConnectorJNI.delete_NullableDouble(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void finalize() {
    delete();
  }

  /**
   * Returns the native double directly; whether a null instance yields a value or fails is decided
   * natively, so check IsNull first if that matters.
   */
  public double get() {
    return NativeCloudConnectorJNI.NullableDouble_get(swigCPtr, this);
  }

  public void set(double value) {
    NativeCloudConnectorJNI.NullableDouble_set(swigCPtr, this, value);
  }

  public NullableDouble setValue(double value) {
    // Wraps the returned address with ownership false, so delete on the result leaves native
    // memory alone.
    return new NullableDouble(NativeCloudConnectorJNI.NullableDouble_setValue__SWIG_0(swigCPtr, this, value), false);
  }

  public long getCPtr() {
    return this.swigCPtr;
  }

  public NullableDouble setValue(NullableDouble value) {
    return new NullableDouble(NativeCloudConnectorJNI.NullableDouble_setValue__SWIG_1(swigCPtr, this, NullableDouble.getCPtr(value), value), false);
  }

  public NullableDouble() {
    this(NativeCloudConnectorJNI.new_NullableDouble__SWIG_0(), true);
  }

  public NullableDouble(double value) {
    // Owned wrapper: delete or finalize will free the native double.
    this(NativeCloudConnectorJNI.new_NullableDouble__SWIG_1(value), true);
  }

  public NullableDouble(NullableDouble other) {
    this(NativeCloudConnectorJNI.new_NullableDouble__SWIG_2(NullableDouble.getCPtr(other), other), true);
  }

}
