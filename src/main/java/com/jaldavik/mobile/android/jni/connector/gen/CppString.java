/*
 * Java handle to a native string: append and data pass text across the JNI boundary, and delete()
 * frees the native string only when this wrapper owns it.
 */
package com.jaldavik.mobile.android.jni.connector.gen;

public class CppString {

  public CppString(final long cPtr, final boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  public static long getCPtr(final CppString obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public transient boolean swigCMemOwn;

  public transient long swigCPtr;

  public CppString()
  {
    this(NativeCloudConnectorJNI.new_CppString(), true);
  }

  public String append(final String text)
  {
    // Returns the String that the native append produces rather than this wrapper.
    return NativeCloudConnectorJNI.CppString_append(this.swigCPtr, this, text);
  }

  public String data()
  {
    return NativeCloudConnectorJNI.CppString_data(this.swigCPtr, this);
  }

  /**
   * Frees only when owned, then zeroes the address so repeated calls do nothing.
   */
  public synchronized void delete()
  {
    if (this.swigCPtr != 0) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        NativeCloudConnectorJNI.delete_CppString(this.swigCPtr);
      }
      this.swigCPtr = 0;
    }
  }

  @Override
  public void finalize()
  {
    this.delete();
  }

  public long getCPtr()
  {
    return this.swigCPtr;
  }

}
