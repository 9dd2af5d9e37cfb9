/*
 * Wraps a native object for syncing accounts and accesses, and forwards each call to
 * NativeCloudConnectorJNI with the object's address and this instance. The calls fall into three
 * pairs of retrieve/store methods: accounts, accesses, and allowed account-access connections.
 * Each pair moves data through a caller-supplied DtoVector. A separate timestamp getter and
 * setter, and two capability-config calls taking StringVector, complete the set. Every boolean and
 * long result comes straight from native code. Lifetime is governed by swigCPtr and swigCMemOwn:
 * the no-argument constructor creates the native object, leaves it unowned, and connects it to
 * this instance.
 */
package com.jaldavik.mobile.android.jni.connector.gen;

public class NativeSyncClientAccounts {
  /**
   * Native address of the wrapped object. It is 0 after delete.
   */
  public transient long swigCPtr;
  /**
   * Tells delete whether to free the native object. It is false after the no-argument constructor.
   */
  public transient boolean swigCMemOwn;

  public NativeSyncClientAccounts(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Maps a null wrapper to address 0 instead of throwing.
   */
  public static long getCPtr(NativeSyncClientAccounts obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public NativeSyncClientAccounts() {
    this(NativeCloudConnectorJNI.new_NativeSyncClientAccounts(), false);
    // The connect call needs swigCPtr, so it must come after this(...).
    NativeCloudConnectorJNI.NativeSyncClientAccounts_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  /**
   * Synchronized. The flag is cleared before the free and the address is zeroed afterwards, so a
   * second call or a later finalize does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeCloudConnectorJNI.delete_NativeSyncClientAccounts(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public long GetLastSyncAccountsTimestamp() {
    // The timestamp is a Java long returned as-is from native code. The wrapper does not convert
    // units.
    return NativeCloudConnectorJNI.NativeSyncClientAccounts_GetLastSyncAccountsTimestamp(swigCPtr, this);
  }

  public boolean StoreLastSyncAccountsTimestamp(long timestamp) {
    return NativeCloudConnectorJNI.NativeSyncClientAccounts_StoreLastSyncAccountsTimestamp(swigCPtr, this, timestamp);
  }

  public boolean ConfigCapabilitiesAccounts(StringVector accountCapabilityDataVector) {
    // The vector is passed both as a native address and as an object, so a null vector reaches
    // native code as 0.
    return NativeCloudConnectorJNI.NativeSyncClientAccounts_ConfigCapabilitiesAccounts(swigCPtr, this, StringVector.getCPtr(accountCapabilityDataVector), accountCapabilityDataVector);
  }

  public boolean ConfigCapabilitiesAccesses(StringVector accessCapabilityDataVector) {
    return NativeCloudConnectorJNI.NativeSyncClientAccounts_ConfigCapabilitiesAccesses(swigCPtr, this, StringVector.getCPtr(accessCapabilityDataVector), accessCapabilityDataVector);
  }

  public boolean RetrieveAccounts(DtoVector accountDataVector) {
    // accountDataVector is a caller-owned DtoVector passed by address, in the same way as for the
    // matching StoreAccounts call.
    return NativeCloudConnectorJNI.NativeSyncClientAccounts_RetrieveAccounts(swigCPtr, this, DtoVector.getCPtr(accountDataVector), accountDataVector);
  }

  public boolean StoreAccounts(DtoVector accountDataVector) {
    return NativeCloudConnectorJNI.NativeSyncClientAccounts_StoreAccounts(swigCPtr, this, DtoVector.getCPtr(accountDataVector), accountDataVector);
  }

  public boolean RetrieveAccesses(DtoVector accessDataVector) {
    return NativeCloudConnectorJNI.NativeSyncClientAccounts_RetrieveAccesses(swigCPtr, this, DtoVector.getCPtr(accessDataVector), accessDataVector);
  }

  public boolean StoreAccesses(DtoVector accessDataVector) {
    return NativeCloudConnectorJNI.NativeSyncClientAccounts_StoreAccesses(swigCPtr, this, DtoVector.getCPtr(accessDataVector), accessDataVector);
  }

  public boolean RetrieveAllowedAccountAccessConnections(DtoVector accountAccessConnectionDataVector) {
    return NativeCloudConnectorJNI.NativeSyncClientAccounts_RetrieveAllowedAccountAccessConnections(swigCPtr, this, DtoVector.getCPtr(accountAccessConnectionDataVector), accountAccessConnectionDataVector);
  }

  public boolean StoreAllowedAccountAccessConnections(DtoVector accountAccessConnectionDataVector) {
    return NativeCloudConnectorJNI.NativeSyncClientAccounts_StoreAllowedAccountAccessConnections(swigCPtr, this, DtoVector.getCPtr(accountAccessConnectionDataVector), accountAccessConnectionDataVector);
  }

  public void swigDirectorDisconnect() {
    // Clearing ownership first makes the following delete only zero the address.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    // From here on, delete never frees the native object.
    swigCMemOwn = false;
    NativeCloudConnectorJNI.NativeSyncClientAccounts_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    // From here on, delete frees the native object.
    swigCMemOwn = true;
    NativeCloudConnectorJNI.NativeSyncClientAccounts_change_ownership(this, swigCPtr, true);
  }

  /**
   * Returns 0 once delete has run.
   */
  public long getCPtr() {
    return swigCPtr;
  }

}
