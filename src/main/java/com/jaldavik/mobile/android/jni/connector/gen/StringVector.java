/*
 * Wraps a native string vector held as a raw pointer, forwarding size, capacity, reserve and
 * element access to NativeCloudConnectorJNI calls that take the pointer plus this wrapper. The
 * no-argument and size constructors allocate a native vector and take ownership of it. delete
 * frees an owned vector once, with finalize as a fallback. asList and fromList copy elements one
 * at a time between a Java list and the native vector.
 */
package com.jaldavik.mobile.android.jni.connector.gen;

import java.util.ArrayList;
import java.util.List;

public class StringVector {
  /**
   * True only when this wrapper must free the native vector; delete clears it before freeing so
   * the free runs once.
   */
  public transient boolean swigCMemOwn;
  public transient long swigCPtr;

  public StringVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Gives 0 for null, so native code receives a null pointer rather than the call throwing.
   */
  public static long getCPtr(StringVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void fromList(List<String> list) {
    fromList(list, this);
  }

  public List<String> asList() {
    return asList(this);
  }

  public StringVector(long n) {
    this(NativeCloudConnectorJNI.new_StringVector__SWIG_1(n), true);
  }

  public StringVector() {
    this(NativeCloudConnectorJNI.new_StringVector__SWIG_0(), true);
  }

  public static List<String> asList(StringVector v) {
    ArrayList<String> result = new ArrayList<String>();
    for (int i=0; i<v.size(); i++) result.add(v.get(i));
    return result;
  }

  /**
   * Appends to v without clearing it, so elements already in v stay in front; v is returned for
   * chaining.
   */
  public static StringVector fromList(List<String> list, StringVector v) {
    for (int i=0; i<list.size(); i++) v.add(list.get(i));
    return v;
  }

  /**
   * Synchronized, and it zeroes the pointer, so repeated calls, including one from finalize, free
   * at most once. A non-owning wrapper only drops the pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeCloudConnectorJNI.delete_StringVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
public void finalize() {
    delete();
  }

  public long size() {
    return NativeCloudConnectorJNI.StringVector_size(swigCPtr, this);
  }

  public long capacity() {
    return NativeCloudConnectorJNI.StringVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    NativeCloudConnectorJNI.StringVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return NativeCloudConnectorJNI.StringVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    NativeCloudConnectorJNI.StringVector_clear(swigCPtr, this);
  }

  public void add(String x) {
    NativeCloudConnectorJNI.StringVector_add(swigCPtr, this, x);
  }

  public String get(int i) {
    return NativeCloudConnectorJNI.StringVector_get(swigCPtr, this, i);
  }

  public void set(int i, String val) {
    NativeCloudConnectorJNI.StringVector_set(swigCPtr, this, i, val);
  }

}
