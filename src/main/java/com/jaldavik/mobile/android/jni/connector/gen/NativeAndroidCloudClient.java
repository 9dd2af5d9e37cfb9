/*
 * Java side of a native Android cloud client that derives from NativeCloudClient. It keeps its own
 * pointer to the derived native object while the base class stores the upcast pointer, and both
 * use the base's ownership flag. The no-arg constructor creates a director, and the ownership
 * methods move responsibility for freeing the native object between Java and native code.
 */
package com.jaldavik.mobile.android.jni.connector.gen;

public class NativeAndroidCloudClient extends NativeCloudClient {
  public transient long swigCPtr;

  public NativeAndroidCloudClient(long cPtr, boolean cMemoryOwn) {
    // The upcast turns the derived address into the base-class address before the superclass
    // stores it; cMemoryOwn goes into the inherited swigCMemOwn.
    super(NativeCloudConnectorJNI.NativeAndroidCloudClient_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(NativeAndroidCloudClient obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeCloudConnectorJNI.delete_NativeAndroidCloudClient(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public String getCloudType() {
    return NativeCloudConnectorJNI.NativeAndroidCloudClient_getCloudType(swigCPtr, this);
  }

  public NativeAndroidCloudClient() {
    // Built with ownership false, then director_connect links the native object to this Java
    // instance, passing the current flag and true.
    this(NativeCloudConnectorJNI.new_NativeAndroidCloudClient(), false);
    NativeCloudConnectorJNI.NativeAndroidCloudClient_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  @Override
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  @Override
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    NativeCloudConnectorJNI.NativeAndroidCloudClient_change_ownership(this, swigCPtr, false);
  }

  @Override
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    NativeCloudConnectorJNI.NativeAndroidCloudClient_change_ownership(this, swigCPtr, true);
  }

  @Override
  public long getCPtr() {
    return this.swigCPtr;
  }

}
