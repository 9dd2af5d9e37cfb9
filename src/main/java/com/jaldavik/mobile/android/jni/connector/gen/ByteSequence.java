/*
 * Holds a native byte buffer through its address: setData, append and clear change the native
 * contents, and getData copies them back as a Java array. delete or finalization frees the buffer
 * only when ownership was granted at construction.
 */
package com.jaldavik.mobile.android.jni.connector.gen;

public class ByteSequence {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ByteSequence(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ByteSequence obj) {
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
        NativeCloudConnectorJNI.delete_ByteSequence(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setData(byte[] value) {
    // The length is taken from the array itself, so a null array throws NullPointerException
    // before any native call.
    NativeCloudConnectorJNI.setByteValue(swigCPtr, this, value, value.length);
	}

  public byte[] getData() {
    return NativeCloudConnectorJNI.ByteSequence_getData(swigCPtr, this);
  }

  public void append(byte[] addData, long byteCount) {
    NativeCloudConnectorJNI.ByteSequence_append(swigCPtr, this, addData, byteCount);
  }

  public void clear() {
    NativeCloudConnectorJNI.ByteSequence_clear(swigCPtr, this);
  }

  public ByteSequence() {
    this(NativeCloudConnectorJNI.new_ByteSequence(), true);
  }

}
