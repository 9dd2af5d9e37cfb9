/*
 * Wraps a native vector of doubles, making one NativeCloudConnectorJNI call per element access,
 * and copies to and from List<Double> element by element.
 */
package com.jaldavik.mobile.android.jni.connector.gen;

import java.util.ArrayList;
import java.util.List;

public class DoubleVector {
  public transient long swigCPtr;
  /**
   * Declared here because DoubleVector has no base class; delete() frees the vector only while
   * this is true.
   */
  public transient boolean swigCMemOwn;

  public DoubleVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DoubleVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * With no base class, there is no super.delete() step after the pointer is zeroed.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeCloudConnectorJNI.delete_DoubleVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void add(double x) {
    NativeCloudConnectorJNI.DoubleVector_add(swigCPtr, this, x);
  }

  public long size() {
    return NativeCloudConnectorJNI.DoubleVector_size(swigCPtr, this);
  }

  public double get(int index) {
    return NativeCloudConnectorJNI.DoubleVector_get(swigCPtr, this, index);
  }

  public void set(int index, double val) {
    NativeCloudConnectorJNI.DoubleVector_set(swigCPtr, this, index, val);
  }

  public DoubleVector() {
    // Created with ownership, so delete() frees the native vector.
    this(NativeCloudConnectorJNI.new_DoubleVector__SWIG_0(), true);
  }

  public DoubleVector(long capacity) {
    this(NativeCloudConnectorJNI.new_DoubleVector__SWIG_1(capacity), true);
  }

  public long capacity() {
    return NativeCloudConnectorJNI.DoubleVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    NativeCloudConnectorJNI.DoubleVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return NativeCloudConnectorJNI.DoubleVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    NativeCloudConnectorJNI.DoubleVector_clear(swigCPtr, this);
  }

  /**
   * Appends without clearing target: [1.0] plus the list [2.0, 3.0] gives [1.0, 2.0, 3.0]. The
   * cast unboxes each element, so a null entry throws NullPointerException.
   */
  public static DoubleVector fromList(List<Double> x, DoubleVector target) {
    for (int i = 0; i < x.size(); ++i) {
      target.add((double) x.get(i));
    }
    return target;
  }

  /**
   * Returns a new ArrayList snapshot that later changes to the native vector do not affect; the
   * int index is compared against the long size.
   */
  public static List<Double> asList(DoubleVector x) {
    List<Double> result = new ArrayList<Double>();
    for (int i = 0; i < x.size(); ++i) {
       result.add(x.get(i));
    }
    return result;
  }

  public void fromList(List<Double> x) {
    fromList(x, this);
  }

  public List<Double> asList() {
    return asList(this);
  }

}
