/*
 * Wraps a native pointer to a single unsigned byte: assign writes it, value reads it, cast exposes
 * the raw pointer, and frompointer wraps an existing pointer without taking ownership. Bytes cross
 * as short because Java has no unsigned byte type, so values 0 to 255 fit without going negative.
 */
package com.jaldavik.mobile.android.jni.connector.gen;

public class ByteTypePrt {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ByteTypePrt(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ByteTypePrt obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeCloudConnectorJNI.delete_ByteTypePrt(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ByteTypePrt() {
    this(NativeCloudConnectorJNI.new_ByteTypePrt(), true);
  }

  public static ByteTypePrt frompointer(SWIGTYPE_p_unsigned_char t) {
    long cPtr = NativeCloudConnectorJNI.ByteTypePrt_frompointer(SWIGTYPE_p_unsigned_char.getCPtr(t));
    // Ownership is false, so deleting this wrapper leaves the pointed-to byte alone; a zero
    // address gives null.
    return (cPtr == 0) ? null : new ByteTypePrt(cPtr, false);
  }

  public void assign(short value) {
    NativeCloudConnectorJNI.ByteTypePrt_assign(swigCPtr, this, value);
  }

  public short value() {
    return NativeCloudConnectorJNI.ByteTypePrt_value(swigCPtr, this);
  }

  public SWIGTYPE_p_unsigned_char cast() {
    long cPtr = NativeCloudConnectorJNI.ByteTypePrt_cast(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  public long getCPtr() {
    return swigCPtr;
  }

}
