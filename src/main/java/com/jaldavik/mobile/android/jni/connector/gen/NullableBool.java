/*
 * Wraps a native boolean that can also be in a null state. IsNull and SetNull query and set that
 * state, get and set work on the value, and the setValue overloads return non-owning wrappers
 * around whatever address the native call hands back. The public constructors create owned native
 * objects, which delete frees.
 */
package com.jaldavik.mobile.android.jni.connector.gen;

public class NullableBool {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public NullableBool(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Gives 0 for a null wrapper, so passing null into setValue or the copy constructor sends
   * address 0 to native code.
   */
  public static long getCPtr(NullableBool obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public boolean IsNull() {
    return NativeCloudConnectorJNI.NullableBool_IsNull(swigCPtr, this);
  }

  public void SetNull() {
    NativeCloudConnectorJNI.NullableBool_SetNull(swigCPtr, this);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeCloudConnectorJNI.delete_NullableBool(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void finalize() {
    delete();
  }

  public boolean get() {
    return NativeCloudConnectorJNI.NullableBool_get(swigCPtr, this);
  }

  public void set(boolean value) {
    NativeCloudConnectorJNI.NullableBool_set(swigCPtr, this, value);
  }

  /**
   * The result is marked not owned, so deleting it never frees native memory; its validity depends
   * entirely on the native side.
   */
  public NullableBool setValue(boolean value) {
    return new NullableBool(NativeCloudConnectorJNI.NullableBool_setValue__SWIG_0(swigCPtr, this, value), false);
  }

  public long getCPtr() {
    return this.swigCPtr;
  }

  public NullableBool setValue(NullableBool value) {
    return new NullableBool(NativeCloudConnectorJNI.NullableBool_setValue__SWIG_1(swigCPtr, this, NullableBool.getCPtr(value), value), false);
  }

  public NullableBool() {
    // Owned from the start, unlike wrappers from setValue or from the two-argument constructor
    // called with false.
    this(NativeCloudConnectorJNI.new_NullableBool__SWIG_0(), true);
  }

  public NullableBool(boolean value) {
    this(NativeCloudConnectorJNI.new_NullableBool__SWIG_1(value), true);
  }

  public NullableBool(NullableBool other) {
    // The new wrapper owns its own native object; only the source's address and reference are
    // passed, with 0 for a null other.
    this(NativeCloudConnectorJNI.new_NullableBool__SWIG_2(NullableBool.getCPtr(other), other), true);
  }

}
