/*
 * Wraps a native object for syncing documents and forwards each call to NativeCloudConnectorJNI
 * with the object's address and this instance. Document records move through caller-supplied
 * DtoVector wrappers. Raw file bytes move through ByteSequence, keyed by a document id and a file
 * extension. Account ids come back in a StringVector. A last-sync timestamp pair completes the
 * set, and every boolean or long result is whatever native code returns. Lifetime follows swigCPtr
 * and swigCMemOwn, as in the other wrappers: the no-argument constructor creates an unowned native
 * object and connects it to this instance.
 */
package com.jaldavik.mobile.android.jni.connector.gen;

public class NativeSyncClientDocuments {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public NativeSyncClientDocuments(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(NativeSyncClientDocuments obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public NativeSyncClientDocuments() {
    this(NativeCloudConnectorJNI.new_NativeSyncClientDocuments(), false);
    // The connect call reads swigCPtr, so it must follow this(...).
    NativeCloudConnectorJNI.NativeSyncClientDocuments_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  /**
   * Synchronized. The flag is cleared before the free and the address is zeroed after it, so only
   * the first call can free the object.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeCloudConnectorJNI.delete_NativeSyncClientDocuments(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public long GetLastSyncDocumentsTimestamp() {
    return NativeCloudConnectorJNI.NativeSyncClientDocuments_GetLastSyncDocumentsTimestamp(swigCPtr, this);
  }

  public boolean StoreLastSyncDocumentsTimestamp(long timestamp) {
    return NativeCloudConnectorJNI.NativeSyncClientDocuments_StoreLastSyncDocumentsTimestamp(swigCPtr, this, timestamp);
  }

  public boolean RetrieveDocuments(DtoVector documentsDataVector) {
    return NativeCloudConnectorJNI.NativeSyncClientDocuments_RetrieveDocuments(swigCPtr, this, DtoVector.getCPtr(documentsDataVector), documentsDataVector);
  }

  public boolean StoreDocuments(DtoVector documentsDataVector) {
    return NativeCloudConnectorJNI.NativeSyncClientDocuments_StoreDocuments(swigCPtr, this, DtoVector.getCPtr(documentsDataVector), documentsDataVector);
  }

  public boolean RetrieveLocalDocumentData(ByteSequence outDocumentFileBytes, long documentId, String fileExtension) {
    // outDocumentFileBytes is a caller-supplied output wrapper. documentId and fileExtension
    // together pick the file, and the same pair is used by StoreLocalDocumentData.
    return NativeCloudConnectorJNI.NativeSyncClientDocuments_RetrieveLocalDocumentData(swigCPtr, this, ByteSequence.getCPtr(outDocumentFileBytes), outDocumentFileBytes, documentId, fileExtension);
  }

  public boolean StoreLocalDocumentData(ByteSequence inDocumentFileBytes, long documentId, String fileExtension) {
    // This mirrors RetrieveLocalDocumentData, with the bytes going in rather than out.
    return NativeCloudConnectorJNI.NativeSyncClientDocuments_StoreLocalDocumentData(swigCPtr, this, ByteSequence.getCPtr(inDocumentFileBytes), inDocumentFileBytes, documentId, fileExtension);
  }

  public boolean RetrieveAccounts(StringVector accountIds) {
    // accountIds is an output StringVector passed by address.
    return NativeCloudConnectorJNI.NativeSyncClientDocuments_RetrieveAccounts(swigCPtr, this, StringVector.getCPtr(accountIds), accountIds);
  }

  public void swigDirectorDisconnect() {
    // Clearing ownership first makes delete only zero the address.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    // After this, delete never frees the native object.
    swigCMemOwn = false;
    NativeCloudConnectorJNI.NativeSyncClientDocuments_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    // After this, delete frees the native object.
    swigCMemOwn = true;
    NativeCloudConnectorJNI.NativeSyncClientDocuments_change_ownership(this, swigCPtr, true);
  }

  public long getCPtr() {
    return swigCPtr;
  }

}
