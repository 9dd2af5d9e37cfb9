/*
 * Wraps a native object for syncing categories and forwards each call to NativeCloudConnectorJNI
 * with the object's address and this instance. Category lists move through caller-supplied
 * DtoVector wrappers and classifier data through a ClassifierDataDto. A last-sync timestamp pair
 * and a separate system-categories store call complete the set. Lifetime follows swigCPtr and
 * swigCMemOwn: the no-argument constructor creates an unowned native object, and delete frees it
 * only when ownership has been taken.
 */
package com.jaldavik.mobile.android.jni.connector.gen;

public class NativeSyncClientCategories {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public NativeSyncClientCategories(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(NativeSyncClientCategories obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public NativeSyncClientCategories() {
    this(NativeCloudConnectorJNI.new_NativeSyncClientCategories(), false);
    // This runs after this(...) so that swigCPtr is already set when the object is connected.
    NativeCloudConnectorJNI.NativeSyncClientCategories_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  /**
   * Synchronized. The flag is cleared before the native free and the address zeroed after it, so
   * repeated calls are harmless no-ops.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeCloudConnectorJNI.delete_NativeSyncClientCategories(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public long GetLastSyncTimestamp() {
    // The long is returned as-is from native code, with no unit conversion here.
    return NativeCloudConnectorJNI.NativeSyncClientCategories_GetLastSyncTimestamp(swigCPtr, this);
  }

  public boolean StoreLastSyncTimestamp(long timestamp) {
    return NativeCloudConnectorJNI.NativeSyncClientCategories_StoreLastSyncTimestamp(swigCPtr, this, timestamp);
  }

  public boolean RetrieveCategories(DtoVector categoryDataVector) {
    return NativeCloudConnectorJNI.NativeSyncClientCategories_RetrieveCategories(swigCPtr, this, DtoVector.getCPtr(categoryDataVector), categoryDataVector);
  }

  public boolean StoreCategories(DtoVector categoryDataVector) {
    return NativeCloudConnectorJNI.NativeSyncClientCategories_StoreCategories(swigCPtr, this, DtoVector.getCPtr(categoryDataVector), categoryDataVector);
  }

  public boolean RetrieveClassifierData(ClassifierDataDto classifierData) {
    // classifierData goes as both an address and an object, so null becomes address 0.
    return NativeCloudConnectorJNI.NativeSyncClientCategories_RetrieveClassifierData(swigCPtr, this, ClassifierDataDto.getCPtr(classifierData), classifierData);
  }

  public boolean StoreClassifierData(ClassifierDataDto classifierData) {
    return NativeCloudConnectorJNI.NativeSyncClientCategories_StoreClassifierData(swigCPtr, this, ClassifierDataDto.getCPtr(classifierData), classifierData);
  }

  public boolean StoreSystemCategories(DtoVector categoryDataVector) {
    // This takes the same DtoVector type as StoreCategories but goes to a separate native entry
    // point.
    return NativeCloudConnectorJNI.NativeSyncClientCategories_StoreSystemCategories(swigCPtr, this, DtoVector.getCPtr(categoryDataVector), categoryDataVector);
  }

  public void swigDirectorDisconnect() {
    // Clearing ownership first makes delete only zero swigCPtr.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    // After this, delete leaves the native object alive.
    swigCMemOwn = false;
    NativeCloudConnectorJNI.NativeSyncClientCategories_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    // After this, delete frees the native object.
    swigCMemOwn = true;
    NativeCloudConnectorJNI.NativeSyncClientCategories_change_ownership(this, swigCPtr, true);
  }

  public long getCPtr() {
    return swigCPtr;
  }

}
