/*
 * Java handle to a native vector of 16-bit values, with every operation forwarded through
 * NativeCloudConnectorJNI using the stored native address. swigCPtr and swigCMemOwn together
 * decide whether delete() frees the native vector. The no-argument and count constructors take
 * ownership, while the pointer constructor leaves that choice to the caller. asList and fromList
 * copy element by element between the native vector and Java lists of Short.
 */
package com.jaldavik.mobile.android.jni.connector.gen;

import java.util.ArrayList;
import java.util.List;

public class CharVector {

  /**
   * Wraps an existing native address; pass cMemoryOwn true only when this wrapper must free it on
   * delete().
   */
  public CharVector(final long cPtr, final boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  public static long getCPtr(final CharVector obj)
  {
    // A null wrapper maps to address 0, which is what native calls receive for no object.
    return obj == null ? 0 : obj.swigCPtr;
  }

  public transient boolean swigCMemOwn;

  public transient long swigCPtr;

  public CharVector()
  {
    this(NativeCloudConnectorJNI.new_CharVector__SWIG_0(), true);
  }

  public CharVector(final long count)
  {
    this(NativeCloudConnectorJNI.new_CharVector__SWIG_1(count), true);
  }

  public void add(final short value)
  {
    NativeCloudConnectorJNI.CharVector_add(this.swigCPtr, this, value);
  }

  public long capacity()
  {
    return NativeCloudConnectorJNI.CharVector_capacity(this.swigCPtr, this);
  }

  public void clear()
  {
    NativeCloudConnectorJNI.CharVector_clear(this.swigCPtr, this);
  }

  /**
   * Frees the native vector only when owned and clears ownership first, then zeroes the address so
   * later delete or finalize calls do nothing; synchronized so two threads cannot both free it.
   */
  public synchronized void delete()
  {
    if (this.swigCPtr != 0) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        NativeCloudConnectorJNI.delete_CharVector(this.swigCPtr);
      }
      this.swigCPtr = 0;
    }
  }

  @Override
  public void finalize()
  {
    this.delete();
  }

  public short get(final int index)
  {
    return NativeCloudConnectorJNI.CharVector_get(this.swigCPtr, this, index);
  }

  public boolean isEmpty()
  {
    return NativeCloudConnectorJNI.CharVector_isEmpty(this.swigCPtr, this);
  }

  public void reserve(final long newCapacity)
  {
    NativeCloudConnectorJNI.CharVector_reserve(this.swigCPtr, this, newCapacity);
  }

  public void set(final int index, final short value)
  {
    NativeCloudConnectorJNI.CharVector_set(this.swigCPtr, this, index, value);
  }

  public long size()
  {
    return NativeCloudConnectorJNI.CharVector_size(this.swigCPtr, this);
  }

  public List<Short> asList()
  {
    final ArrayList<Short> result = new ArrayList<Short>();
    // size() is a native call made again on every pass, so each element costs two native calls.
    for (int i = 0; i < this.size(); i++) {
      result.add(this.get(i));
    }
    return result;
  }

  public void fromList(final List<Short> values)
  {
    // Appends after any existing elements rather than replacing them; a null list or a null
    // element throws.
    for (int i = 0; i < values.size(); i++) {
      this.add(values.get(i).shortValue());
    }
  }

  public static CharVector fromList(final List<Short> values, final CharVector inplace)
  {
    inplace.fromList(values);
    return inplace;
  }

  public static List<Short> asList(final CharVector values)
  {
    return values.asList();
  }
}
