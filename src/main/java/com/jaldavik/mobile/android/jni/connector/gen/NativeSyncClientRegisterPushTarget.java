/*
 * Holds the address of one native object in swigCPtr and an ownership flag in swigCMemOwn.
 * GetRegisterPushTargetData forwards two caller-supplied objects to NativeCloudConnectorJNI, while
 * delete, finalize and the ownership methods control whether the native object is freed.
 */
package com.jaldavik.mobile.android.jni.connector.gen;

public class NativeSyncClientRegisterPushTarget {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public NativeSyncClientRegisterPushTarget(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(NativeSyncClientRegisterPushTarget obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Returns nothing, so any outcome can only show up in the two passed objects; each goes to the
   * native call both as its address and as the Java reference.
   */
  public void GetRegisterPushTargetData(RegisterPushTargetDto registerPushTargetData, ConnectorError error) {
    NativeCloudConnectorJNI.NativeSyncClientRegisterPushTarget_GetRegisterPushTargetData(swigCPtr, this, RegisterPushTargetDto.getCPtr(registerPushTargetData), registerPushTargetData, ConnectorError.getCPtr(error), error);
  }

  /**
   * Synchronized, so two threads (for example, finalize racing an explicit call) cannot both see a
   * nonzero swigCPtr and delete twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeCloudConnectorJNI.delete_NativeSyncClientRegisterPushTarget(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void finalize() {
    delete();
  }

  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    NativeCloudConnectorJNI.NativeSyncClientRegisterPushTarget_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    NativeCloudConnectorJNI.NativeSyncClientRegisterPushTarget_change_ownership(this, swigCPtr, true);
  }

  public long getCPtr() {
    return this.swigCPtr;
  }

  public NativeSyncClientRegisterPushTarget() {
    // With ownership false, the native object outlives delete unless swigTakeOwnership was called
    // first; director_connect gets this object, swigCPtr and the flag.
    this(NativeCloudConnectorJNI.new_NativeSyncClientRegisterPushTarget(), false);
    NativeCloudConnectorJNI.NativeSyncClientRegisterPushTarget_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
