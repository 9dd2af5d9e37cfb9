/*
 * Wraps a native object for syncing invoices and forwards each call to NativeCloudConnectorJNI
 * with the object's address and this instance. Invoice records move through caller-supplied
 * DtoVector wrappers, and raw invoice file bytes through ByteSequence, keyed only by an invoice
 * id. A last-sync timestamp pair completes the set. Lifetime follows swigCPtr and swigCMemOwn: the
 * no-argument constructor creates an unowned native object and connects it, and delete frees the
 * object only when ownership has been taken.
 */
package com.jaldavik.mobile.android.jni.connector.gen;

public class NativeSyncClientInvoices {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public NativeSyncClientInvoices(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(NativeSyncClientInvoices obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public NativeSyncClientInvoices() {
    this(NativeCloudConnectorJNI.new_NativeSyncClientInvoices(), false);
    // This must follow this(...), because the connect call reads swigCPtr.
    NativeCloudConnectorJNI.NativeSyncClientInvoices_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  /**
   * Synchronized. The flag is cleared before the free and the address zeroed after it, so repeat
   * calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeCloudConnectorJNI.delete_NativeSyncClientInvoices(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public long GetLastSyncInvoicesTimestamp() {
    return NativeCloudConnectorJNI.NativeSyncClientInvoices_GetLastSyncInvoicesTimestamp(swigCPtr, this);
  }

  public boolean StoreLastSyncInvoicesTimestamp(long timestamp) {
    return NativeCloudConnectorJNI.NativeSyncClientInvoices_StoreLastSyncInvoicesTimestamp(swigCPtr, this, timestamp);
  }

  public boolean RetrieveInvoices(DtoVector outInvoicesDataVector) {
    // outInvoicesDataVector is a caller-supplied wrapper passed by address, so it must exist
    // before the call.
    return NativeCloudConnectorJNI.NativeSyncClientInvoices_RetrieveInvoices(swigCPtr, this, DtoVector.getCPtr(outInvoicesDataVector), outInvoicesDataVector);
  }

  public boolean StoreInvoices(DtoVector invoicesDataVector) {
    return NativeCloudConnectorJNI.NativeSyncClientInvoices_StoreInvoices(swigCPtr, this, DtoVector.getCPtr(invoicesDataVector), invoicesDataVector);
  }

  public boolean RetrieveLocalInvoiceData(ByteSequence outInvoiceFileBytes, long invoiceId) {
    // Unlike the document variant, there is no file-extension argument; invoiceId alone selects
    // the data.
    return NativeCloudConnectorJNI.NativeSyncClientInvoices_RetrieveLocalInvoiceData(swigCPtr, this, ByteSequence.getCPtr(outInvoiceFileBytes), outInvoiceFileBytes, invoiceId);
  }

  public boolean StoreLocalInvoiceData(ByteSequence invoiceFileBytes, long invoiceId) {
    return NativeCloudConnectorJNI.NativeSyncClientInvoices_StoreLocalInvoiceData(swigCPtr, this, ByteSequence.getCPtr(invoiceFileBytes), invoiceFileBytes, invoiceId);
  }

  public void swigDirectorDisconnect() {
    // Clearing ownership first means delete only zeroes the address.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    // After this, delete leaves the native object alive.
    swigCMemOwn = false;
    NativeCloudConnectorJNI.NativeSyncClientInvoices_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    // After this, delete frees the native object.
    swigCMemOwn = true;
    NativeCloudConnectorJNI.NativeSyncClientInvoices_change_ownership(this, swigCPtr, true);
  }

  /**
   * Returns 0 after delete.
   */
  public long getCPtr() {
    return swigCPtr;
  }

}
