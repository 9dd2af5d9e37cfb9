/*
 * Java handle to a native vector of ConnectorErrorType values. Each element is stored natively as
 * the enum's swigValue integer and turned back into a constant by ConnectorErrorType.swigToEnum on
 * read. Ownership follows swigCMemOwn, as in the other vector wrappers: the count and no-argument
 * constructors own their vector, and delete() frees it once. asStringList converts the whole
 * vector into the constants' string forms.
 */
package com.jaldavik.mobile.android.jni.connector.gen;

import java.util.ArrayList;
import java.util.List;

public class ConnectorErrorTypeVector {

  public ConnectorErrorTypeVector(final long cPtr, final boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  public static List<String> asStringList(final ConnectorErrorTypeVector values)
  {
    // Each native integer goes through get, and thus swigToEnum, before toString turns it into a
    // string.
    final ArrayList<String> result = new ArrayList<String>();
    for (int i = 0; i < values.size(); i++) {
      result.add(values.get(i).toString());
    }
    return result;
  }

  public static long getCPtr(final ConnectorErrorTypeVector obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public transient boolean swigCMemOwn;

  public transient long swigCPtr;

  public ConnectorErrorTypeVector()
  {
    this(NativeCloudConnectorJNI.new_ConnectorErrorTypeVector__SWIG_0(), true);
  }

  public ConnectorErrorTypeVector(final long count)
  {
    this(NativeCloudConnectorJNI.new_ConnectorErrorTypeVector__SWIG_1(count), true);
  }

  public void add(final ConnectorErrorType value)
  {
    // A null value throws here, before the native call, because swigValue() is called on it.
    NativeCloudConnectorJNI.ConnectorErrorTypeVector_add(this.swigCPtr, this, value.swigValue());
  }

  public long capacity()
  {
    return NativeCloudConnectorJNI.ConnectorErrorTypeVector_capacity(this.swigCPtr, this);
  }

  public void clear()
  {
    NativeCloudConnectorJNI.ConnectorErrorTypeVector_clear(this.swigCPtr, this);
  }

  /**
   * Frees the vector only when owned and clears the flag first, so a second call or finalize never
   * frees it twice.
   */
  public synchronized void delete()
  {
    if (this.swigCPtr != 0) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        NativeCloudConnectorJNI.delete_ConnectorErrorTypeVector(this.swigCPtr);
      }
      this.swigCPtr = 0;
    }
  }

  @Override
  public void finalize()
  {
    this.delete();
  }

  public ConnectorErrorType get(final int index)
  {
    // swigToEnum throws IllegalArgumentException if the native integer matches no known constant.
    return ConnectorErrorType.swigToEnum(NativeCloudConnectorJNI.ConnectorErrorTypeVector_get(this.swigCPtr, this, index));
  }

  public boolean isEmpty()
  {
    return NativeCloudConnectorJNI.ConnectorErrorTypeVector_isEmpty(this.swigCPtr, this);
  }

  public void reserve(final long newCapacity)
  {
    NativeCloudConnectorJNI.ConnectorErrorTypeVector_reserve(this.swigCPtr, this, newCapacity);
  }

  public void set(final int index, final ConnectorErrorType value)
  {
    // The index is passed straight to native code with no bounds check on the Java side.
    NativeCloudConnectorJNI.ConnectorErrorTypeVector_set(this.swigCPtr, this, index, value.swigValue());
  }

  public long size()
  {
    return NativeCloudConnectorJNI.ConnectorErrorTypeVector_size(this.swigCPtr, this);
  }

  public List<String> asStringList()
  {
    return ConnectorErrorTypeVector.asStringList(this);
  }
}
