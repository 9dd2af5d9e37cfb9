/*
 * Mirrors a native int vector and converts it to and from java.util.List<Integer>, reading or
 * writing one element per JNI call.
 */
package com.jaldavik.mobile.android.jni.connector.gen;

import java.util.ArrayList;
import java.util.List;

public class IntegerVector {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public IntegerVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Boxes each element into a new ArrayList. An empty vector gives an empty list.
   */
  public static List<Integer> asList(IntegerVector vec) {
	    List<Integer> result = new ArrayList<Integer>();
	    for (int i = 0; i < vec.size(); i++) {
	      result.add(vec.get(i));
	    }
	    return result;
	  }

  /**
   * Appends to vec without clearing it: a vec holding [1] and a list [2, 3] ends as [1, 2, 3]. A
   * null element fails when it is unboxed for add(int), after the earlier elements have already
   * been appended. Returns vec itself.
   */
  public static IntegerVector fromList(List<Integer> list, IntegerVector vec) {
	    for (int i = 0; i < list.size(); i++) {
	      Integer item = list.get(i);
	      vec.add(item);
	    }
	    return vec;
	  }

  public static long getCPtr(IntegerVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void add(int x) {
    NativeCloudConnectorJNI.IntegerVector_add(swigCPtr, this, x);
  }

  public long capacity() {
    return NativeCloudConnectorJNI.IntegerVector_capacity(swigCPtr, this);
  }

  public void clear() {
    NativeCloudConnectorJNI.IntegerVector_clear(swigCPtr, this);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeCloudConnectorJNI.delete_IntegerVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void finalize() {
    delete();
  }

  public int get(int i) {
    return NativeCloudConnectorJNI.IntegerVector_get(swigCPtr, this, i);
  }

  public boolean isEmpty() {
    return NativeCloudConnectorJNI.IntegerVector_isEmpty(swigCPtr, this);
  }

  public void reserve(long n) {
    NativeCloudConnectorJNI.IntegerVector_reserve(swigCPtr, this, n);
  }

  public void set(int i, int val) {
    NativeCloudConnectorJNI.IntegerVector_set(swigCPtr, this, i, val);
  }

  public long size() {
    return NativeCloudConnectorJNI.IntegerVector_size(swigCPtr, this);
  }

  /**
   * Appends list to this vector through the static form, with the same rules for null elements.
   */
  public void fromList(List<Integer> list) {
	    fromList(list, this);
	  }

  /**
   * Ownership is passed as true, so delete() here frees the new native vector.
   */
  public IntegerVector() {
    this(NativeCloudConnectorJNI.new_IntegerVector__SWIG_0(), true);
  }

  public List<Integer> asList() {
	    return asList(this);
	  }

  /**
   * Passes n straight to the native constructor, and the result is owned by this wrapper.
   */
  public IntegerVector(long n) {
    this(NativeCloudConnectorJNI.new_IntegerVector__SWIG_1(n), true);
  }

}
