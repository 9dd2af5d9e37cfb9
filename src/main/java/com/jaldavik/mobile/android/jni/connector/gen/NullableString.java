/*
 * Wraps a native string value that can also be null, keeping its address in swigCPtr and an
 * ownership flag in swigCMemOwn. IsNull, SetNull, get and set forward to NativeCloudConnectorJNI;
 * the setValue overloads wrap the returned address without ownership; the public constructors
 * create owned objects that delete releases.
 */
package com.jaldavik.mobile.android.jni.connector.gen;

public class NullableString {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public NullableString(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Null maps to 0, so a null NullableString argument to setValue or the copy constructor reaches
   * native code as address 0.
   */
  public static long getCPtr(NullableString obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public boolean IsNull() {
    return NativeCloudConnectorJNI.NullableString_IsNull(swigCPtr, this);
  }

  public void SetNull() {
    NativeCloudConnectorJNI.NullableString_SetNull(swigCPtr, this);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeCloudConnectorJNI.delete_NullableString(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void finalize() {
    delete();
  }

  /**
   * The string comes from the native call as is; IsNull is how to tell a null state apart.
   */
  public String get() {
    return NativeCloudConnectorJNI.NullableString_get(swigCPtr, this);
  }

  public void set(String value) {
    NativeCloudConnectorJNI.NullableString_set(swigCPtr, this, value);
  }

  public NullableString setValue(String value) {
    // The result holds ownership false: deleting it zeroes its pointer but frees nothing, and its
    // address stays valid only as long as the native side keeps it.
    return new NullableString(NativeCloudConnectorJNI.NullableString_setValue__SWIG_0(swigCPtr, this, value), false);
  }

  public long getCPtr() {
    return this.swigCPtr;
  }

  public NullableString setValue(NullableString value) {
    return new NullableString(NativeCloudConnectorJNI.NullableString_setValue__SWIG_1(swigCPtr, this, NullableString.getCPtr(value), value), false);
  }

  public NullableString() {
    this(NativeCloudConnectorJNI.new_NullableString__SWIG_0(), true);
  }

  public NullableString(String value) {
    // The Java String goes to the native constructor and the wrapper owns the result.
    this(NativeCloudConnectorJNI.new_NullableString__SWIG_1(value), true);
  }

  /**
   * Separate owned copy built from other's address, 0 when other is null.
   */
  public NullableString(NullableString other) {
    this(NativeCloudConnectorJNI.new_NullableString__SWIG_2(NullableString.getCPtr(other), other), true);
  }

}
