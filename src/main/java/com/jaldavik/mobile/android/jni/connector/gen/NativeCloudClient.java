/*
 * Java wrapper for a native cloud client, usable as a director base: each method forwards swigCPtr
 * and this to a matching NativeCloudConnectorJNI entry. Results come back as return values or
 * through caller-supplied objects such as ConnectorError, ByteSequence and CppString, each passed
 * as native address plus Java object. The handler getters wrap native pointers without taking
 * ownership and return null for a 0 address. delete frees the native object only while swigCMemOwn
 * is set and then zeroes the pointer.
 */
package com.jaldavik.mobile.android.jni.connector.gen;

public class NativeCloudClient {
  public transient long swigCPtr;
  /**
   * Shared with NativeAndroidCloudClient, whose delete relies on this flag being cleared before
   * super.delete runs.
   */
  public transient boolean swigCMemOwn;

  public NativeCloudClient(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(NativeCloudClient obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * The flag is cleared before the native call so repeat calls and finalize never free twice; the
   * pointer is zeroed whether or not this object owned it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeCloudConnectorJNI.delete_NativeCloudClient(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * level must not be null because its swigValue() is read here; only that int crosses to native
   * code.
   */
  public void Log(String message, LogLevel level) {
    NativeCloudConnectorJNI.NativeCloudClient_Log(swigCPtr, this, message, level.swigValue());
  }

  /**
   * Passes the four CppString objects and error as native address plus Java object; nothing is
   * returned, so any result can only arrive through those objects.
   */
  public void GetProduktInfo(CppString strProduktId, CppString strProduktName, CppString strProduktVersion, CppString strOSVersion, ConnectorError error) {
    NativeCloudConnectorJNI.NativeCloudClient_GetProduktInfo(swigCPtr, this, CppString.getCPtr(strProduktId), strProduktId, CppString.getCPtr(strProduktName), strProduktName, CppString.getCPtr(strProduktVersion), strProduktVersion, CppString.getCPtr(strOSVersion), strOSVersion, ConnectorError.getCPtr(error), error);
  }

  public String GetClientId() {
    return NativeCloudConnectorJNI.NativeCloudClient_GetClientId(swigCPtr, this);
  }

  /**
   * Returns the native long directly, with error handed over alongside as address and object.
   */
  public long GetUtcTimeStamp(ConnectorError error) {
    return NativeCloudConnectorJNI.NativeCloudClient_GetUtcTimeStamp(swigCPtr, this, ConnectorError.getCPtr(error), error);
  }

  public String CreateUUID(ConnectorError error) {
    return NativeCloudConnectorJNI.NativeCloudClient_CreateUUID(swigCPtr, this, ConnectorError.getCPtr(error), error);
  }

  /**
   * The URL getters share one shape: a string returned from native code, with the error object
   * passed along.
   */
  public String GetUrlTicketGrantingServer(ConnectorError error) {
    return NativeCloudConnectorJNI.NativeCloudClient_GetUrlTicketGrantingServer(swigCPtr, this, ConnectorError.getCPtr(error), error);
  }

  public String GetUrlAuthorizationServer(ConnectorError error) {
    return NativeCloudConnectorJNI.NativeCloudClient_GetUrlAuthorizationServer(swigCPtr, this, ConnectorError.getCPtr(error), error);
  }

  public String GetUrlSyncServer(ConnectorError error) {
    return NativeCloudConnectorJNI.NativeCloudClient_GetUrlSyncServer(swigCPtr, this, ConnectorError.getCPtr(error), error);
  }

  public String GetUrlPushService(ConnectorError error) {
    return NativeCloudConnectorJNI.NativeCloudClient_GetUrlPushService(swigCPtr, this, ConnectorError.getCPtr(error), error);
  }

  public String GetUrlSmidServer(ConnectorError error) {
    return NativeCloudConnectorJNI.NativeCloudClient_GetUrlSmidServer(swigCPtr, this, ConnectorError.getCPtr(error), error);
  }

  public void AddProtocolEntry(ProtocolEntry pe) {
    NativeCloudConnectorJNI.NativeCloudClient_AddProtocolEntry(swigCPtr, this, ProtocolEntry.getCPtr(pe), pe);
  }

  /**
   * Dropping flags, and then also headerFields, selects a separate native entry (_SWIG_0, _SWIG_1,
   * _SWIG_2) instead of filling in defaults in Java.
   */
  public int SendHttpGetRequest(String url, ByteSequence response, ConnectorError error, HeaderFieldsMap headerFields, short flags) {
    return NativeCloudConnectorJNI.NativeCloudClient_SendHttpGetRequest__SWIG_0(swigCPtr, this, url, ByteSequence.getCPtr(response), response, ConnectorError.getCPtr(error), error, HeaderFieldsMap.getCPtr(headerFields), headerFields, flags);
  }

  public int SendHttpGetRequest(String url, ByteSequence response, ConnectorError error, HeaderFieldsMap headerFields) {
    return NativeCloudConnectorJNI.NativeCloudClient_SendHttpGetRequest__SWIG_1(swigCPtr, this, url, ByteSequence.getCPtr(response), response, ConnectorError.getCPtr(error), error, HeaderFieldsMap.getCPtr(headerFields), headerFields);
  }

  public int SendHttpGetRequest(String url, ByteSequence response, ConnectorError error) {
    return NativeCloudConnectorJNI.NativeCloudClient_SendHttpGetRequest__SWIG_2(swigCPtr, this, url, ByteSequence.getCPtr(response), response, ConnectorError.getCPtr(error), error);
  }

  /**
   * POST follows the GET pattern, adding the request ByteSequence before response, and returns the
   * native int unchanged.
   */
  public int SendHttpPostRequest(String url, ByteSequence request, ByteSequence response, ConnectorError error, HeaderFieldsMap headerFields, short flags) {
    return NativeCloudConnectorJNI.NativeCloudClient_SendHttpPostRequest__SWIG_0(swigCPtr, this, url, ByteSequence.getCPtr(request), request, ByteSequence.getCPtr(response), response, ConnectorError.getCPtr(error), error, HeaderFieldsMap.getCPtr(headerFields), headerFields, flags);
  }

  public int SendHttpPostRequest(String url, ByteSequence request, ByteSequence response, ConnectorError error, HeaderFieldsMap headerFields) {
    return NativeCloudConnectorJNI.NativeCloudClient_SendHttpPostRequest__SWIG_1(swigCPtr, this, url, ByteSequence.getCPtr(request), request, ByteSequence.getCPtr(response), response, ConnectorError.getCPtr(error), error, HeaderFieldsMap.getCPtr(headerFields), headerFields);
  }

  public int SendHttpPostRequest(String url, ByteSequence request, ByteSequence response, ConnectorError error) {
    return NativeCloudConnectorJNI.NativeCloudClient_SendHttpPostRequest__SWIG_2(swigCPtr, this, url, ByteSequence.getCPtr(request), request, ByteSequence.getCPtr(response), response, ConnectorError.getCPtr(error), error);
  }

  /**
   * The native int is mapped to a QuotaBehaviour constant through QuotaBehaviour.swigToEnum.
   */
  public QuotaBehaviour QuotaInformation(long quotaUsage, long quotaLimit) {
    return QuotaBehaviour.swigToEnum(NativeCloudConnectorJNI.NativeCloudClient_QuotaInformation(swigCPtr, this, quotaUsage, quotaLimit));
  }

  /**
   * A native 0 becomes null; otherwise each call makes a new wrapper with ownership argument
   * false, the flag that in this class keeps delete from freeing, so two calls give two distinct
   * Java objects.
   */
  public NativeCloudCredentialsHandler GetCredentialsHandler() {
    long cPtr = NativeCloudConnectorJNI.NativeCloudClient_GetCredentialsHandler(swigCPtr, this);
    return (cPtr == 0) ? null : new NativeCloudCredentialsHandler(cPtr, false);
  }

  public NativeCloudCryptoHandler GetCryptoHandler() {
    long cPtr = NativeCloudConnectorJNI.NativeCloudClient_GetCryptoHandler(swigCPtr, this);
    return (cPtr == 0) ? null : new NativeCloudCryptoHandler(cPtr, false);
  }

  public NativeSyncClientAccounts GetSyncClientAccounts() {
    long cPtr = NativeCloudConnectorJNI.NativeCloudClient_GetSyncClientAccounts(swigCPtr, this);
    return (cPtr == 0) ? null : new NativeSyncClientAccounts(cPtr, false);
  }

  public NativeSyncClientCategories GetSyncClientCategories() {
    long cPtr = NativeCloudConnectorJNI.NativeCloudClient_GetSyncClientCategories(swigCPtr, this);
    return (cPtr == 0) ? null : new NativeSyncClientCategories(cPtr, false);
  }

  public NativeSyncClientTurnovers GetSyncClientTurnovers() {
    long cPtr = NativeCloudConnectorJNI.NativeCloudClient_GetSyncClientTurnovers(swigCPtr, this);
    return (cPtr == 0) ? null : new NativeSyncClientTurnovers(cPtr, false);
  }

  public NativeSyncClientInvoices GetSyncClientInvoices() {
    long cPtr = NativeCloudConnectorJNI.NativeCloudClient_GetSyncClientInvoices(swigCPtr, this);
    return (cPtr == 0) ? null : new NativeSyncClientInvoices(cPtr, false);
  }

  public NativeSyncClientDocuments GetSyncClientDocuments() {
    long cPtr = NativeCloudConnectorJNI.NativeCloudClient_GetSyncClientDocuments(swigCPtr, this);
    return (cPtr == 0) ? null : new NativeSyncClientDocuments(cPtr, false);
  }

  public NativeSyncClientPushNotifications GetSyncClientPushNotifications() {
    long cPtr = NativeCloudConnectorJNI.NativeCloudClient_GetSyncClientPushNotifications(swigCPtr, this);
    return (cPtr == 0) ? null : new NativeSyncClientPushNotifications(cPtr, false);
  }

  public NativeSyncClientRegisterPushTarget GetSyncClientRegisterPushTarget() {
    long cPtr = NativeCloudConnectorJNI.NativeCloudClient_GetSyncClientRegisterPushTarget(swigCPtr, this);
    return (cPtr == 0) ? null : new NativeSyncClientRegisterPushTarget(cPtr, false);
  }

  /**
   * syncStep must not be null because its swigValue() is read; the boolean result comes from
   * native code.
   */
  public boolean OnSyncStepChanged(ConnectorSyncStep syncStep, String syncStepDetails) {
    return NativeCloudConnectorJNI.NativeCloudClient_OnSyncStepChanged(swigCPtr, this, syncStep.swigValue(), syncStepDetails);
  }

  /**
   * Starts with ownership false and then connects the director, so native calls to virtual methods
   * can reach overrides in a Java subclass.
   */
  public NativeCloudClient() {
    this(NativeCloudConnectorJNI.new_NativeCloudClient(), false);
    NativeCloudConnectorJNI.NativeCloudClient_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  /**
   * Clearing ownership before delete means the pointer is dropped but the native object is not
   * freed from here.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Updates the Java flag and tells native code through change_ownership; afterwards delete and
   * finalize only drop the pointer.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    NativeCloudConnectorJNI.NativeCloudClient_change_ownership(this, swigCPtr, false);
  }

  /**
   * Inverse of swigReleaseOwnership: afterwards delete frees the native object.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    NativeCloudConnectorJNI.NativeCloudClient_change_ownership(this, swigCPtr, true);
  }

  /**
   * Instance form of the static getCPtr, without its null case.
   */
  public long getCPtr() {
    return this.swigCPtr;
  }

}
