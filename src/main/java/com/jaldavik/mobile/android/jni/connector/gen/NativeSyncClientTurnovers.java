/*
 * Fronts a native account store for balances and turnovers through NativeCloudConnectorJNI, with
 * the native address in swigCPtr and the ownership flag in swigCMemOwn. Each method forwards its
 * vectors as address plus Java reference and its strings as they are, returning the native result.
 * delete, finalize and the ownership methods decide whether the native object is released.
 */
package com.jaldavik.mobile.android.jni.connector.gen;

public class NativeSyncClientTurnovers {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public NativeSyncClientTurnovers(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(NativeSyncClientTurnovers obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Returns the native call's boolean as is, with no checks on the Java side.
   */
  public boolean ConfigCapabilities(StringVector capabilities) {
    return NativeCloudConnectorJNI.NativeSyncClientTurnovers_ConfigCapabilities(swigCPtr, this, StringVector.getCPtr(capabilities), capabilities);
  }

  /**
   * Passes account straight through and returns the native long unchanged; no Java-side default or
   * range check applies.
   */
  public long GetLastSyncTurnoversTimestamp(String account) {
    return NativeCloudConnectorJNI.NativeSyncClientTurnovers_GetLastSyncTurnoversTimestamp(swigCPtr, this, account);
  }

  /**
   * accounts is passed both by address and by reference, so the native side works on that vector
   * itself rather than returning a new one.
   */
  public boolean RetrieveAccounts(StringVector accounts) {
    return NativeCloudConnectorJNI.NativeSyncClientTurnovers_RetrieveAccounts(swigCPtr, this, StringVector.getCPtr(accounts), accounts);
  }

  public boolean RetrieveBalances(DtoVector balances, String account) {
    return NativeCloudConnectorJNI.NativeSyncClientTurnovers_RetrieveBalances(swigCPtr, this, DtoVector.getCPtr(balances), balances, account);
  }

  public boolean RetrieveTurnovers(DtoVector turnovers, String account) {
    return NativeCloudConnectorJNI.NativeSyncClientTurnovers_RetrieveTurnovers(swigCPtr, this, DtoVector.getCPtr(turnovers), turnovers, account);
  }

  /**
   * Two vectors go to the native call, turnovers and uuids, each as an address plus its Java
   * reference; the boolean comes back unchanged.
   */
  public boolean RetrieveTurnoversByUuid(DtoVector turnovers, StringVector uuids) {
    return NativeCloudConnectorJNI.NativeSyncClientTurnovers_RetrieveTurnoversByUuid(swigCPtr, this, DtoVector.getCPtr(turnovers), turnovers, StringVector.getCPtr(uuids), uuids);
  }

  public boolean StoreBalances(DtoVector balances) {
    return NativeCloudConnectorJNI.NativeSyncClientTurnovers_StoreBalances(swigCPtr, this, DtoVector.getCPtr(balances), balances);
  }

  /**
   * account and timestamp go through untouched, so any unit or range rule on timestamp belongs to
   * the native side.
   */
  public boolean StoreLastSyncTurnoversTimestamp(String account, long timestamp) {
    return NativeCloudConnectorJNI.NativeSyncClientTurnovers_StoreLastSyncTurnoversTimestamp(swigCPtr, this, account, timestamp);
  }

  public boolean StoreTurnovers(DtoVector turnovers) {
    return NativeCloudConnectorJNI.NativeSyncClientTurnovers_StoreTurnovers(swigCPtr, this, DtoVector.getCPtr(turnovers), turnovers);
  }

  /**
   * Frees native memory only when swigCMemOwn is set; otherwise it just zeroes swigCPtr, after
   * which every forwarding method passes address 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeCloudConnectorJNI.delete_NativeSyncClientTurnovers(swigCPtr);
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
    NativeCloudConnectorJNI.NativeSyncClientTurnovers_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    NativeCloudConnectorJNI.NativeSyncClientTurnovers_change_ownership(this, swigCPtr, true);
  }

  public long getCPtr() {
    return this.swigCPtr;
  }

  public NativeSyncClientTurnovers() {
    // Starts without ownership, so delete will not free this native object unless
    // swigTakeOwnership runs first.
    this(NativeCloudConnectorJNI.new_NativeSyncClientTurnovers(), false);
    NativeCloudConnectorJNI.NativeSyncClientTurnovers_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
