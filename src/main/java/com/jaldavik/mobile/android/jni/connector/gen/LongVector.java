/*
 * Java handle for a native vector of longs: swigCPtr holds its address and swigCMemOwn says
 * whether this object must free it. Each element operation forwards the pointer and this object to
 * NativeCloudConnectorJNI. asList and fromList copy between the native vector and a Java List with
 * one native call per element. delete may run from user code or from finalize and frees the native
 * memory at most once.
 */
package com.jaldavik.mobile.android.jni.connector.gen;

import java.util.ArrayList;
import java.util.List;

public class LongVector {
  /**
   * Address of the native vector; it becomes 0 once delete has run.
   */
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public LongVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(LongVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Clears the ownership flag before the native free, so a second call or a later finalize has
   * nothing left to release; a non-owning handle only drops its pointer. synchronized stops two
   * threads from running this at once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeCloudConnectorJNI.delete_LongVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Created with ownership true, so delete frees the native vector made here.
   */
  public LongVector() {
    this(NativeCloudConnectorJNI.new_LongVector__SWIG_0(), true);
  }

  public List<Long> asList() {
    return LongVector.asList(this);
  }

  public LongVector(long n) {
    this(NativeCloudConnectorJNI.new_LongVector__SWIG_1(n), true);
  }

  public static List<Long> asList(LongVector v) {
    ArrayList<Long> result = new ArrayList<Long>();
    // size() is a native call repeated on every loop test, and the int index is compared with the
    // long size; an empty vector gives an empty list.
    for (int index = 0; (index < v.size()); index += 1) {
      Long element = v.get(index);
      result.add(element);
    }
    return result;
  }

  /**
   * Appends to result without clearing it, so its existing elements stay in front, and returns
   * that same object. A null element fails when unboxed to long for add.
   */
  public static LongVector fromList(List<Long> list, LongVector result) {
    for (int index = 0; (index < list.size()); index += 1) {
      Long element = list.get(index);
      result.add(element);
    }
    return result;
  }

  public void fromList(List<Long> list) {
    LongVector.fromList(list, this);
  }

  public void add(long x) {
    NativeCloudConnectorJNI.LongVector_add(swigCPtr, this, x);
  }

  public long capacity() {
    return NativeCloudConnectorJNI.LongVector_capacity(swigCPtr, this);
  }

  public void clear() {
    NativeCloudConnectorJNI.LongVector_clear(swigCPtr, this);
  }

  public long get(int i) {
    return NativeCloudConnectorJNI.LongVector_get(swigCPtr, this, i);
  }

  public boolean isEmpty() {
    return NativeCloudConnectorJNI.LongVector_isEmpty(swigCPtr, this);
  }

  public void reserve(long n) {
    NativeCloudConnectorJNI.LongVector_reserve(swigCPtr, this, n);
  }

  public void set(int i, long val) {
    NativeCloudConnectorJNI.LongVector_set(swigCPtr, this, i, val);
  }

  public long size() {
    return NativeCloudConnectorJNI.LongVector_size(swigCPtr, this);
  }

}
