/*
 * Wraps one native push-notification object: swigCPtr holds its address and swigCMemOwn says
 * whether this Java object may free it. StorePushNotifications passes the item vector to
 * NativeCloudConnectorJNI and returns its boolean result. delete, finalize and the two ownership
 * methods decide whether that native object is ever released.
 */
package com.jaldavik.mobile.android.jni.connector.gen;

public class NativeSyncClientPushNotifications {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public NativeSyncClientPushNotifications(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(NativeSyncClientPushNotifications obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public boolean StorePushNotifications(DtoVector items) {
    return NativeCloudConnectorJNI.NativeSyncClientPushNotifications_StorePushNotifications(swigCPtr, this, DtoVector.getCPtr(items), items);
  }

  /**
   * Clearing swigCMemOwn and zeroing swigCPtr makes later calls, such as finalize after an
   * explicit delete, skip the native delete entirely.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeCloudConnectorJNI.delete_NativeSyncClientPushNotifications(swigCPtr);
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
    NativeCloudConnectorJNI.NativeSyncClientPushNotifications_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    NativeCloudConnectorJNI.NativeSyncClientPushNotifications_change_ownership(this, swigCPtr, true);
  }

  public long getCPtr() {
    return this.swigCPtr;
  }

  public NativeSyncClientPushNotifications() {
    // Ownership starts false, so delete only zeroes swigCPtr until swigTakeOwnership sets the
    // flag; director_connect then receives this object, its address and that false flag.
    this(NativeCloudConnectorJNI.new_NativeSyncClientPushNotifications(), false);
    NativeCloudConnectorJNI.NativeSyncClientPushNotifications_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
