/*
 * Wraps one native credentials-handler object, identified by its address, and forwards every call
 * through NativeCloudConnectorJNI. Each call passes the address, this instance, and the native
 * address plus the object of every wrapper argument. swigCPtr and swigCMemOwn are the state all
 * members share: forwarding methods read the address, while delete, finalize and the ownership
 * methods change both fields. The no-argument constructor first creates the native object and then
 * connects it to this Java instance. Strings come back as return values; every other result
 * travels through the ConnectorError, CppString or data wrappers the caller passes in.
 */
package com.jaldavik.mobile.android.jni.connector.gen;

public class NativeCloudCredentialsHandler {
  /**
   * Native address of the wrapped object. It is set to 0 once delete has run, and 0 is also what
   * the static getCPtr yields for a null wrapper.
   */
  public transient long swigCPtr;
  /**
   * Tells delete whether it must free the native object or only forget its address. The
   * no-argument constructor leaves it false.
   */
  public transient boolean swigCMemOwn;

  public NativeCloudCredentialsHandler(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Use this static form when a wrapper may be null: null maps to address 0 instead of throwing.
   */
  public static long getCPtr(NativeCloudCredentialsHandler obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public NativeCloudCredentialsHandler() {
    this(NativeCloudConnectorJNI.new_NativeCloudCredentialsHandler(), false);
    // This must follow this(...), because the connect call reads swigCPtr and swigCMemOwn, which
    // that call has just set.
    NativeCloudConnectorJNI.NativeCloudCredentialsHandler_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  /**
   * Synchronized, so an application thread and the finalizer cannot both free the object. The
   * ownership flag is cleared before the native free and the address is zeroed after it, so any
   * later call does nothing. When the object is not owned, only the address is dropped.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeCloudConnectorJNI.delete_NativeCloudCredentialsHandler(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void StoreCloudId(String cloudId, ConnectorError error) {
    // The error wrapper is passed both as an address and as an object, so a null error reaches
    // native code as address 0.
    NativeCloudConnectorJNI.NativeCloudCredentialsHandler_StoreCloudId(swigCPtr, this, cloudId, ConnectorError.getCPtr(error), error);
  }

  public String GetCloudId(ConnectorError error) {
    return NativeCloudConnectorJNI.NativeCloudCredentialsHandler_GetCloudId(swigCPtr, this, ConnectorError.getCPtr(error), error);
  }

  public String GetCloudPwd(ConnectorError error) {
    return NativeCloudConnectorJNI.NativeCloudCredentialsHandler_GetCloudPwd(swigCPtr, this, ConnectorError.getCPtr(error), error);
  }

  public void StoreAuthTokenAndAppInstId(String authToken, String appInstId, ConnectorError error) {
    NativeCloudConnectorJNI.NativeCloudCredentialsHandler_StoreAuthTokenAndAppInstId(swigCPtr, this, authToken, appInstId, ConnectorError.getCPtr(error), error);
  }

  /**
   * Both values are handed over as caller-supplied CppString wrappers rather than returned, so the
   * caller creates them before the call.
   */
  public void GetAuthTokenAndAppInstId(CppString authToken, CppString appInstId, ConnectorError error) {
    NativeCloudConnectorJNI.NativeCloudCredentialsHandler_GetAuthTokenAndAppInstId(swigCPtr, this, CppString.getCPtr(authToken), authToken, CppString.getCPtr(appInstId), appInstId, ConnectorError.getCPtr(error), error);
  }

  public String GetMobileToken(ConnectorError error) {
    return NativeCloudConnectorJNI.NativeCloudCredentialsHandler_GetMobileToken(swigCPtr, this, ConnectorError.getCPtr(error), error);
  }

  public void GetRegistrationData(RegistrationData RegistrationData, ConnectorError error) {
    // The parameter name shadows the type name, but RegistrationData.getCPtr still resolves to the
    // class's static method.
    NativeCloudConnectorJNI.NativeCloudCredentialsHandler_GetRegistrationData(swigCPtr, this, RegistrationData.getCPtr(RegistrationData), RegistrationData, ConnectorError.getCPtr(error), error);
  }

  public void GetRegistrationConfirmationData(RegistrationConfirmationData RegistrationConfirmationData, ConnectorError error) {
    NativeCloudConnectorJNI.NativeCloudCredentialsHandler_GetRegistrationConfirmationData(swigCPtr, this, RegistrationConfirmationData.getCPtr(RegistrationConfirmationData), RegistrationConfirmationData, ConnectorError.getCPtr(error), error);
  }

  public String GetAltCloudOtp(ConnectorError error) {
    return NativeCloudConnectorJNI.NativeCloudCredentialsHandler_GetAltCloudOtp(swigCPtr, this, ConnectorError.getCPtr(error), error);
  }

  /**
   * This is the only forwarding method here that takes no ConnectorError.
   */
  public void NotifyAltCloudClientOtp(String otp) {
    NativeCloudConnectorJNI.NativeCloudCredentialsHandler_NotifyAltCloudClientOtp(swigCPtr, this, otp);
  }

  public String GetStarmoneyId(ConnectorError error) {
    return NativeCloudConnectorJNI.NativeCloudCredentialsHandler_GetStarmoneyId(swigCPtr, this, ConnectorError.getCPtr(error), error);
  }

  public String GetLicenseKey(ConnectorError error) {
    return NativeCloudConnectorJNI.NativeCloudCredentialsHandler_GetLicenseKey(swigCPtr, this, ConnectorError.getCPtr(error), error);
  }

  public void swigDirectorDisconnect() {
    // Clearing ownership first means the delete that follows only zeroes swigCPtr and never frees
    // the native object.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    // The Java flag and the native side are both updated, so they stay in step. From here on,
    // delete drops only the address.
    swigCMemOwn = false;
    NativeCloudConnectorJNI.NativeCloudCredentialsHandler_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    // From here on, delete frees the native object.
    swigCMemOwn = true;
    NativeCloudConnectorJNI.NativeCloudCredentialsHandler_change_ownership(this, swigCPtr, true);
  }

  /**
   * Instance form of the static getCPtr. It returns 0 after delete has run.
   */
  public long getCPtr() {
    return swigCPtr;
  }

}
