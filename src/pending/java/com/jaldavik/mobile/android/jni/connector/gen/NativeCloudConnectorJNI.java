package com.jaldavik.mobile.android.jni.connector.gen;

import app.nativebridge.StringDecoder;

/**
 * Loads the native library and holds the SWIG director callbacks that forward native calls to
 * the Java client, credentials, crypto and sync interfaces.
 */
public class NativeCloudConnectorJNI {
	static {
		try {
			// The library must load before any native method of this class runs, including
			// swig_module_init below. The library name is decoded at runtime.
			System.loadLibrary(StringDecoder.decode(480));
		} catch (UnsatisfiedLinkError e) {
			// Rethrowing makes the static initializer fail, so any later use of this class raises
			// NoClassDefFoundError rather than running without native code.
			throw e;
		}
		// This native call is resolved from the library just loaded, so it has to come after
		// loadLibrary. Native code finds the SwigDirector_ methods below by name and signature, so
		// renaming them or changing their parameters breaks the callbacks.
		swig_module_init();
	}
	/**
	 * Native code calls these getters and gets back the native address behind the Java object the
	 * client returns. The Java object must keep living for as long as native code uses that
	 * address.
	 */
	public static long SwigDirector_NativeCloudClient_GetSyncClientAccounts(NativeCloudClient jself) {
	    return NativeSyncClientAccounts.getCPtr(jself.GetSyncClientAccounts());
	  }

	  public static long SwigDirector_NativeCloudClient_GetSyncClientRegisterPushTarget(NativeCloudClient jself) {
	    return NativeSyncClientRegisterPushTarget.getCPtr(jself.GetSyncClientRegisterPushTarget());
	  }

	  public static long SwigDirector_NativeCloudClient_GetSyncClientTurnovers(NativeCloudClient jself) {
	    return NativeSyncClientTurnovers.getCPtr(jself.GetSyncClientTurnovers());
	  }

	  public static long SwigDirector_NativeCloudClient_GetSyncClientPushNotifications(NativeCloudClient jself) {
	    return NativeSyncClientPushNotifications.getCPtr(jself.GetSyncClientPushNotifications());
	  }

	  public static long SwigDirector_NativeCloudClient_GetSyncClientInvoices(NativeCloudClient jself) {
	    return NativeSyncClientInvoices.getCPtr(jself.GetSyncClientInvoices());
	  }

	  public static long SwigDirector_NativeCloudClient_GetSyncClientDocuments(NativeCloudClient jself) {
	    return NativeSyncClientDocuments.getCPtr(jself.GetSyncClientDocuments());
	  }

	  public static long SwigDirector_NativeCloudClient_GetSyncClientCategories(NativeCloudClient jself) {
	    return NativeSyncClientCategories.getCPtr(jself.GetSyncClientCategories());
	  }

	  /**
	   * The credentials and crypto handlers are handed to native code the same way as the sync
	   * clients, as raw native addresses.
	   */
	  public static long SwigDirector_NativeCloudClient_GetCredentialsHandler(NativeCloudClient jself) {
	    return NativeCloudCredentialsHandler.getCPtr(jself.GetCredentialsHandler());
	  }

	  public static long SwigDirector_NativeCloudClient_GetCryptoHandler(NativeCloudClient jself) {
	    return NativeCloudCryptoHandler.getCPtr(jself.GetCryptoHandler());
	  }

	  /**
	   * Strings cross as Java Strings. Structured values cross as wrappers around native pointers.
	   */
	  public static String SwigDirector_NativeCloudClient_GetClientId(NativeCloudClient jself) {
	    return jself.GetClientId();
	  }

	  /**
	   * Every wrapper here is built with ownership false, so Java never frees the native object;
	   * the native caller keeps ownership. The payload, response and error wrappers point at the
	   * caller's objects, so anything the client writes into response or errorData is seen
	   * natively. A header address of 0 becomes null, so implementations must accept a null header
	   * map.
	   */
	  public static int SwigDirector_NativeCloudClient_SendHttpPostRequest__SWIG_0(NativeCloudClient jself, String url, long requestPayload, long response, long errorData, long headers, short flags) {
	    return jself.SendHttpPostRequest(url, new ByteSequence(requestPayload, false), new ByteSequence(response, false), new ConnectorError(errorData, false), headers == 0 ? null : new HeaderFieldsMap(headers, false), flags);
	  }

	  /**
	   * This is the same POST callback without the flags argument. The header pointer may still be
	   * 0 and then arrives as null.
	   */
	  public static int SwigDirector_NativeCloudClient_SendHttpPostRequest__SWIG_1(NativeCloudClient jself, String url, long requestPayload, long response, long errorData, long headers) {
	    return jself.SendHttpPostRequest(url, new ByteSequence(requestPayload, false), new ByteSequence(response, false), new ConnectorError(errorData, false), headers == 0 ? null : new HeaderFieldsMap(headers, false));
	  }

	  /**
	   * This is the shortest POST form, with no header map and no flags. Each of the three
	   * variants forwards to the matching overload on the client.
	   */
	  public static int SwigDirector_NativeCloudClient_SendHttpPostRequest__SWIG_2(NativeCloudClient jself, String url, long requestPayload, long response, long errorData) {
	    return jself.SendHttpPostRequest(url, new ByteSequence(requestPayload, false), new ByteSequence(response, false), new ConnectorError(errorData, false));
	  }

	  /**
	   * The GET callbacks mirror the POST ones without a request payload. A responseHeader address
	   * of 0 is passed on as null.
	   */
	  public static int SwigDirector_NativeCloudClient_SendHttpGetRequest__SWIG_0(NativeCloudClient jself, String url, long response, long errorData, long responseHeader, short flags) {
	    return jself.SendHttpGetRequest(url, new ByteSequence(response, false), new ConnectorError(errorData, false), responseHeader == 0 ? null : new HeaderFieldsMap(responseHeader, false), flags);
	  }

	  public static int SwigDirector_NativeCloudClient_SendHttpGetRequest__SWIG_1(NativeCloudClient jself, String url, long response, long errorData, long responseHeader) {
	    return jself.SendHttpGetRequest(url, new ByteSequence(response, false), new ConnectorError(errorData, false), responseHeader == 0 ? null : new HeaderFieldsMap(responseHeader, false));
	  }

	  public static int SwigDirector_NativeCloudClient_SendHttpGetRequest__SWIG_2(NativeCloudClient jself, String url, long response, long errorData) {
	    return jself.SendHttpGetRequest(url, new ByteSequence(response, false), new ConnectorError(errorData, false));
	  }

	  /**
	   * The native int level is mapped back to the Java LogLevel, so the Java enum values must
	   * stay in line with the native numbering.
	   */
	  public static void SwigDirector_NativeCloudClient_Log(NativeCloudClient jself, String debugTerminalString, int level) {
	    jself.Log(debugTerminalString, LogLevel.swigToEnum(level));
	  }

	  /**
	   * A failure is reported through the ConnectorError wrapper, which points at the native
	   * caller's error object.
	   */
	  public static long SwigDirector_NativeCloudClient_GetUtcTimeStamp(NativeCloudClient jself, long errorData) {
	    return jself.GetUtcTimeStamp(new ConnectorError(errorData, false));
	  }

	  public static String SwigDirector_NativeCloudClient_GetUrlTicketGrantingServer(NativeCloudClient jself, long errorData) {
	    return jself.GetUrlTicketGrantingServer(new ConnectorError(errorData, false));
	  }

	  public static String SwigDirector_NativeCloudClient_GetUrlSyncServer(NativeCloudClient jself, long errorData) {
	    return jself.GetUrlSyncServer(new ConnectorError(errorData, false));
	  }

	  public static String SwigDirector_NativeCloudClient_GetUrlPushService(NativeCloudClient jself, long errorData) {
	    return jself.GetUrlPushService(new ConnectorError(errorData, false));
	  }

	  public static String SwigDirector_NativeCloudClient_GetUrlSmidServer(NativeCloudClient jself, long errorData) {
	    return jself.GetUrlSmidServer(new ConnectorError(errorData, false));
	  }

	  public static String SwigDirector_NativeCloudClient_GetUrlAuthorizationServer(NativeCloudClient jself, long errorData) {
	    return jself.GetUrlAuthorizationServer(new ConnectorError(errorData, false));
	  }

	  /**
	   * The four CppString wrappers are out-parameters over native strings, and the client fills
	   * them in place. None of them is owned or freed by Java.
	   */
	  public static void SwigDirector_NativeCloudClient_GetProduktInfo(NativeCloudClient jself, long applicationVersion, long productId, long aosVersion, long aosProductId, long errorData) {
	    jself.GetProduktInfo(new CppString(applicationVersion, false), new CppString(productId, false), new CppString(aosVersion, false), new CppString(aosProductId, false), new ConnectorError(errorData, false));
	  }

	  /**
	   * The Java enum result is turned back into its native int through swigValue.
	   */
	  public static int SwigDirector_NativeCloudClient_QuotaInformation(NativeCloudClient jself, long bytesPerDay, long bytesPerMonth) {
	    return jself.QuotaInformation(bytesPerDay, bytesPerMonth).swigValue();
	  }

	  /**
	   * The native sync step number is mapped to ConnectorSyncStep. The boolean result goes
	   * straight back to native code.
	   */
	  public static boolean SwigDirector_NativeCloudClient_OnSyncStepChanged(NativeCloudClient jself, int syncStep, String message) {
	    return jself.OnSyncStepChanged(ConnectorSyncStep.swigToEnum(syncStep), message);
	  }

	  public static String SwigDirector_NativeCloudClient_CreateUUID(NativeCloudClient jself, long error) {
	    return jself.CreateUUID(new ConnectorError(error, false));
	  }

	  public static void SwigDirector_NativeCloudClient_AddProtocolEntry(NativeCloudClient jself, long protocolEntry) {
	    jself.AddProtocolEntry(new ProtocolEntry(protocolEntry, false));
	  }

	  /**
	   * The target buffer arrives as a raw unsigned char pointer with a separate length. An
	   * address of 0 becomes null, so implementations must handle a null buffer.
	   */
	  public static void SwigDirector_NativeCloudCryptoHandler_CreateRandomBytes(NativeCloudCryptoHandler self, long jbuffer, long length, long error) {
	    self.CreateRandomBytes(jbuffer == 0 ? null : new SWIGTYPE_p_unsigned_char(jbuffer, false), length, new ConnectorError(error, false));
	  }

	  /**
	   * The password, salt and output ByteSequences all wrap native buffers. The derived key has
	   * to be written into output, because only that buffer is visible to the caller.
	   */
	  public static boolean SwigDirector_NativeCloudCryptoHandler_DeriveKeyPkcs5Pbkdf2(NativeCloudCryptoHandler self, long passwort, long salt, long iterations, long output, long error) {
	    return self.DeriveKeyPkcs5Pbkdf2(new ByteSequence(passwort, false), new ByteSequence(salt, false), iterations, new ByteSequence(output, false), new ConnectorError(error, false));
	  }

	  /**
	   * The IV is a bare unsigned char pointer with no length, and an address of 0 becomes null.
	   * The key, input and output are ByteSequences, and the result is written into output.
	   */
	  public static boolean SwigDirector_NativeCloudCryptoHandler_AesCbcEncryptWithPkcs7Padding(NativeCloudCryptoHandler self, long input, long initialVector, long key, long output, long error) {
	    return self.AesCbcEncryptWithPkcs7Padding(new ByteSequence(input, false), initialVector == 0 ? null : new SWIGTYPE_p_unsigned_char(initialVector, false), new ByteSequence(key, false), new ByteSequence(output, false), new ConnectorError(error, false));
	  }

	  /**
	   * Decryption has the same pointer and null rules as encryption.
	   */
	  public static boolean SwigDirector_NativeCloudCryptoHandler_AesCbcDecryptWithPkcs7Padding(NativeCloudCryptoHandler self, long input, long initialVector, long key, long output, long error) {
	    return self.AesCbcDecryptWithPkcs7Padding(new ByteSequence(input, false), initialVector == 0 ? null : new SWIGTYPE_p_unsigned_char(initialVector, false), new ByteSequence(key, false), new ByteSequence(output, false), new ConnectorError(error, false));
	  }

	  /**
	   * Each credential getter returns a Java String and reports failure through the native error
	   * object.
	   */
	  public static String SwigDirector_NativeCloudCredentialsHandler_GetMobileToken(NativeCloudCredentialsHandler self, long error) {
	    return self.GetMobileToken(new ConnectorError(error, false));
	  }

	  public static String SwigDirector_NativeCloudCredentialsHandler_GetLicenseKey(NativeCloudCredentialsHandler self, long error) {
	    return self.GetLicenseKey(new ConnectorError(error, false));
	  }

	  public static String SwigDirector_NativeCloudCredentialsHandler_GetCloudId(NativeCloudCredentialsHandler self, long error) {
	    return self.GetCloudId(new ConnectorError(error, false));
	  }

	  public static String SwigDirector_NativeCloudCredentialsHandler_GetAltCloudOtp(NativeCloudCredentialsHandler self, long error) {
	    return self.GetAltCloudOtp(new ConnectorError(error, false));
	  }

	  public static String SwigDirector_NativeCloudCredentialsHandler_GetCloudPwd(NativeCloudCredentialsHandler self, long error) {
	    return self.GetCloudPwd(new ConnectorError(error, false));
	  }

	  public static void SwigDirector_NativeCloudCredentialsHandler_StoreCloudId(NativeCloudCredentialsHandler self, String cloudId, long error) {
	    self.StoreCloudId(cloudId, new ConnectorError(error, false));
	  }

	  /**
	   * The client fills the native RegistrationConfirmationData in place. Java does not own it.
	   */
	  public static void SwigDirector_NativeCloudCredentialsHandler_GetRegistrationConfirmationData(NativeCloudCredentialsHandler self, long registrationConfirmationData, long error) {
	    self.GetRegistrationConfirmationData(new RegistrationConfirmationData(registrationConfirmationData, false), new ConnectorError(error, false));
	  }

	  public static void SwigDirector_NativeCloudCredentialsHandler_GetRegistrationData(NativeCloudCredentialsHandler self, long registrationData, long error) {
	    self.GetRegistrationData(new RegistrationData(registrationData, false), new ConnectorError(error, false));
	  }

	  public static String SwigDirector_NativeCloudCredentialsHandler_GetStarmoneyId(NativeCloudCredentialsHandler self, long error) {
	    return self.GetStarmoneyId(new ConnectorError(error, false));
	  }

	  /**
	   * The token and app instance id are out-parameters over native strings.
	   * StoreAuthTokenAndAppInstId below takes the same two values as plain Strings.
	   */
	  public static void SwigDirector_NativeCloudCredentialsHandler_GetAuthTokenAndAppInstId(NativeCloudCredentialsHandler self, long cloudAuthToken, long appInstId, long error) {
	    self.GetAuthTokenAndAppInstId(new CppString(cloudAuthToken, false), new CppString(appInstId, false), new ConnectorError(error, false));
	  }

	  public static void SwigDirector_NativeCloudCredentialsHandler_StoreAuthTokenAndAppInstId(NativeCloudCredentialsHandler self, String cloudAuthToken, String appInstId, long error) {
	    self.StoreAuthTokenAndAppInstId(cloudAuthToken, appInstId, new ConnectorError(error, false));
	  }

	  public static void SwigDirector_NativeCloudCredentialsHandler_NotifyAltCloudClientOtp(NativeCloudCredentialsHandler self, String message) {
	    self.NotifyAltCloudClientOtp(message);
	  }

	  /**
	   * The capability list is a native StringVector that is only wrapped, not copied into Java.
	   * Changes to it act on the native vector.
	   */
	  public static boolean SwigDirector_NativeSyncClientAccounts_ConfigCapabilitiesAccounts(NativeSyncClientAccounts self, long capabilitiesVector) {
	    return self.ConfigCapabilitiesAccounts(new StringVector(capabilitiesVector, false));
	  }

	  public static boolean SwigDirector_NativeSyncClientAccounts_ConfigCapabilitiesAccesses(NativeSyncClientAccounts self, long capabilitiesVector) {
	    return self.ConfigCapabilitiesAccesses(new StringVector(capabilitiesVector, false));
	  }

	  public static long SwigDirector_NativeSyncClientAccounts_GetLastSyncAccountsTimestamp(NativeSyncClientAccounts self) {
	    return self.GetLastSyncAccountsTimestamp();
	  }

	  /**
	   * The Retrieve and Store callbacks share one native DtoVector type. Retrieve fills it for
	   * native code, while Store reads from it.
	   */
	  public static boolean SwigDirector_NativeSyncClientAccounts_RetrieveAccounts(NativeSyncClientAccounts self, long accounts) {
	    return self.RetrieveAccounts(new DtoVector(accounts, false));
	  }

	  public static boolean SwigDirector_NativeSyncClientAccounts_StoreAccounts(NativeSyncClientAccounts self, long accounts) {
	    return self.StoreAccounts(new DtoVector(accounts, false));
	  }

	  public static boolean SwigDirector_NativeSyncClientAccounts_RetrieveAllowedAccountAccessConnections(NativeSyncClientAccounts self, long accounts) {
	    return self.RetrieveAllowedAccountAccessConnections(new DtoVector(accounts, false));
	  }

	  public static boolean SwigDirector_NativeSyncClientAccounts_StoreAccesses(NativeSyncClientAccounts self, long accesses) {
	    return self.StoreAccesses(new DtoVector(accesses, false));
	  }

	  public static boolean SwigDirector_NativeSyncClientAccounts_RetrieveAccesses(NativeSyncClientAccounts self, long accesses) {
	    return self.RetrieveAccesses(new DtoVector(accesses, false));
	  }

	/**
	 * These callbacks serve NativeAndroidCloudClient with the same contracts as the
	 * NativeCloudClient ones above: the same null rules for header and buffer addresses, and no
	 * Java ownership of any wrapped pointer.
	 */
	public static void SwigDirector_NativeAndroidCloudClient_AddProtocolEntry(NativeAndroidCloudClient jself, long protocolEntry) {
    jself.AddProtocolEntry(new ProtocolEntry(protocolEntry, false));
  }

  public static String SwigDirector_NativeAndroidCloudClient_CreateUUID(NativeAndroidCloudClient jself, long error) {
    return jself.CreateUUID(new ConnectorError(error, false));
  }

  public static String SwigDirector_NativeAndroidCloudClient_GetClientId(NativeAndroidCloudClient jself) {
    return jself.GetClientId();
  }

  public static long SwigDirector_NativeAndroidCloudClient_GetCredentialsHandler(NativeAndroidCloudClient jself) {
    return NativeCloudCredentialsHandler.getCPtr(jself.GetCredentialsHandler());
  }

  public static long SwigDirector_NativeAndroidCloudClient_GetCryptoHandler(NativeAndroidCloudClient jself) {
    return NativeCloudCryptoHandler.getCPtr(jself.GetCryptoHandler());
  }

  public static void SwigDirector_NativeAndroidCloudClient_GetProduktInfo(NativeAndroidCloudClient jself, long applicationVersion, long productId, long aosVersion, long aosProductId, long errorData) {
    jself.GetProduktInfo(new CppString(applicationVersion, false), new CppString(productId, false), new CppString(aosVersion, false), new CppString(aosProductId, false), new ConnectorError(errorData, false));
  }

  public static long SwigDirector_NativeAndroidCloudClient_GetSyncClientAccounts(NativeAndroidCloudClient jself) {
    return NativeSyncClientAccounts.getCPtr(jself.GetSyncClientAccounts());
  }

  public static long SwigDirector_NativeAndroidCloudClient_GetSyncClientCategories(NativeAndroidCloudClient jself) {
    return NativeSyncClientCategories.getCPtr(jself.GetSyncClientCategories());
  }

  public static long SwigDirector_NativeAndroidCloudClient_GetSyncClientDocuments(NativeAndroidCloudClient jself) {
    return NativeSyncClientDocuments.getCPtr(jself.GetSyncClientDocuments());
  }

  public static long SwigDirector_NativeAndroidCloudClient_GetSyncClientInvoices(NativeAndroidCloudClient jself) {
    return NativeSyncClientInvoices.getCPtr(jself.GetSyncClientInvoices());
  }

  public static long SwigDirector_NativeAndroidCloudClient_GetSyncClientPushNotifications(NativeAndroidCloudClient jself) {
    return NativeSyncClientPushNotifications.getCPtr(jself.GetSyncClientPushNotifications());
  }

  public static long SwigDirector_NativeAndroidCloudClient_GetSyncClientRegisterPushTarget(NativeAndroidCloudClient jself) {
    return NativeSyncClientRegisterPushTarget.getCPtr(jself.GetSyncClientRegisterPushTarget());
  }

  public static long SwigDirector_NativeAndroidCloudClient_GetSyncClientTurnovers(NativeAndroidCloudClient jself) {
    return NativeSyncClientTurnovers.getCPtr(jself.GetSyncClientTurnovers());
  }

  public static String SwigDirector_NativeAndroidCloudClient_GetUrlAuthorizationServer(NativeAndroidCloudClient jself, long errorData) {
    return jself.GetUrlAuthorizationServer(new ConnectorError(errorData, false));
  }

  public static String SwigDirector_NativeAndroidCloudClient_GetUrlPushService(NativeAndroidCloudClient jself, long errorData) {
    return jself.GetUrlPushService(new ConnectorError(errorData, false));
  }

  public static String SwigDirector_NativeAndroidCloudClient_GetUrlSmidServer(NativeAndroidCloudClient jself, long errorData) {
    return jself.GetUrlSmidServer(new ConnectorError(errorData, false));
  }

  public static String SwigDirector_NativeAndroidCloudClient_GetUrlSyncServer(NativeAndroidCloudClient jself, long errorData) {
    return jself.GetUrlSyncServer(new ConnectorError(errorData, false));
  }

  public static String SwigDirector_NativeAndroidCloudClient_GetUrlTicketGrantingServer(NativeAndroidCloudClient jself, long errorData) {
    return jself.GetUrlTicketGrantingServer(new ConnectorError(errorData, false));
  }

  public static long SwigDirector_NativeAndroidCloudClient_GetUtcTimeStamp(NativeAndroidCloudClient jself, long errorData) {
    return jself.GetUtcTimeStamp(new ConnectorError(errorData, false));
  }

  public static void SwigDirector_NativeAndroidCloudClient_Log(NativeAndroidCloudClient jself, String debugTerminalString, int level) {
    jself.Log(debugTerminalString, LogLevel.swigToEnum(level));
  }

  public static boolean SwigDirector_NativeAndroidCloudClient_OnSyncStepChanged(NativeAndroidCloudClient jself, int syncStep, String message) {
    return jself.OnSyncStepChanged(ConnectorSyncStep.swigToEnum(syncStep), message);
  }

  public static int SwigDirector_NativeAndroidCloudClient_QuotaInformation(NativeAndroidCloudClient jself, long bytesPerDay, long bytesPerMonth) {
    return jself.QuotaInformation(bytesPerDay, bytesPerMonth).swigValue();
  }

  public static int SwigDirector_NativeAndroidCloudClient_SendHttpGetRequest__SWIG_0(NativeAndroidCloudClient jself, String url, long response, long errorData, long responseHeader, short flags) {
    return jself.SendHttpGetRequest(url, new ByteSequence(response, false), new ConnectorError(errorData, false), responseHeader == 0 ? null : new HeaderFieldsMap(responseHeader, false), flags);
  }

  public static int SwigDirector_NativeAndroidCloudClient_SendHttpGetRequest__SWIG_1(NativeAndroidCloudClient jself, String url, long response, long errorData, long responseHeader) {
    return jself.SendHttpGetRequest(url, new ByteSequence(response, false), new ConnectorError(errorData, false), responseHeader == 0 ? null : new HeaderFieldsMap(responseHeader, false));
  }

  public static int SwigDirector_NativeAndroidCloudClient_SendHttpGetRequest__SWIG_2(NativeAndroidCloudClient jself, String url, long response, long errorData) {
    return jself.SendHttpGetRequest(url, new ByteSequence(response, false), new ConnectorError(errorData, false));
  }

  public static int SwigDirector_NativeAndroidCloudClient_SendHttpPostRequest__SWIG_0(NativeAndroidCloudClient jself, String url, long requestPayload, long response, long errorData, long responseHeader, short flags) {
    return jself.SendHttpPostRequest(url, new ByteSequence(requestPayload, false), new ByteSequence(response, false), new ConnectorError(errorData, false), responseHeader == 0 ? null : new HeaderFieldsMap(responseHeader, false), flags);
  }

  public static int SwigDirector_NativeAndroidCloudClient_SendHttpPostRequest__SWIG_1(NativeAndroidCloudClient jself, String url, long requestPayload, long response, long errorData, long responseHeader) {
    return jself.SendHttpPostRequest(url, new ByteSequence(requestPayload, false), new ByteSequence(response, false), new ConnectorError(errorData, false), responseHeader == 0 ? null : new HeaderFieldsMap(responseHeader, false));
  }

  public static int SwigDirector_NativeAndroidCloudClient_SendHttpPostRequest__SWIG_2(NativeAndroidCloudClient jself, String url, long requestPayload, long response, long errorData) {
    return jself.SendHttpPostRequest(url, new ByteSequence(requestPayload, false), new ByteSequence(response, false), new ConnectorError(errorData, false));
  }

  /**
   * This callback has no NativeCloudClient counterpart here.
   */
  public static String SwigDirector_NativeAndroidCloudClient_getCloudType(NativeAndroidCloudClient jself) {
    return jself.getCloudType();
  }

}
