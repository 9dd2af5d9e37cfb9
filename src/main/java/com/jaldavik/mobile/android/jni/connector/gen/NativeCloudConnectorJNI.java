/*
 * Connects a native cloud sync connector with Java code in both directions. The static block loads
 * the native library and runs swig_module_init once, before any method here can be reached. Native
 * code calls the static SwigDirector_ methods with the Java object bound to a native director and
 * with raw pointers. Each of those methods wraps the pointers in proxies that do not own their
 * memory, turns ints into enum constants, calls the Java method and returns the result as a
 * pointer, int, long, boolean or string. The static native declarations carry calls the other way,
 * for constructors, deleters, accessors, casts, containers and constants.
 */
package com.jaldavik.mobile.android.jni.connector.gen;

import app.nativebridge.StringDecoder;

/**
 * Loads the native library and holds the SWIG director callbacks that forward native calls to
 * the Java client, credentials, crypto and sync interfaces.
 */
public class NativeCloudConnectorJNI {
	static {
		// The library name is computed by StringDecoder.decode when the class initializes, so
		// loading depends on that helper working at this point. Until the load succeeds, none of
		// the native declarations below can be linked, and no director callback can be reached
		// from native code.
		try {
			System.loadLibrary(StringDecoder.decode(480));
		} catch (UnsatisfiedLinkError e) {
			// Rethrowing leaves the error unhandled, so static initialization stops before
			// swig_module_init runs. Under the Java language rules, any later use of this class
			// then fails with NoClassDefFoundError instead of reaching a half-initialized native
			// module.
			throw e;
		}
		// Runs once per class load, after the library is loaded and still inside class
		// initialization. In a SWIG director setup this native step resolves the static
		// SwigDirector_ methods of this class by name and signature, so renaming them or changing
		// their parameter lists breaks the native-to-Java callbacks.
		swig_module_init();
	}
	/**
	 * Entry point for native code that asks the generic client for its accounts sync client. jself
	 * is the Java object bound to the native director, and the Java method chooses the handler.
	 * getCPtr then reduces that proxy to the raw address the connector calls through. Nothing is
	 * cached here, so each native request runs the Java getter again and uses whatever it returns
	 * at that moment.
	 */
	public static long SwigDirector_NativeCloudClient_GetSyncClientAccounts(NativeCloudClient jself) {
	    return NativeSyncClientAccounts.getCPtr(jself.GetSyncClientAccounts());
	  }

	  /**
	   * Same pattern for the push target registration client. Only the native address crosses
	   * back. This method keeps no reference to the returned proxy once getCPtr has read it, so
	   * keeping that object reachable is left to the Java implementation.
	   */
	  public static long SwigDirector_NativeCloudClient_GetSyncClientRegisterPushTarget(NativeCloudClient jself) {
	    return NativeSyncClientRegisterPushTarget.getCPtr(jself.GetSyncClientRegisterPushTarget());
	  }

	  /**
	   * Returns the address of the turnovers sync client chosen by the Java object. The long
	   * result is a native pointer, not an id, and the native caller uses it directly as the
	   * object to call.
	   */
	  public static long SwigDirector_NativeCloudClient_GetSyncClientTurnovers(NativeCloudClient jself) {
	    return NativeSyncClientTurnovers.getCPtr(jself.GetSyncClientTurnovers());
	  }

	  /**
	   * Hands native code the Java object's push notification sync client as a raw pointer.
	   * Because the Java getter runs on every call, returning a different object each time gives
	   * the native side a different address each time.
	   */
	  public static long SwigDirector_NativeCloudClient_GetSyncClientPushNotifications(NativeCloudClient jself) {
	    return NativeSyncClientPushNotifications.getCPtr(jself.GetSyncClientPushNotifications());
	  }

	  /**
	   * Each native lookup of the invoices client runs this method anew. The address of whatever
	   * GetSyncClientInvoices returns at that moment is what the connector then works with.
	   */
	  public static long SwigDirector_NativeCloudClient_GetSyncClientInvoices(NativeCloudClient jself) {
	    return NativeSyncClientInvoices.getCPtr(jself.GetSyncClientInvoices());
	  }

	  /**
	   * Documents sync client lookup. The Java proxy is converted with the getCPtr of
	   * NativeSyncClientDocuments, so the returned object must be of that type or a subclass of
	   * it, or the call does not compile.
	   */
	  public static long SwigDirector_NativeCloudClient_GetSyncClientDocuments(NativeCloudClient jself) {
	    return NativeSyncClientDocuments.getCPtr(jself.GetSyncClientDocuments());
	  }

	  /**
	   * Categories sync client lookup. It follows the same non-caching, pointer-only return as the
	   * other GetSyncClient callbacks above.
	   */
	  public static long SwigDirector_NativeCloudClient_GetSyncClientCategories(NativeCloudClient jself) {
	    return NativeSyncClientCategories.getCPtr(jself.GetSyncClientCategories());
	  }

	  /**
	   * Returns the credentials handler as a native address. If that handler is a Java subclass
	   * connected as a director, the connector's later calls to it come back through the
	   * SwigDirector_NativeCloudCredentialsHandler_ methods further down.
	   */
	  public static long SwigDirector_NativeCloudClient_GetCredentialsHandler(NativeCloudClient jself) {
	    return NativeCloudCredentialsHandler.getCPtr(jself.GetCredentialsHandler());
	  }

	  /**
	   * Crypto operations the connector runs later go through whatever handler address is returned
	   * here. A Java subclass connected as a director receives those calls through the
	   * SwigDirector_NativeCloudCryptoHandler_ methods below.
	   */
	  public static long SwigDirector_NativeCloudClient_GetCryptoHandler(NativeCloudClient jself) {
	    return NativeCloudCryptoHandler.getCPtr(jself.GetCryptoHandler());
	  }

	  /**
	   * The client id goes back as a Java String, which JNI converts for the native caller. Unlike
	   * the URL getters, this callback takes no error object, so the Java side has no
	   * ConnectorError through which to report a failure here.
	   */
	  public static String SwigDirector_NativeCloudClient_GetClientId(NativeCloudClient jself) {
	    return jself.GetClientId();
	  }

	  /**
	   * Full form of the POST callback. requestPayload, response and errorData arrive as native
	   * addresses and are wrapped with ownership false. Java therefore reads the request body,
	   * writes the reply and records errors directly in the caller's memory, and no wrapper frees
	   * it. A headers value of 0 reaches Java as null, and any other value wraps the native map.
	   * flags passes through as a short, and the int result goes straight back.
	   */
	  public static int SwigDirector_NativeCloudClient_SendHttpPostRequest__SWIG_0(NativeCloudClient jself, String url, long requestPayload, long response, long errorData, long headers, short flags) {
	    return jself.SendHttpPostRequest(url, new ByteSequence(requestPayload, false), new ByteSequence(response, false), new ConnectorError(errorData, false), headers == 0 ? null : new HeaderFieldsMap(headers, false), flags);
	  }

	  /**
	   * Form without the flags argument, reached when native code calls the overload that lacks
	   * it. The Java overload that runs follows the native overload chosen, so behaviour for this
	   * form lives in the five-argument SendHttpPostRequest of the Java class. The header rule is
	   * the same: 0 gives null, and anything else gives a wrapper over the caller's map.
	   */
	  public static int SwigDirector_NativeCloudClient_SendHttpPostRequest__SWIG_1(NativeCloudClient jself, String url, long requestPayload, long response, long errorData, long headers) {
	    return jself.SendHttpPostRequest(url, new ByteSequence(requestPayload, false), new ByteSequence(response, false), new ConnectorError(errorData, false), headers == 0 ? null : new HeaderFieldsMap(headers, false));
	  }

	  /**
	   * Shortest POST form, with no header map and no flags. The Java overload it reaches has no
	   * HeaderFieldsMap to fill, so the native caller gets only the body, the error object and the
	   * int result.
	   */
	  public static int SwigDirector_NativeCloudClient_SendHttpPostRequest__SWIG_2(NativeCloudClient jself, String url, long requestPayload, long response, long errorData) {
	    return jself.SendHttpPostRequest(url, new ByteSequence(requestPayload, false), new ByteSequence(response, false), new ConnectorError(errorData, false));
	  }

	  /**
	   * GET counterpart of the full POST callback, with no request body. The reply goes into the
	   * response ByteSequence and errors into errorData. A responseHeader of 0 becomes null;
	   * otherwise the proxy wraps the native map, so headers Java stores with HeaderFieldsMap_set
	   * end up in memory the caller holds.
	   */
	  public static int SwigDirector_NativeCloudClient_SendHttpGetRequest__SWIG_0(NativeCloudClient jself, String url, long response, long errorData, long responseHeader, short flags) {
	    return jself.SendHttpGetRequest(url, new ByteSequence(response, false), new ConnectorError(errorData, false), responseHeader == 0 ? null : new HeaderFieldsMap(responseHeader, false), flags);
	  }

	  /**
	   * GET without flags. Headers are handled as in the full form: 0 gives null, and any other
	   * value gives a wrapper over the same native map.
	   */
	  public static int SwigDirector_NativeCloudClient_SendHttpGetRequest__SWIG_1(NativeCloudClient jself, String url, long response, long errorData, long responseHeader) {
	    return jself.SendHttpGetRequest(url, new ByteSequence(response, false), new ConnectorError(errorData, false), responseHeader == 0 ? null : new HeaderFieldsMap(responseHeader, false));
	  }

	  /**
	   * Shortest GET form, with only the URL, the response buffer and the error object wrapped for
	   * Java.
	   */
	  public static int SwigDirector_NativeCloudClient_SendHttpGetRequest__SWIG_2(NativeCloudClient jself, String url, long response, long errorData) {
	    return jself.SendHttpGetRequest(url, new ByteSequence(response, false), new ConnectorError(errorData, false));
	  }

	  /**
	   * level arrives as the raw native value, and LogLevel.swigToEnum maps it to a Java constant
	   * before the call. The matching native values are read by the LogLevel_ _get declarations
	   * further down. What happens to a value matching none of them is decided inside swigToEnum,
	   * not here.
	   */
	  public static void SwigDirector_NativeCloudClient_Log(NativeCloudClient jself, String debugTerminalString, int level) {
	    jself.Log(debugTerminalString, LogLevel.swigToEnum(level));
	  }

	  /**
	   * The timestamp passes back as a long, unchanged. The only failure channel this signature
	   * gives the Java side is the ConnectorError wrapper, which points at the caller's own error
	   * object.
	   */
	  public static long SwigDirector_NativeCloudClient_GetUtcTimeStamp(NativeCloudClient jself, long errorData) {
	    return jself.GetUtcTimeStamp(new ConnectorError(errorData, false));
	  }

	  /**
	   * The URL getters share one shape: a non-owning ConnectorError wrapper goes in and a Java
	   * String comes out. This one supplies the ticket granting server address.
	   */
	  public static String SwigDirector_NativeCloudClient_GetUrlTicketGrantingServer(NativeCloudClient jself, long errorData) {
	    return jself.GetUrlTicketGrantingServer(new ConnectorError(errorData, false));
	  }

	  /**
	   * Supplies the sync server address. Any error the Java side adds to the wrapper is visible
	   * to the native caller, because the wrapper points at the caller's object rather than at a
	   * copy.
	   */
	  public static String SwigDirector_NativeCloudClient_GetUrlSyncServer(NativeCloudClient jself, long errorData) {
	    return jself.GetUrlSyncServer(new ConnectorError(errorData, false));
	  }

	  /**
	   * Supplies the push service address, with the same error wrapping as the other URL getters.
	   */
	  public static String SwigDirector_NativeCloudClient_GetUrlPushService(NativeCloudClient jself, long errorData) {
	    return jself.GetUrlPushService(new ConnectorError(errorData, false));
	  }

	  /**
	   * Same shape for GetUrlSmidServer: the error object is wrapped without ownership and the
	   * String result goes back unchanged.
	   */
	  public static String SwigDirector_NativeCloudClient_GetUrlSmidServer(NativeCloudClient jself, long errorData) {
	    return jself.GetUrlSmidServer(new ConnectorError(errorData, false));
	  }

	  /**
	   * Supplies the authorization server address, handled exactly like the other URL getters.
	   */
	  public static String SwigDirector_NativeCloudClient_GetUrlAuthorizationServer(NativeCloudClient jself, long errorData) {
	    return jself.GetUrlAuthorizationServer(new ConnectorError(errorData, false));
	  }

	  /**
	   * The four product fields are native strings owned by the caller. Java fills them through
	   * the CppString wrappers, for instance with setStringValue or CppString_append declared
	   * below, since one return value cannot carry four strings.
	   */
	  public static void SwigDirector_NativeCloudClient_GetProduktInfo(NativeCloudClient jself, long applicationVersion, long productId, long aosVersion, long aosProductId, long errorData) {
	    jself.GetProduktInfo(new CppString(applicationVersion, false), new CppString(productId, false), new CppString(aosVersion, false), new CppString(aosProductId, false), new ConnectorError(errorData, false));
	  }

	  /**
	   * bytesPerDay and bytesPerMonth pass straight into Java. The enum constant Java returns is
	   * turned back into a number with swigValue, so the native side receives the value that
	   * constant was built with. A null return fails at the swigValue call with a
	   * NullPointerException.
	   */
	  public static int SwigDirector_NativeCloudClient_QuotaInformation(NativeCloudClient jself, long bytesPerDay, long bytesPerMonth) {
	    return jself.QuotaInformation(bytesPerDay, bytesPerMonth).swigValue();
	  }

	  /**
	   * syncStep is converted to a ConnectorSyncStep constant before the call. Values such as
	   * those read by ConnectorSyncStep_Done_get and ConnectorSyncStep_All_get below belong to
	   * this enumeration. The boolean Java returns is passed back unchanged.
	   */
	  public static boolean SwigDirector_NativeCloudClient_OnSyncStepChanged(NativeCloudClient jself, int syncStep, String message) {
	    return jself.OnSyncStepChanged(ConnectorSyncStep.swigToEnum(syncStep), message);
	  }

	  /**
	   * UUID creation is left to the Java side. The returned string becomes the native value, and
	   * the error wrapper is the only way to signal that no UUID could be made.
	   */
	  public static String SwigDirector_NativeCloudClient_CreateUUID(NativeCloudClient jself, long error) {
	    return jself.CreateUUID(new ConnectorError(error, false));
	  }

	  /**
	   * protocolEntry wraps the caller's entry without owning it. Its URL and content can be read
	   * through ProtocolEntry_Url_get and ProtocolEntry_Content_get below while the native entry
	   * exists.
	   */
	  public static void SwigDirector_NativeCloudClient_AddProtocolEntry(NativeCloudClient jself, long protocolEntry) {
	    jself.AddProtocolEntry(new ProtocolEntry(protocolEntry, false));
	  }

	  /**
	   * jbuffer is a raw byte address. A value of 0 reaches Java as null; any other value arrives
	   * as an opaque SWIGTYPE_p_unsigned_char that Java cannot index, so bytes reach such an
	   * address through native helpers like memmove below. length passes through unchanged: with
	   * length 16, the Java handler receives 16 along with the same address.
	   */
	  public static void SwigDirector_NativeCloudCryptoHandler_CreateRandomBytes(NativeCloudCryptoHandler self, long jbuffer, long length, long error) {
	    self.CreateRandomBytes(jbuffer == 0 ? null : new SWIGTYPE_p_unsigned_char(jbuffer, false), length, new ConnectorError(error, false));
	  }

	  /**
	   * Password, salt and output are wrapped without taking ownership, so whatever the Java
	   * handler puts into output stays in the caller's buffer. iterations and the boolean result
	   * pass through unchanged, so the native caller sees exactly the number and verdict involved.
	   */
	  public static boolean SwigDirector_NativeCloudCryptoHandler_DeriveKeyPkcs5Pbkdf2(NativeCloudCryptoHandler self, long passwort, long salt, long iterations, long output, long error) {
	    return self.DeriveKeyPkcs5Pbkdf2(new ByteSequence(passwort, false), new ByteSequence(salt, false), iterations, new ByteSequence(output, false), new ConnectorError(error, false));
	  }

	  /**
	   * initialVector is the only raw pointer here: 0 becomes null, and anything else an opaque
	   * pointer. input, key and output are ByteSequence wrappers over native buffers, and the
	   * boolean goes back unchanged.
	   */
	  public static boolean SwigDirector_NativeCloudCryptoHandler_AesCbcEncryptWithPkcs7Padding(NativeCloudCryptoHandler self, long input, long initialVector, long key, long output, long error) {
	    return self.AesCbcEncryptWithPkcs7Padding(new ByteSequence(input, false), initialVector == 0 ? null : new SWIGTYPE_p_unsigned_char(initialVector, false), new ByteSequence(key, false), new ByteSequence(output, false), new ConnectorError(error, false));
	  }

	  /**
	   * Decrypt counterpart with identical wrapping, including null for an initialVector of 0. A
	   * Java handler can share one piece of code for turning that pointer into bytes between
	   * encryption and decryption.
	   */
	  public static boolean SwigDirector_NativeCloudCryptoHandler_AesCbcDecryptWithPkcs7Padding(NativeCloudCryptoHandler self, long input, long initialVector, long key, long output, long error) {
	    return self.AesCbcDecryptWithPkcs7Padding(new ByteSequence(input, false), initialVector == 0 ? null : new SWIGTYPE_p_unsigned_char(initialVector, false), new ByteSequence(key, false), new ByteSequence(output, false), new ConnectorError(error, false));
	  }

	  /**
	   * Each credentials getter below takes only a non-owning error wrapper and returns a Java
	   * String that JNI converts for the native caller. This one returns the mobile token.
	   */
	  public static String SwigDirector_NativeCloudCredentialsHandler_GetMobileToken(NativeCloudCredentialsHandler self, long error) {
	    return self.GetMobileToken(new ConnectorError(error, false));
	  }

	  /**
	   * License key getter with the same shape. A problem is reported through the error wrapper,
	   * not through the return value.
	   */
	  public static String SwigDirector_NativeCloudCredentialsHandler_GetLicenseKey(NativeCloudCredentialsHandler self, long error) {
	    return self.GetLicenseKey(new ConnectorError(error, false));
	  }

	  /**
	   * Returns the cloud id. StoreCloudId below is the matching write path that native code uses
	   * to hand a new id back to Java.
	   */
	  public static String SwigDirector_NativeCloudCredentialsHandler_GetCloudId(NativeCloudCredentialsHandler self, long error) {
	    return self.GetCloudId(new ConnectorError(error, false));
	  }

	  /**
	   * Same shape for GetAltCloudOtp: an error wrapper goes in, a String comes out, and there are
	   * no other arguments.
	   */
	  public static String SwigDirector_NativeCloudCredentialsHandler_GetAltCloudOtp(NativeCloudCredentialsHandler self, long error) {
	    return self.GetAltCloudOtp(new ConnectorError(error, false));
	  }

	  /**
	   * Cloud password getter. The returned String travels to native code unchanged.
	   */
	  public static String SwigDirector_NativeCloudCredentialsHandler_GetCloudPwd(NativeCloudCredentialsHandler self, long error) {
	    return self.GetCloudPwd(new ConnectorError(error, false));
	  }

	  /**
	   * Write direction: native code passes the cloud id as a Java String, and the wrapped error
	   * object is where the Java side records a failed store.
	   */
	  public static void SwigDirector_NativeCloudCredentialsHandler_StoreCloudId(NativeCloudCredentialsHandler self, String cloudId, long error) {
	    self.StoreCloudId(cloudId, new ConnectorError(error, false));
	  }

	  /**
	   * Out-parameter form. Native code supplies its own RegistrationConfirmationData object, and
	   * Java fills its action, code and id fields through the setters declared below.
	   */
	  public static void SwigDirector_NativeCloudCredentialsHandler_GetRegistrationConfirmationData(NativeCloudCredentialsHandler self, long registrationConfirmationData, long error) {
	    self.GetRegistrationConfirmationData(new RegistrationConfirmationData(registrationConfirmationData, false), new ConnectorError(error, false));
	  }

	  /**
	   * Like the confirmation callback, the RegistrationData object belongs to the caller, and
	   * Java fills it through the RegistrationData_ _set natives.
	   */
	  public static void SwigDirector_NativeCloudCredentialsHandler_GetRegistrationData(NativeCloudCredentialsHandler self, long registrationData, long error) {
	    self.GetRegistrationData(new RegistrationData(registrationData, false), new ConnectorError(error, false));
	  }

	  /**
	   * Another credentials getter of the same shape: error wrapper in, String out.
	   */
	  public static String SwigDirector_NativeCloudCredentialsHandler_GetStarmoneyId(NativeCloudCredentialsHandler self, long error) {
	    return self.GetStarmoneyId(new ConnectorError(error, false));
	  }

	  /**
	   * Both values come in as native string out-parameters. Java therefore returns them by
	   * writing into the two CppString wrappers, not through a return value.
	   */
	  public static void SwigDirector_NativeCloudCredentialsHandler_GetAuthTokenAndAppInstId(NativeCloudCredentialsHandler self, long cloudAuthToken, long appInstId, long error) {
	    self.GetAuthTokenAndAppInstId(new CppString(cloudAuthToken, false), new CppString(appInstId, false), new ConnectorError(error, false));
	  }

	  /**
	   * Counterpart of the getter above: both values arrive as Java Strings for the Java side to
	   * keep, with the error wrapper for failures.
	   */
	  public static void SwigDirector_NativeCloudCredentialsHandler_StoreAuthTokenAndAppInstId(NativeCloudCredentialsHandler self, String cloudAuthToken, String appInstId, long error) {
	    self.StoreAuthTokenAndAppInstId(cloudAuthToken, appInstId, new ConnectorError(error, false));
	  }

	  /**
	   * Notification only. There is no error object and no result, so the native side gets no
	   * feedback from this call.
	   */
	  public static void SwigDirector_NativeCloudCredentialsHandler_NotifyAltCloudClientOtp(NativeCloudCredentialsHandler self, String message) {
	    self.NotifyAltCloudClientOtp(message);
	  }

	  /**
	   * capabilitiesVector is a native string vector wrapped without ownership. Java reads it with
	   * StringVector_size and StringVector_get, and its boolean answer passes straight back.
	   */
	  public static boolean SwigDirector_NativeSyncClientAccounts_ConfigCapabilitiesAccounts(NativeSyncClientAccounts self, long capabilitiesVector) {
	    return self.ConfigCapabilitiesAccounts(new StringVector(capabilitiesVector, false));
	  }

	  /**
	   * Same handling as the accounts capability callback, but for accesses. Both reach separate
	   * Java methods, so the two capability lists can differ.
	   */
	  public static boolean SwigDirector_NativeSyncClientAccounts_ConfigCapabilitiesAccesses(NativeSyncClientAccounts self, long capabilitiesVector) {
	    return self.ConfigCapabilitiesAccesses(new StringVector(capabilitiesVector, false));
	  }

	  /**
	   * Returns the stored accounts timestamp as a long. There is no error channel, so the native
	   * side gets whatever number Java returns.
	   */
	  public static long SwigDirector_NativeSyncClientAccounts_GetLastSyncAccountsTimestamp(NativeSyncClientAccounts self) {
	    return self.GetLastSyncAccountsTimestamp();
	  }

	  /**
	   * accounts is a DtoVector owned by the caller. Java can add account objects to it with
	   * DtoVector_addDto below, and they are visible natively once this returns.
	   */
	  public static boolean SwigDirector_NativeSyncClientAccounts_RetrieveAccounts(NativeSyncClientAccounts self, long accounts) {
	    return self.RetrieveAccounts(new DtoVector(accounts, false));
	  }

	  /**
	   * For storing, the same vector type is read rather than filled: Java walks it with
	   * DtoVector_size and DtoVector_getDtoBase, and narrows entries with the castTo natives.
	   */
	  public static boolean SwigDirector_NativeSyncClientAccounts_StoreAccounts(NativeSyncClientAccounts self, long accounts) {
	    return self.StoreAccounts(new DtoVector(accounts, false));
	  }

	  /**
	   * Allowed account-access connections come back through a DtoVector as well. Its elements are
	   * AllowedAccountAccessConnectionDto objects, judging by the store counterpart further down.
	   */
	  public static boolean SwigDirector_NativeSyncClientAccounts_RetrieveAllowedAccountAccessConnections(NativeSyncClientAccounts self, long accounts) {
	    return self.RetrieveAllowedAccountAccessConnections(new DtoVector(accounts, false));
	  }

	  /**
	   * Accesses go to Java in a caller-owned DtoVector. The boolean Java returns is the only
	   * result the native side receives.
	   */
	  public static boolean SwigDirector_NativeSyncClientAccounts_StoreAccesses(NativeSyncClientAccounts self, long accesses) {
	    return self.StoreAccesses(new DtoVector(accesses, false));
	  }

	  /**
	   * Retrieve direction for accesses, with the same wrapping as RetrieveAccounts.
	   */
	  public static boolean SwigDirector_NativeSyncClientAccounts_RetrieveAccesses(NativeSyncClientAccounts self, long accesses) {
	    return self.RetrieveAccesses(new DtoVector(accesses, false));
	  }

	/**
	 * NativeAndroidCloudClient gets its own set of director entries, because each director method
	 * is looked up by its own name. They mirror the NativeCloudClient entries above argument for
	 * argument. This one wraps a caller-owned ProtocolEntry.
	 */
	public static void SwigDirector_NativeAndroidCloudClient_AddProtocolEntry(NativeAndroidCloudClient jself, long protocolEntry) {
    jself.AddProtocolEntry(new ProtocolEntry(protocolEntry, false));
  }

  /**
   * UUID creation for the Android client, with the same non-owning error wrapper as the generic
   * client.
   */
  public static String SwigDirector_NativeAndroidCloudClient_CreateUUID(NativeAndroidCloudClient jself, long error) {
    return jself.CreateUUID(new ConnectorError(error, false));
  }

  /**
   * Client id for the Android client. As in the generic form, there is no error object.
   */
  public static String SwigDirector_NativeAndroidCloudClient_GetClientId(NativeAndroidCloudClient jself) {
    return jself.GetClientId();
  }

  /**
   * Returns the credentials handler's native address for the Android client.
   */
  public static long SwigDirector_NativeAndroidCloudClient_GetCredentialsHandler(NativeAndroidCloudClient jself) {
    return NativeCloudCredentialsHandler.getCPtr(jself.GetCredentialsHandler());
  }

  /**
   * Returns the crypto handler's native address for the Android client.
   */
  public static long SwigDirector_NativeAndroidCloudClient_GetCryptoHandler(NativeAndroidCloudClient jself) {
    return NativeCloudCryptoHandler.getCPtr(jself.GetCryptoHandler());
  }

  /**
   * Product info for the Android client: four caller-owned native strings for Java to fill, plus
   * the error wrapper.
   */
  public static void SwigDirector_NativeAndroidCloudClient_GetProduktInfo(NativeAndroidCloudClient jself, long applicationVersion, long productId, long aosVersion, long aosProductId, long errorData) {
    jself.GetProduktInfo(new CppString(applicationVersion, false), new CppString(productId, false), new CppString(aosVersion, false), new CppString(aosProductId, false), new ConnectorError(errorData, false));
  }

  /**
   * The GetSyncClient entries for the Android client each return a native address via getCPtr,
   * exactly as the generic client's entries do.
   */
  public static long SwigDirector_NativeAndroidCloudClient_GetSyncClientAccounts(NativeAndroidCloudClient jself) {
    return NativeSyncClientAccounts.getCPtr(jself.GetSyncClientAccounts());
  }

  /**
   * Categories client for the Android client.
   */
  public static long SwigDirector_NativeAndroidCloudClient_GetSyncClientCategories(NativeAndroidCloudClient jself) {
    return NativeSyncClientCategories.getCPtr(jself.GetSyncClientCategories());
  }

  /**
   * Documents client for the Android client.
   */
  public static long SwigDirector_NativeAndroidCloudClient_GetSyncClientDocuments(NativeAndroidCloudClient jself) {
    return NativeSyncClientDocuments.getCPtr(jself.GetSyncClientDocuments());
  }

  /**
   * Invoices client for the Android client.
   */
  public static long SwigDirector_NativeAndroidCloudClient_GetSyncClientInvoices(NativeAndroidCloudClient jself) {
    return NativeSyncClientInvoices.getCPtr(jself.GetSyncClientInvoices());
  }

  /**
   * Push notifications client for the Android client.
   */
  public static long SwigDirector_NativeAndroidCloudClient_GetSyncClientPushNotifications(NativeAndroidCloudClient jself) {
    return NativeSyncClientPushNotifications.getCPtr(jself.GetSyncClientPushNotifications());
  }

  /**
   * Push target registration client for the Android client.
   */
  public static long SwigDirector_NativeAndroidCloudClient_GetSyncClientRegisterPushTarget(NativeAndroidCloudClient jself) {
    return NativeSyncClientRegisterPushTarget.getCPtr(jself.GetSyncClientRegisterPushTarget());
  }

  /**
   * Turnovers client for the Android client.
   */
  public static long SwigDirector_NativeAndroidCloudClient_GetSyncClientTurnovers(NativeAndroidCloudClient jself) {
    return NativeSyncClientTurnovers.getCPtr(jself.GetSyncClientTurnovers());
  }

  /**
   * The URL getters for the Android client wrap the error object and return a String, like their
   * generic counterparts.
   */
  public static String SwigDirector_NativeAndroidCloudClient_GetUrlAuthorizationServer(NativeAndroidCloudClient jself, long errorData) {
    return jself.GetUrlAuthorizationServer(new ConnectorError(errorData, false));
  }

  /**
   * Push service URL for the Android client.
   */
  public static String SwigDirector_NativeAndroidCloudClient_GetUrlPushService(NativeAndroidCloudClient jself, long errorData) {
    return jself.GetUrlPushService(new ConnectorError(errorData, false));
  }

  /**
   * GetUrlSmidServer for the Android client.
   */
  public static String SwigDirector_NativeAndroidCloudClient_GetUrlSmidServer(NativeAndroidCloudClient jself, long errorData) {
    return jself.GetUrlSmidServer(new ConnectorError(errorData, false));
  }

  /**
   * Sync server URL for the Android client.
   */
  public static String SwigDirector_NativeAndroidCloudClient_GetUrlSyncServer(NativeAndroidCloudClient jself, long errorData) {
    return jself.GetUrlSyncServer(new ConnectorError(errorData, false));
  }

  /**
   * Ticket granting server URL for the Android client.
   */
  public static String SwigDirector_NativeAndroidCloudClient_GetUrlTicketGrantingServer(NativeAndroidCloudClient jself, long errorData) {
    return jself.GetUrlTicketGrantingServer(new ConnectorError(errorData, false));
  }

  /**
   * UTC timestamp for the Android client, returned as a long.
   */
  public static long SwigDirector_NativeAndroidCloudClient_GetUtcTimeStamp(NativeAndroidCloudClient jself, long errorData) {
    return jself.GetUtcTimeStamp(new ConnectorError(errorData, false));
  }

  /**
   * Log callback for the Android client. The int level is mapped through LogLevel.swigToEnum
   * before Java sees it.
   */
  public static void SwigDirector_NativeAndroidCloudClient_Log(NativeAndroidCloudClient jself, String debugTerminalString, int level) {
    jself.Log(debugTerminalString, LogLevel.swigToEnum(level));
  }

  /**
   * Sync step notification for the Android client, with the int converted to ConnectorSyncStep and
   * the boolean passed back unchanged.
   */
  public static boolean SwigDirector_NativeAndroidCloudClient_OnSyncStepChanged(NativeAndroidCloudClient jself, int syncStep, String message) {
    return jself.OnSyncStepChanged(ConnectorSyncStep.swigToEnum(syncStep), message);
  }

  /**
   * Quota callback for the Android client. The enum Java returns is flattened with swigValue, so a
   * null result throws before anything reaches native code.
   */
  public static int SwigDirector_NativeAndroidCloudClient_QuotaInformation(NativeAndroidCloudClient jself, long bytesPerDay, long bytesPerMonth) {
    return jself.QuotaInformation(bytesPerDay, bytesPerMonth).swigValue();
  }

  /**
   * Full GET form for the Android client. The parameter is named responseHeader, as in the generic
   * GET, and 0 becomes null.
   */
  public static int SwigDirector_NativeAndroidCloudClient_SendHttpGetRequest__SWIG_0(NativeAndroidCloudClient jself, String url, long response, long errorData, long responseHeader, short flags) {
    return jself.SendHttpGetRequest(url, new ByteSequence(response, false), new ConnectorError(errorData, false), responseHeader == 0 ? null : new HeaderFieldsMap(responseHeader, false), flags);
  }

  /**
   * GET without flags for the Android client.
   */
  public static int SwigDirector_NativeAndroidCloudClient_SendHttpGetRequest__SWIG_1(NativeAndroidCloudClient jself, String url, long response, long errorData, long responseHeader) {
    return jself.SendHttpGetRequest(url, new ByteSequence(response, false), new ConnectorError(errorData, false), responseHeader == 0 ? null : new HeaderFieldsMap(responseHeader, false));
  }

  /**
   * Shortest GET form for the Android client.
   */
  public static int SwigDirector_NativeAndroidCloudClient_SendHttpGetRequest__SWIG_2(NativeAndroidCloudClient jself, String url, long response, long errorData) {
    return jself.SendHttpGetRequest(url, new ByteSequence(response, false), new ConnectorError(errorData, false));
  }

  /**
   * Full POST form for the Android client. Its header parameter is named responseHeader where the
   * generic POST says headers, but a 0 address still reaches Java as null.
   */
  public static int SwigDirector_NativeAndroidCloudClient_SendHttpPostRequest__SWIG_0(NativeAndroidCloudClient jself, String url, long requestPayload, long response, long errorData, long responseHeader, short flags) {
    return jself.SendHttpPostRequest(url, new ByteSequence(requestPayload, false), new ByteSequence(response, false), new ConnectorError(errorData, false), responseHeader == 0 ? null : new HeaderFieldsMap(responseHeader, false), flags);
  }

  /**
   * POST without flags for the Android client.
   */
  public static int SwigDirector_NativeAndroidCloudClient_SendHttpPostRequest__SWIG_1(NativeAndroidCloudClient jself, String url, long requestPayload, long response, long errorData, long responseHeader) {
    return jself.SendHttpPostRequest(url, new ByteSequence(requestPayload, false), new ByteSequence(response, false), new ConnectorError(errorData, false), responseHeader == 0 ? null : new HeaderFieldsMap(responseHeader, false));
  }

  /**
   * Shortest POST form for the Android client.
   */
  public static int SwigDirector_NativeAndroidCloudClient_SendHttpPostRequest__SWIG_2(NativeAndroidCloudClient jself, String url, long requestPayload, long response, long errorData) {
    return jself.SendHttpPostRequest(url, new ByteSequence(requestPayload, false), new ByteSequence(response, false), new ConnectorError(errorData, false));
  }

  /**
   * getCloudType exists only on the Android client. Its String result goes straight back to native
   * code, and NativeAndroidCloudClient_getCloudType below calls in the opposite direction.
   */
  public static String SwigDirector_NativeAndroidCloudClient_getCloudType(NativeAndroidCloudClient jself) {
    return jself.getCloudType();
  }

  // Director callbacks that forward calls to the sync client interfaces, plus native accessors for
  // the sync, account and turnover data transfer objects.
  static public boolean SwigDirector_NativeSyncClientAccounts_StoreAllowedAccountAccessConnections(NativeSyncClientAccounts self, long dtoPtr) {
    // dtoPtr is a DtoVector owned by the caller. The extra parentheses around the call have no
    // effect on the boolean returned.
    return (self.StoreAllowedAccountAccessConnections(new DtoVector(dtoPtr, false)));
  }

  /**
   * The timestamp travels as a plain long, and the boolean Java returns is passed back unchanged.
   */
  static public boolean SwigDirector_NativeSyncClientAccounts_StoreLastSyncAccountsTimestamp(NativeSyncClientAccounts self, long timestamp) {
    return (self.StoreLastSyncAccountsTimestamp(timestamp));
  }


  /**
   * The categories client has a single timestamp getter without an access argument, unlike the
   * turnovers client further down.
   */
  static public long SwigDirector_NativeSyncClientCategories_GetLastSyncTimestamp(NativeSyncClientCategories self) {
    return (self.GetLastSyncTimestamp());
  }

  /**
   * myCatsPtr wraps the caller's vector, so categories Java adds to it are held in native memory
   * after return.
   */
  static public boolean SwigDirector_NativeSyncClientCategories_RetrieveCategories(NativeSyncClientCategories self, long myCatsPtr) {
    return (self.RetrieveCategories(new DtoVector(myCatsPtr, false)));
  }

  /**
   * clData wraps one ClassifierDataDto rather than a vector. Its featureMap and categoryCountMap
   * are reached through the ClassifierDataDto accessors below.
   */
  static public boolean SwigDirector_NativeSyncClientCategories_RetrieveClassifierData(NativeSyncClientCategories self, long clData) {
    return (self.RetrieveClassifierData(new ClassifierDataDto(clData, false)));
  }

  /**
   * Store direction for categories: the same vector wrapping as RetrieveCategories, read from
   * instead of filled.
   */
  static public boolean SwigDirector_NativeSyncClientCategories_StoreCategories(NativeSyncClientCategories self, long myCatsPtr) {
    return (self.StoreCategories(new DtoVector(myCatsPtr, false)));
  }

  /**
   * Store direction for classifier data, again a single DTO wrapped without ownership.
   */
  static public boolean SwigDirector_NativeSyncClientCategories_StoreClassifierData(NativeSyncClientCategories self, long clData) {
    return (self.StoreClassifierData(new ClassifierDataDto(clData, false)));
  }

  /**
   * Categories timestamp store. The long reaches Java unchanged.
   */
  static public boolean SwigDirector_NativeSyncClientCategories_StoreLastSyncTimestamp(NativeSyncClientCategories self, long timestamp) {
    return (self.StoreLastSyncTimestamp(timestamp));
  }

  /**
   * System categories arrive through a separate call from StoreCategories but with the same vector
   * wrapping. The two sets therefore reach different Java methods.
   */
  static public boolean SwigDirector_NativeSyncClientCategories_StoreSystemCategories(NativeSyncClientCategories self, long mySysCatsPtr) {
    return (self.StoreSystemCategories(new DtoVector(mySysCatsPtr, false)));
  }


  /**
   * Documents timestamp getter with no arguments besides the Java object.
   */
  static public long SwigDirector_NativeSyncClientDocuments_GetLastSyncDocumentsTimestamp(NativeSyncClientDocuments self) {
    return (self.GetLastSyncDocumentsTimestamp());
  }

  /**
   * The documents client's RetrieveAccounts takes a StringVector, not a DtoVector as on the
   * accounts client, so Java fills it with strings.
   */
  static public boolean SwigDirector_NativeSyncClientDocuments_RetrieveAccounts(NativeSyncClientDocuments self, long accounts) {
    return (self.RetrieveAccounts(new StringVector(accounts, false)));
  }

  /**
   * Documents move in a DtoVector owned by the caller.
   */
  static public boolean SwigDirector_NativeSyncClientDocuments_RetrieveDocuments(NativeSyncClientDocuments self, long docs) {
    return (self.RetrieveDocuments(new DtoVector(docs, false)));
  }

  /**
   * data is a ByteSequence over native memory, hitCount a long and hitEncryptionKey a String. All
   * three reach Java unchanged apart from the wrapping of data.
   */
  static public boolean SwigDirector_NativeSyncClientDocuments_RetrieveLocalDocumentData(NativeSyncClientDocuments self, long data, long hitCount, String hitEncryptionKey) {
    return (self.RetrieveLocalDocumentData(new ByteSequence(data, false), hitCount, hitEncryptionKey));
  }

  /**
   * Store direction for documents, with the same DtoVector wrapping.
   */
  static public boolean SwigDirector_NativeSyncClientDocuments_StoreDocuments(NativeSyncClientDocuments self, long docs) {
    return (self.StoreDocuments(new DtoVector(docs, false)));
  }

  /**
   * Documents timestamp store.
   */
  static public boolean SwigDirector_NativeSyncClientDocuments_StoreLastSyncDocumentsTimestamp(NativeSyncClientDocuments self, long timestamp) {
    return (self.StoreLastSyncDocumentsTimestamp(timestamp));
  }

  /**
   * hitcount is spelled differently from the retrieve callback but is passed the same way, as a
   * long beside the data wrapper and the key string.
   */
  static public boolean SwigDirector_NativeSyncClientDocuments_StoreLocalDocumentData(NativeSyncClientDocuments self, long data, long hitcount, String hitEncryptionKey) {
    return (self.StoreLocalDocumentData(new ByteSequence(data, false), hitcount, hitEncryptionKey));
  }


  /**
   * Invoices timestamp getter.
   */
  static public long SwigDirector_NativeSyncClientInvoices_GetLastSyncInvoicesTimestamp(NativeSyncClientInvoices self) {
    return (self.GetLastSyncInvoicesTimestamp());
  }

  /**
   * Invoices move in a caller-owned DtoVector.
   */
  static public boolean SwigDirector_NativeSyncClientInvoices_RetrieveInvoices(NativeSyncClientInvoices self, long invoicesPtr) {
    return (self.RetrieveInvoices(new DtoVector(invoicesPtr, false)));
  }

  /**
   * Unlike the document data callbacks, there is no key string here, only the data wrapper and a
   * long.
   */
  static public boolean SwigDirector_NativeSyncClientInvoices_RetrieveLocalInvoiceData(NativeSyncClientInvoices self, long data, long hitCount) {
    return (self.RetrieveLocalInvoiceData(new ByteSequence(data, false), hitCount));
  }

  /**
   * Store direction for invoices.
   */
  static public boolean SwigDirector_NativeSyncClientInvoices_StoreInvoices(NativeSyncClientInvoices self, long invoicesPtr) {
    return (self.StoreInvoices(new DtoVector(invoicesPtr, false)));
  }

  /**
   * Invoices timestamp store.
   */
  static public boolean SwigDirector_NativeSyncClientInvoices_StoreLastSyncInvoicesTimestamp(NativeSyncClientInvoices self, long timestamp) {
    return (self.StoreLastSyncInvoicesTimestamp(timestamp));
  }

  /**
   * The long here is named hitId rather than a count. It is passed through unchanged, like the
   * other long arguments.
   */
  static public boolean SwigDirector_NativeSyncClientInvoices_StoreLocalInvoiceData(NativeSyncClientInvoices self, long data, long hitId) {
    return (self.StoreLocalInvoiceData(new ByteSequence(data, false), hitId));
  }


  /**
   * The push notifications client has only this store callback, with entries wrapped as a
   * DtoVector.
   */
  static public boolean SwigDirector_NativeSyncClientPushNotifications_StorePushNotifications(NativeSyncClientPushNotifications self, long entries) {
    return (self.StorePushNotifications(new DtoVector(entries, false)));
  }


  /**
   * data wraps the caller's RegisterPushTargetDto. Java fills its appid, deviceToken, locale and
   * os fields through the setters below, and reports problems through the error wrapper.
   */
  static public void SwigDirector_NativeSyncClientRegisterPushTarget_GetRegisterPushTargetData(NativeSyncClientRegisterPushTarget self, long data, long error) {
    self.GetRegisterPushTargetData(new RegisterPushTargetDto(data, false), new ConnectorError(error, false));
  }


  /**
   * caps is a string vector of capability names. Capabilities_GetCapabilityFromName below maps a
   * single name to its int form.
   */
  static public boolean SwigDirector_NativeSyncClientTurnovers_ConfigCapabilities(NativeSyncClientTurnovers self, long caps) {
    return (self.ConfigCapabilities(new StringVector(caps, false)));
  }

  /**
   * The turnovers timestamp takes an access string, so one timestamp can be kept per access.
   * StoreLastSyncTurnoversTimestamp below also takes an access string.
   */
  static public long SwigDirector_NativeSyncClientTurnovers_GetLastSyncTurnoversTimestamp(NativeSyncClientTurnovers self, String access) {
    return (self.GetLastSyncTurnoversTimestamp(access));
  }

  /**
   * As on the documents client, accounts here are a StringVector rather than a DtoVector.
   */
  static public boolean SwigDirector_NativeSyncClientTurnovers_RetrieveAccounts(NativeSyncClientTurnovers self, long accounts) {
    return (self.RetrieveAccounts(new StringVector(accounts, false)));
  }

  /**
   * accountRef is passed alongside the caller's vector, so Java can restrict which balances it
   * adds.
   */
  static public boolean SwigDirector_NativeSyncClientTurnovers_RetrieveBalances(NativeSyncClientTurnovers self, long validSyncDtos, String accountRef) {
    return (self.RetrieveBalances(new DtoVector(validSyncDtos, false), accountRef));
  }

  /**
   * bookingRef is a single String, passed next to the vector Java fills.
   */
  static public boolean SwigDirector_NativeSyncClientTurnovers_RetrieveTurnovers(NativeSyncClientTurnovers self, long turnops, String bookingRef) {
    return (self.RetrieveTurnovers(new DtoVector(turnops, false), bookingRef));
  }

  /**
   * Here the booking references arrive as a native StringVector instead of a single String, so
   * several references can be requested in one call.
   */
  static public boolean SwigDirector_NativeSyncClientTurnovers_RetrieveTurnoversByUuid(NativeSyncClientTurnovers self, long turnovers, long bookingRef) {
    return (self.RetrieveTurnoversByUuid(new DtoVector(turnovers, false), new StringVector(bookingRef, false)));
  }

  /**
   * Store direction for balances.
   */
  static public boolean SwigDirector_NativeSyncClientTurnovers_StoreBalances(NativeSyncClientTurnovers self, long balances) {
    return (self.StoreBalances(new DtoVector(balances, false)));
  }

  /**
   * Store direction for the per-access timestamp: the access string and the long both reach Java
   * unchanged.
   */
  static public boolean SwigDirector_NativeSyncClientTurnovers_StoreLastSyncTurnoversTimestamp(NativeSyncClientTurnovers self, String access, long timestamp) {
    return (self.StoreLastSyncTurnoversTimestamp(access, timestamp));
  }

  /**
   * Store direction for turnovers.
   */
  static public boolean SwigDirector_NativeSyncClientTurnovers_StoreTurnovers(NativeSyncClientTurnovers self, long turnovers) {
    return (self.StoreTurnovers(new DtoVector(turnovers, false)));
  }

  /**
   * These _get natives read integer constants from the library on every call. Java keeps no copy,
   * so each value always comes from the library currently loaded.
   */
  public final static native int ACCESS_get();
  public final static native int ACCOUNT_get();
  public final static native int ALLOWEDTX_get();
  public final static native int ACCOUNT_TURNOVERS_get();
  public final static native int ACCOUNT_DOCUMENTS_get();
  public final static native int ALL_DOCUMENTS_get();
  public final static native int CATEGORY_get();
  /**
   * A single constant returned as a Java char from a native character value.
   */
  public final static native char CAPABILITIES_LIST_DELIMITER_get();
  /**
   * ByteTypePrt natives take the pair used throughout this file: selfPtr is the native address,
   * and self is the proxy, passed along so it stays reachable during the call. assign and value
   * move a single value widened to a Java short.
   */
  public final static native void ByteTypePrt_assign(long selfPtr, ByteTypePrt self, short value);
  public final static native short ByteTypePrt_value(long selfPtr, ByteTypePrt self);
  /**
   * cast returns the raw address of the wrapped value, and frompointer builds a pointer object
   * from an address. Both return longs for a proxy to wrap.
   */
  public final static native long ByteTypePrt_cast(long selfPtr, ByteTypePrt self);
  public final static native long ByteTypePrt_frompointer(long pointer);
  /**
   * clear and append change the native byte buffer in place. append receives the Java array and
   * its length as separate arguments.
   */
  public final static native void ByteSequence_clear(long selfPtr, ByteSequence self);
  public final static native void ByteSequence_append(long selfPtr, ByteSequence self, byte[] data, long length);
  /**
   * The returned byte[] is a Java array, so changing it does not change the native buffer; clear
   * and append do that.
   */
  public final static native byte[] ByteSequence_getData(long selfPtr, ByteSequence self);
  /**
   * Each DTO class repeats one pattern. GetStaticClassName needs no instance, while GetClassName
   * is asked of an object, so it can report a more derived class than the static form.
   */
  public final static native String AccessSyncDto_GetStaticClassName();
  public final static native String AccessSyncDto_GetClassName(long selfPtr, AccessSyncDto self);
  public final static native String AccessSyncDto_type_get(long selfPtr, AccessSyncDto self);
  public final static native void AccessSyncDto_type_set(long selfPtr, AccessSyncDto self, String value);
  /**
   * Compares this DTO with another by their native addresses. matchMode is a short, and the int
   * result comes straight from native code.
   */
  public final static native int AccessSyncDto_Matches(long selfPtr, AccessSyncDto self, long otherPtr, DtoBase other, short matchMode);
  /**
   * Converts a pointer to this class into a pointer to its base class, for building the base part
   * of a proxy. The base address may differ from the derived one, so the derived address is not
   * reused directly.
   */
  public final static native long AccessSyncDto_SWIGUpcast(long ptr);
  /**
   * AccountSyncDto follows the same class-name pattern as AccessSyncDto.
   */
  public final static native String AccountSyncDto_GetStaticClassName();
  public final static native String AccountSyncDto_GetClassName(long selfPtr, AccountSyncDto self);
  public final static native String AccountSyncDto_type_get(long selfPtr, AccountSyncDto self);
  public final static native void AccountSyncDto_type_set(long selfPtr, AccountSyncDto self, String value);
  public final static native String AccountSyncDto_accountName_get(long selfPtr, AccountSyncDto self);
  public final static native void AccountSyncDto_accountName_set(long selfPtr, AccountSyncDto self, String value);
  public final static native String AccountSyncDto_description_get(long selfPtr, AccountSyncDto self);
  public final static native void AccountSyncDto_description_set(long selfPtr, AccountSyncDto self, String value);
  public final static native String AccountSyncDto_bankCodeNumber_get(long selfPtr, AccountSyncDto self);
  public final static native void AccountSyncDto_bankCodeNumber_set(long selfPtr, AccountSyncDto self, String value);
  public final static native long AccountSyncDto_saldoDate_get(long selfPtr, AccountSyncDto self);
  /**
   * saldoDate, saldoValue and saldoCurrency are nullable. The getters return the address of a
   * native Nullable object, and the setters take one as pointer plus proxy, so a missing value is
   * expressed with NullableLong_SetNull or NullableString_SetNull rather than Java null.
   */
  public final static native void AccountSyncDto_saldoDate_set(long selfPtr, AccountSyncDto self, long valuePtr, NullableLong value);
  public final static native long AccountSyncDto_saldoValue_get(long selfPtr, AccountSyncDto self);
  public final static native void AccountSyncDto_saldoValue_set(long selfPtr, AccountSyncDto self, long valuePtr, NullableLong value);
  public final static native long AccountSyncDto_saldoCurrency_get(long selfPtr, AccountSyncDto self);
  public final static native void AccountSyncDto_saldoCurrency_set(long selfPtr, AccountSyncDto self, long valuePtr, NullableString value);
  /**
   * Takes a capability name as a String and gives the native answer for this DTO.
   */
  public final static native boolean AccountSyncDto_IsUserDataCapability(long selfPtr, AccountSyncDto self, String capability);
  /**
   * Factory takes no arguments and returns the address of a fresh native object for a proxy to
   * wrap.
   */
  public final static native long AccountSyncDto_Factory();
  public final static native int AccountSyncDto_Matches(long selfPtr, AccountSyncDto self, long otherPtr, DtoBase other, short matchMode);
  public final static native long AccountSyncDto_SWIGUpcast(long ptr);
  /**
   * AccountReferenceDto stores a reference to an account: bic, iban, institute, number and
   * subAccAttribute as Strings, and countryIndicator as a long.
   */
  public final static native String AccountReferenceDto_GetStaticClassName();
  public final static native String AccountReferenceDto_GetClassName(long selfPtr, AccountReferenceDto self);
  public final static native String AccountReferenceDto_bic_get(long selfPtr, AccountReferenceDto self);
  public final static native void AccountReferenceDto_bic_set(long selfPtr, AccountReferenceDto self, String value);
  public final static native long AccountReferenceDto_countryIndicator_get(long selfPtr, AccountReferenceDto self);
  public final static native void AccountReferenceDto_countryIndicator_set(long selfPtr, AccountReferenceDto self, long value);
  public final static native String AccountReferenceDto_iban_get(long selfPtr, AccountReferenceDto self);
  public final static native void AccountReferenceDto_iban_set(long selfPtr, AccountReferenceDto self, String value);
  public final static native String AccountReferenceDto_institute_get(long selfPtr, AccountReferenceDto self);
  public final static native void AccountReferenceDto_institute_set(long selfPtr, AccountReferenceDto self, String value);
  public final static native String AccountReferenceDto_number_get(long selfPtr, AccountReferenceDto self);
  public final static native void AccountReferenceDto_number_set(long selfPtr, AccountReferenceDto self, String value);
  public final static native String AccountReferenceDto_subAccAttribute_get(long selfPtr, AccountReferenceDto self);
  public final static native void AccountReferenceDto_subAccAttribute_set(long selfPtr, AccountReferenceDto self, String value);
  public final static native long AccountReferenceDto_Factory();
  /**
   * Returns the raw address held by an AccountReferenceDtoPtr wrapper, so the referenced DTO can
   * be wrapped separately.
   */
  public final static native long AccountReferenceDtoPtr_Get(long selfPtr, AccountReferenceDtoPtr self);
  public final static native long AccountReferenceDto_SWIGUpcast(long ptr);
  /**
   * AllowedAccountAccessConnectionDto holds an account and an access, each as a long external id
   * and as a String.
   */
  public final static native String AllowedAccountAccessConnectionDto_GetStaticClassName();
  public final static native String AllowedAccountAccessConnectionDto_GetClassName(long selfPtr, AllowedAccountAccessConnectionDto self);
  public final static native long AllowedAccountAccessConnectionDto_accountExternalId_get(long selfPtr, AllowedAccountAccessConnectionDto self);
  public final static native void AllowedAccountAccessConnectionDto_accountExternalId_set(long selfPtr, AllowedAccountAccessConnectionDto self, long value);
  public final static native long AllowedAccountAccessConnectionDto_accessExternalId_get(long selfPtr, AllowedAccountAccessConnectionDto self);
  public final static native void AllowedAccountAccessConnectionDto_accessExternalId_set(long selfPtr, AllowedAccountAccessConnectionDto self, long value);
  public final static native String AllowedAccountAccessConnectionDto_account_get(long selfPtr, AllowedAccountAccessConnectionDto self);
  public final static native void AllowedAccountAccessConnectionDto_account_set(long selfPtr, AllowedAccountAccessConnectionDto self, String value);
  public final static native String AllowedAccountAccessConnectionDto_access_get(long selfPtr, AllowedAccountAccessConnectionDto self);
  public final static native void AllowedAccountAccessConnectionDto_access_set(long selfPtr, AllowedAccountAccessConnectionDto self, String value);
  public final static native long AllowedAccountAccessConnectionDto_Factory();
  public final static native long AllowedAccountAccessConnectionDto_SWIGUpcast(long ptr);
  /**
   * BalanceSyncDto keeps its dates and value as longs and its currency and account reference as
   * Strings.
   */
  public final static native String BalanceSyncDto_GetStaticClassName();
  public final static native String BalanceSyncDto_GetClassName(long selfPtr, BalanceSyncDto self);
  public final static native String BalanceSyncDto_accountRef_get(long selfPtr, BalanceSyncDto self);
  public final static native void BalanceSyncDto_accountRef_set(long selfPtr, BalanceSyncDto self, String value);
  public final static native long BalanceSyncDto_turnoverFetchDate_get(long selfPtr, BalanceSyncDto self);
  public final static native void BalanceSyncDto_turnoverFetchDate_set(long selfPtr, BalanceSyncDto self, long value);
  public final static native long BalanceSyncDto_balanceDate_get(long selfPtr, BalanceSyncDto self);
  public final static native void BalanceSyncDto_balanceDate_set(long selfPtr, BalanceSyncDto self, long value);
  public final static native long BalanceSyncDto_balanceValue_get(long selfPtr, BalanceSyncDto self);
  public final static native void BalanceSyncDto_balanceValue_set(long selfPtr, BalanceSyncDto self, long value);
  public final static native String BalanceSyncDto_balanceCurrency_get(long selfPtr, BalanceSyncDto self);
  public final static native void BalanceSyncDto_balanceCurrency_set(long selfPtr, BalanceSyncDto self, String value);
  public final static native long BalanceSyncDto_Factory();
  public final static native int BalanceSyncDto_Matches(long selfPtr, BalanceSyncDto self, long otherPtr, DtoBase other, short matchMode);
  public final static native long BalanceSyncDto_SWIGUpcast(long ptr);
  /**
   * SetParentUuid is a method rather than a field setter, so the native class decides which field
   * receives the parent id.
   */
  public final static native void BalanceSyncDto_SetParentUuid(long selfPtr, BalanceSyncDto self, String parentUuid);
  /**
   * BankAccountSyncDto reads countryIndicator as a String, while AccountReferenceDto and
   * CCTurnoverSyncDto read it as a long. Copying the value between these types needs a conversion.
   */
  public final static native String BankAccountSyncDto_GetStaticClassName();
  public final static native String BankAccountSyncDto_GetClassName(long selfPtr, BankAccountSyncDto self);
  public final static native String BankAccountSyncDto_accountNumber_get(long selfPtr, BankAccountSyncDto self);
  public final static native void BankAccountSyncDto_accountNumber_set(long selfPtr, BankAccountSyncDto self, String value);
  public final static native String BankAccountSyncDto_subAccAttribute_get(long selfPtr, BankAccountSyncDto self);
  public final static native void BankAccountSyncDto_subAccAttribute_set(long selfPtr, BankAccountSyncDto self, String value);
  public final static native String BankAccountSyncDto_bic_get(long selfPtr, BankAccountSyncDto self);
  public final static native void BankAccountSyncDto_bic_set(long selfPtr, BankAccountSyncDto self, String value);
  public final static native String BankAccountSyncDto_countryIndicator_get(long selfPtr, BankAccountSyncDto self);
  public final static native void BankAccountSyncDto_countryIndicator_set(long selfPtr, BankAccountSyncDto self, String value);
  public final static native String BankAccountSyncDto_iban_get(long selfPtr, BankAccountSyncDto self);
  public final static native void BankAccountSyncDto_iban_set(long selfPtr, BankAccountSyncDto self, String value);
  public final static native String BankAccountSyncDto_owner_get(long selfPtr, BankAccountSyncDto self);
  public final static native void BankAccountSyncDto_owner_set(long selfPtr, BankAccountSyncDto self, String value);
  public final static native String BankAccountSyncDto_currency_get(long selfPtr, BankAccountSyncDto self);
  public final static native void BankAccountSyncDto_currency_set(long selfPtr, BankAccountSyncDto self, String value);
  public final static native String BankAccountSyncDto_subAccKind_get(long selfPtr, BankAccountSyncDto self);
  public final static native void BankAccountSyncDto_subAccKind_set(long selfPtr, BankAccountSyncDto self, String value);
  public final static native long BankAccountSyncDto_Factory();
  public final static native int BankAccountSyncDto_Matches(long selfPtr, BankAccountSyncDto self, long otherPtr, DtoBase other, short matchMode);
  public final static native long BankAccountSyncDto_SWIGUpcast(long ptr);
  /**
   * BLCTurnoverSyncDto adds one long field, phase, on top of what its base class provides.
   */
  public final static native String BLCTurnoverSyncDto_GetStaticClassName();
  public final static native String BLCTurnoverSyncDto_GetClassName(long selfPtr, BLCTurnoverSyncDto self);
  public final static native long BLCTurnoverSyncDto_phase_get(long selfPtr, BLCTurnoverSyncDto self);
  public final static native void BLCTurnoverSyncDto_phase_set(long selfPtr, BLCTurnoverSyncDto self, long value);
  public final static native long BLCTurnoverSyncDto_Factory();
  public final static native int BLCTurnoverSyncDto_Matches(long selfPtr, BLCTurnoverSyncDto self, long otherPtr, DtoBase other, short matchMode);
  public final static native long BLCTurnoverSyncDto_SWIGUpcast(long ptr);
  /**
   * CCTurnoverSyncDto mixes Strings for references and codes with a boolean for booked.
   */
  public final static native String CCTurnoverSyncDto_GetStaticClassName();
  public final static native String CCTurnoverSyncDto_GetClassName(long selfPtr, CCTurnoverSyncDto self);
  public final static native String CCTurnoverSyncDto_chargesKey_get(long selfPtr, CCTurnoverSyncDto self);
  public final static native void CCTurnoverSyncDto_chargesKey_set(long selfPtr, CCTurnoverSyncDto self, String value);
  public final static native String CCTurnoverSyncDto_aeeBookingReference_get(long selfPtr, CCTurnoverSyncDto self);
  public final static native void CCTurnoverSyncDto_aeeBookingReference_set(long selfPtr, CCTurnoverSyncDto self, String value);
  public final static native String CCTurnoverSyncDto_bookingReference_get(long selfPtr, CCTurnoverSyncDto self);
  public final static native void CCTurnoverSyncDto_bookingReference_set(long selfPtr, CCTurnoverSyncDto self, String value);
  public final static native boolean CCTurnoverSyncDto_booked_get(long selfPtr, CCTurnoverSyncDto self);
  public final static native void CCTurnoverSyncDto_booked_set(long selfPtr, CCTurnoverSyncDto self, boolean value);
  public final static native String CCTurnoverSyncDto_billingCode_get(long selfPtr, CCTurnoverSyncDto self);
  public final static native void CCTurnoverSyncDto_billingCode_set(long selfPtr, CCTurnoverSyncDto self, String value);
  public final static native long CCTurnoverSyncDto_Factory();
  public final static native int CCTurnoverSyncDto_Matches(long selfPtr, CCTurnoverSyncDto self, long otherPtr, DtoBase other, short matchMode);
  public final static native long CCTurnoverSyncDto_SWIGUpcast(long ptr);

  /**
   * Capability constants, again read from the library on each call.
   */
  public final static native int CLOUDSYNC_CAP_UNKNOWN_get();
  public final static native int CLOUDSYNC_CAP_ALL_get();
  /**
   * These CCTurnoverSyncDto accessors use the jarg naming of the rest of the file but bind the
   * same way: jarg1 is the native address and jarg1_ the proxy kept reachable.
   */
  public final static native long CCTurnoverSyncDto_originalAmountValue_get(long jarg1, CCTurnoverSyncDto jarg1_);
  public final static native void CCTurnoverSyncDto_originalAmountValue_set(long jarg1, CCTurnoverSyncDto jarg1_, long jarg2);
  /**
   * exchangeRate travels as a String while originalAmountValue is a long, so no floating-point
   * rounding happens at this boundary.
   */
  public final static native String CCTurnoverSyncDto_exchangeRate_get(long jarg1, CCTurnoverSyncDto jarg1_);
  public final static native void CCTurnoverSyncDto_exchangeRate_set(long jarg1, CCTurnoverSyncDto jarg1_, String jarg2);
  public final static native String CCTurnoverSyncDto_originalAmountCurrency_get(long jarg1, CCTurnoverSyncDto jarg1_);
  public final static native void CCTurnoverSyncDto_originalAmountCurrency_set(long jarg1, CCTurnoverSyncDto jarg1_, String jarg2);
  public final static native long CCTurnoverSyncDto_countryIndicator_get(long jarg1, CCTurnoverSyncDto jarg1_);
  public final static native void CCTurnoverSyncDto_countryIndicator_set(long jarg1, CCTurnoverSyncDto jarg1_, long jarg2);
  public final static native String CCTurnoverSyncDto_gaaBookingReference_get(long jarg1, CCTurnoverSyncDto jarg1_);
  public final static native void CCTurnoverSyncDto_gaaBookingReference_set(long jarg1, CCTurnoverSyncDto jarg1_, String jarg2);
  public final static native long CCTurnoverSyncDto_voucherDate_get(long jarg1, CCTurnoverSyncDto jarg1_);
  public final static native void CCTurnoverSyncDto_voucherDate_set(long jarg1, CCTurnoverSyncDto jarg1_, long jarg2);
  public final static native String CCTurnoverSyncDto_salesOwner_get(long jarg1, CCTurnoverSyncDto jarg1_);
  public final static native void CCTurnoverSyncDto_salesOwner_set(long jarg1, CCTurnoverSyncDto jarg1_, String jarg2);

  /**
   * GetCapabilityName and GetCapabilityFromName convert between the int and name forms. They take
   * only a value and no object address, so no Capabilities instance is needed.
   */
  public final static native String Capabilities_GetCapabilityName(int self_);
  public final static native int Capabilities_GetCapabilityFromName(String self_);
  /**
   * Takes a whole list as one String and returns the address of a native result for a proxy to
   * wrap.
   */
  public final static native long Capabilities_ParseCapabilities(String list);

  /**
   * CategoryDto uses the same Factory, class-name, upcast, Matches and SetParentUuid set as the
   * other DTOs.
   */
  public final static native long CategoryDto_Factory();
  public final static native String CategoryDto_GetClassName(long jarg1, CategoryDto jarg1_);
  public final static native String CategoryDto_GetStaticClassName();
  public final static native long CategoryDto_SWIGUpcast(long jarg1);
  public final static native int CategoryDto_Matches(long jarg1, CategoryDto jarg1_, long jarg2, DtoBase jarg2_, short jarg3);
  public final static native void CategoryDto_SetParentUuid(long jarg1, CategoryDto jarg1_, String jarg2);
  public final static native String CategoryDto_title_get(long jarg1, CategoryDto jarg1_);
  public final static native void CategoryDto_title_set(long jarg1, CategoryDto jarg1_, String jarg2);
  public final static native String CategoryDto_description_get(long jarg1, CategoryDto jarg1_);
  public final static native void CategoryDto_description_set(long jarg1, CategoryDto jarg1_, String jarg2);
  public final static native String CategoryDto_icon_get(long jarg1, CategoryDto jarg1_);
  public final static native void CategoryDto_icon_set(long jarg1, CategoryDto jarg1_, String jarg2);
  public final static native String CategoryDto_accounting_get(long jarg1, CategoryDto jarg1_);
  public final static native void CategoryDto_accounting_set(long jarg1, CategoryDto jarg1_, String jarg2);
  /**
   * taxRate is a double and tax a boolean. These are the only fields of those types in this DTO.
   */
  public final static native double CategoryDto_taxRate_get(long jarg1, CategoryDto jarg1_);
  public final static native void CategoryDto_taxRate_set(long jarg1, CategoryDto jarg1_, double jarg2);
  public final static native boolean CategoryDto_tax_get(long jarg1, CategoryDto jarg1_);
  public final static native void CategoryDto_tax_set(long jarg1, CategoryDto jarg1_, boolean jarg2);
  public final static native String CategoryDto_parentUuid_get(long jarg1, CategoryDto jarg1_);
  public final static native void CategoryDto_parentUuid_set(long jarg1, CategoryDto jarg1_, String jarg2);

  /**
   * Native vector whose elements travel as Java shorts. size and capacity are longs, while get and
   * set index with an int.
   */
  public final static native long CharVector_size(long jarg1, CharVector jarg1_);
  public final static native long CharVector_capacity(long jarg1, CharVector jarg1_);
  /**
   * reserve takes a long count. isEmpty and clear work on the native vector directly.
   */
  public final static native void CharVector_reserve(long jarg1, CharVector jarg1_, long jarg2);
  public final static native boolean CharVector_isEmpty(long jarg1, CharVector jarg1_);
  public final static native void CharVector_clear(long jarg1, CharVector jarg1_);
  public final static native void CharVector_add(long jarg1, CharVector jarg1_, short jarg2);
  public final static native short CharVector_get(long jarg1, CharVector jarg1_, int jarg2);
  public final static native void CharVector_set(long jarg1, CharVector jarg1_, int jarg2, short jarg3);

  /**
   * ClassifierDataDto has no scalar fields, only two map members.
   */
  public final static native long ClassifierDataDto_Factory();
  public final static native String ClassifierDataDto_GetClassName(long jarg1, ClassifierDataDto jarg1_);
  public final static native String ClassifierDataDto_GetStaticClassName();
  public final static native long ClassifierDataDto_SWIGUpcast(long jarg1);
  /**
   * featureMap_get returns the address of the native ClassifierDataMap member. The setter takes a
   * map as pointer plus proxy.
   */
  public final static native long ClassifierDataDto_featureMap_get(long jarg1, ClassifierDataDto jarg1_);
  public final static native void ClassifierDataDto_featureMap_set(long jarg1, ClassifierDataDto jarg1_, long jarg2, ClassifierDataMap jarg2_);
  public final static native long ClassifierDataDto_categoryCountMap_get(long jarg1, ClassifierDataDto jarg1_);
  public final static native void ClassifierDataDto_categoryCountMap_set(long jarg1, ClassifierDataDto jarg1_, long jarg2, CapabilityListMap jarg2_);

  /**
   * A String-keyed map whose values are CapabilityListMap objects. get returns a value address,
   * set takes one as pointer plus proxy, and keys returns the address of a native key collection.
   */
  public final static native long ClassifierDataMap_size(long jarg1, ClassifierDataMap jarg1_);
  public final static native long ClassifierDataMap_keys(long jarg1, ClassifierDataMap jarg1_);
  public final static native boolean ClassifierDataMap_has_key(long jarg1, ClassifierDataMap jarg1_, String jarg2);
  public final static native void ClassifierDataMap_del(long jarg1, ClassifierDataMap jarg1_, String jarg2);
  public final static native boolean ClassifierDataMap_empty(long jarg1, ClassifierDataMap jarg1_);
  public final static native void ClassifierDataMap_clear(long jarg1, ClassifierDataMap jarg1_);
  /**
   * has_key answers without reading a value; what get does for an absent key is decided on the
   * native side.
   */
  public final static native long ClassifierDataMap_get(long jarg1, ClassifierDataMap jarg1_, String jarg2);
  public final static native void ClassifierDataMap_set(long jarg1, ClassifierDataMap jarg1_, String jarg2, long jarg3, CapabilityListMap jarg3_);

  /**
   * The same map shape, but set takes a plain long value and get returns a long.
   */
  public final static native long CapabilityListMap_size(long jarg1, CapabilityListMap jarg1_);
  public final static native long CapabilityListMap_keys(long jarg1, CapabilityListMap jarg1_);
  public final static native boolean CapabilityListMap_has_key(long jarg1, CapabilityListMap jarg1_, String jarg2);
  public final static native void CapabilityListMap_del(long jarg1, CapabilityListMap jarg1_, String jarg2);
  public final static native boolean CapabilityListMap_empty(long jarg1, CapabilityListMap jarg1_);
  public final static native void CapabilityListMap_clear(long jarg1, CapabilityListMap jarg1_);
  public final static native long CapabilityListMap_get(long jarg1, CapabilityListMap jarg1_, String jarg2);
  public final static native void CapabilityListMap_set(long jarg1, CapabilityListMap jarg1_, String jarg2, long jarg3);

  /**
   * Vector of int error codes, with the same add, size, reserve, get and set shape as the other
   * vectors.
   */
  public final static native void ConnectorErrorTypeVector_add(long jarg1, ConnectorErrorTypeVector jarg1_, int jarg2);
  public final static native long ConnectorErrorTypeVector_size(long jarg1, ConnectorErrorTypeVector jarg1_);
  public final static native long ConnectorErrorTypeVector_capacity(long jarg1, ConnectorErrorTypeVector jarg1_);
  public final static native void ConnectorErrorTypeVector_reserve(long jarg1, ConnectorErrorTypeVector jarg1_, long jarg2);
  public final static native boolean ConnectorErrorTypeVector_isEmpty(long jarg1, ConnectorErrorTypeVector jarg1_);
  public final static native void ConnectorErrorTypeVector_clear(long jarg1, ConnectorErrorTypeVector jarg1_);
  public final static native int ConnectorErrorTypeVector_get(long jarg1, ConnectorErrorTypeVector jarg1_, int jarg2);
  public final static native void ConnectorErrorTypeVector_set(long jarg1, ConnectorErrorTypeVector jarg1_, int jarg2, int jarg3);

  /**
   * Static lookup from an error number to its text. No ConnectorError object is involved.
   */
  public final static native String ConnectorError_GetErrorText(int errNo);
  /**
   * GetAllErrorCodes and GetAllErrorTextes return addresses of native collections held by the
   * error object.
   */
  public final static native long ConnectorError_GetAllErrorCodes(long jarg1, ConnectorError jarg1_);
  public final static native long ConnectorError_GetAllErrorTextes(long jarg1, ConnectorError jarg1_);
  /**
   * Clear and Count work on the caller's error object. Count returns an int.
   */
  public final static native void ConnectorError_Clear(long jarg1, ConnectorError jarg1_);
  public final static native int ConnectorError_Count(long jarg1, ConnectorError jarg1_);
  /**
   * Error codes are read one native call each. Comparing a code from GetAllErrorCodes with these
   * getters keeps Java tied to the values of the loaded library, not to fixed numbers.
   */
  public final static native int CONNECTORERROR_STRING2KEY_FAILED_get();
  public final static native int CONNECTORERROR_AESKEY_EMPTY_get();
  public final static native int CONNECTORERROR_ENCRYPTEDKEYVALUE_EMPTY_get();
  public final static native int CONNECTORERROR_CLOUDIDORSYNCTICKET_EMPTY_get();
  public final static native int CONNECTORERROR_CLOUDPASSWORD_EMPTY_get();
  public final static native int CONNECTORERROR_JSONTICKETREQUEST_EMPTY_get();
  public final static native int CONNECTORERROR_SESSIONTICKET_EMPTY_get();
  public final static native int CONNECTORERROR_TRANSFORMING_DTO_TO_JSON_FAILED_get();
  public final static native int CONNECTORERROR_CREATEENCRYPTEDAUTHENTICATOR_FAILED_get();
  public final static native int CONNECTORERROR_CREATEENCRYPTEDAUTHORIZATION_FAILED_get();
  public final static native int CONNECTORERROR_AESCBCENCRYPT_FAILED_get();
  public final static native int CONNECTORERROR_AESCBCDECRYPT_FAILED_get();
  public final static native int CONNECTORERROR_CREATEJSONENCRYPTED_FAILED_get();
  public final static native int CONNECTORERROR_PLATFORM_DERIVEKEY_FAILED_get();
  public final static native int CONNECTORERROR_PLATFORM_AESCBCENCRYPT_FAILED_get();
  public final static native int CONNECTORERROR_PLATFORM_AESCBCDECRYPT_FAILED_get();
  public final static native int CONNECTORERROR_PLATFORM_CREATERANDOMBYTES_FAILED_get();
  public final static native int CONNECTORERROR_PLATFORM_SENDHTTPPOSTREQUEST_FAILED_get();
  public final static native int CONNECTORERROR_PLATFORM_SENDHTTPGETREQUEST_FAILED_get();
  public final static native int CONNECTORERROR_HTTP_SYNCREQUEST_AUTHENTICATION_FAILED_get();
  public final static native int CONNECTORERROR_HTTP_SYNCREQUEST_USER_ALREADY_LOGGED_IN_get();
  public final static native int CONNECTORERROR_HTTP_REQUEST_ERROR_SAVING_DATA_get();
  public final static native int CONNECTORERROR_HTTP_REQUEST_CLIENT_MUST_RESET_SYNC_get();
  public final static native int CONNECTORERROR_HTTP_REQUEST_DUPLICATED_UNIQUE_ATTRIBUTE_ACCOUNT_NAME_get();
  public final static native int CONNECTORERROR_HTTP_REQUEST_INCONSISTENT_DATA_get();
  public final static native int CONNECTORERROR_HTTP_REQUEST_INCONSISTENT_CATEGORIES_TITLE_UNIQUENESS_VIOLATED_get();
  public final static native int CONNECTORERROR_HTTP_REQUEST_NON_2XX_STATUSCODE_get();
  public final static native int CONNECTORERROR_COULDNOTPARSEJSON_get();
  public final static native int CONNECTORERROR_OBTAINING_TICKET_FAILED_get();
  public final static native int CONNECTORERROR_REQUESTAUTHORIZATION_FAILED_CLIENTNAME_ALREADY_IN_USE_get();
  public final static native int CONNECTORERROR_REQUESTAUTHORIZATION_FAILED_UNKNOWN_USER_get();
  public final static native int CONNECTORERROR_REQUESTAUTHORIZATION_FAILED_WRONG_PASSWORD_get();
  public final static native int CONNECTORERROR_REQUESTAUTHORIZATION_FAILED_OTP_INVALID_OR_EXPIRED_get();
  public final static native int CONNECTORERROR_REQUESTAUTHORIZATION_FAILED_NOT_ALLOWED_get();
  public final static native int CONNECTORERROR_REQUESTAUTHORIZATION_FAILED_get();
  public final static native int CONNECTORERROR_DELETEAUTHORIZATION_FAILED_get();
  public final static native int CONNECTORERROR_DELETEAUTHORIZATION_FAILED_UNKNOWN_USER_get();
  public final static native int CONNECTORERROR_REGISTRATIONCONFIRMATION_FAILED_get();
  public final static native int CONNECTORERROR_REGISTRATIONCONFIRMATION_FAILED_DOES_NOT_EXIST_get();
  public final static native int CONNECTORERROR_REGISTRATIONCONFIRMATION_FAILED_NOT_ALLOWED_get();
  public final static native int CONNECTORERROR_REGISTRATIONCONFIRMATION_FAILED_CODE_WRONG_get();
  public final static native int CONNECTORERROR_DELETE_REGISTRATION_FAILED_get();
  public final static native int CONNECTORERROR_DELETE_REGISTRATION_FAILED_SMID_OR_PWD_EMPTY_get();
  public final static native int CONNECTORERROR_DELETE_REGISTRATION_FAILED_DOES_NOT_EXIST_get();
  public final static native int CONNECTORERROR_DELETE_REGISTRATION_FAILED_NOT_ALLOWED_get();
  public final static native int CONNECTORERROR_REQUESTING_CLOUDID_FAILED_get();
  public final static native int CONNECTORERROR_REQUESTING_CLOUDID_FAILED_REGISTRATION_get();
  public final static native int CONNECTORERROR_REQUESTING_CLOUDID_FAILED_PROHIBITED_get();
  public final static native int CONNECTORERROR_REQUESTING_CLOUDID_FAILED_PRINCIPALMISSING_get();
  public final static native int CONNECTORERROR_REQUESTING_CLOUDID_FAILED_REMINDERSEND_get();
  public final static native int CONNECTORERROR_REQUESTING_CLOUDID_FAILED_UNDEFINED_get();
  public final static native int CONNECTORERROR_REQUESTING_CLOUDID_FAILED_INVALIDCREDENTIALS_get();
  public final static native int CONNECTORERROR_REQUESTING_TICKET_FAILED_get();
  public final static native int CONNECTORERROR_REQUESTING_TICKET_FAILED_DEFECTCLIENT_get();
  public final static native int CONNECTORERROR_REQUESTING_TICKET_FAILED_OUTDATEDCLIENT_get();
  public final static native int CONNECTORERROR_REQUESTING_TICKET_FAILED_MISSINGAUTHORIZATION_get();
  public final static native int CONNECTORERROR_REQUESTING_TICKET_FAILED_INVALIDCREDENTIALS_get();
  public final static native int CONNECTORERROR_PROCESSTICKETRESPONSE_FAILED_get();
  public final static native int CONNECTORERROR_PROCESSSTARTRESPONSE_FAILED_get();
  public final static native int CONNECTORERROR_REGISTRATION_FAILED_get();
  public final static native int CONNECTORERROR_REGISTRATION_FAILED_DUPLICATE_get();
  public final static native int CONNECTORERROR_REGISTRATION_FAILED_NOT_ALLOWED_get();
  public final static native int CONNECTORERROR_INCONSISTENT_RESPONSE_get();
  public final static native int CONNECTORERROR_INIT_FAILED_get();
  public final static native int CONNECTORERROR_INVALID_PRODUCTINFO_get();
  public final static native int CONNECTORERROR_PARSING_DTO_FAILED_get();
  public final static native int CONNECTORERROR_PARSING_SYNC_RESPONSE_FAILED_get();
  public final static native int CONNECTORERROR_PLATFORM_STORE_LOCAL_DOCUMENTDATA_FAILED_get();
  public final static native int CONNECTORERROR_PLATFORM_STORE_LOCAL_INVOICEDATA_FAILED_get();
  public final static native int CONNECTORERROR_SYNCHANDLER_NOT_SET_get();
  public final static native int CONNECTORERROR_SYNCCLIENT_NOT_SET_get();
  public final static native int CONNECTORERROR_SYNC_ALREADY_IN_PROGRESS_get();
  public final static native int CONNECTORERROR_SYNCCLIENT_UNABLE_TO_RETRIEVE_DATA_get();
  public final static native int CONNECTORERROR_SYNCCLIENT_UNABLE_TO_STORE_DATA_get();
  public final static native int CONNECTORERROR_SYNC_MERGE_FAILED_get();
  public final static native int CONNECTORERROR_SYNC_FINISH_FAILED_get();
  public final static native int CONNECTORERROR_SYNC_DOCUMENT_NOT_FOUND_get();
  public final static native int CONNECTORERROR_SYNC_STORE_LOCAL_DATA_FAILED_get();
  public final static native int CONNECTORERROR_SYNC_RETRIEVE_LOCAL_DATA_FAILED_get();
  public final static native int CONNECTORERROR_SYNC_GET_FAILED_get();
  public final static native int CONNECTORERROR_SYNC_POST_FAILED_get();
  public final static native int CONNECTORERROR_SYNC_START_FAILED_get();
  public final static native int CONNECTORERROR_SYNC_STOP_FAILED_get();
  public final static native int CONNECTORERROR_SYNC_CANCELED_DUE_TO_EXCEEDING_QUOTA_get();
  public final static native int CONNECTORERROR_SYNC_STORE_SYNC_TIMESTAMP_FAILED_get();
  /**
   * AddError comes in two forms, with and without a message String. The int is an error code such
   * as those read above.
   */
  public final static native void ConnectorError_AddError__SWIG_0(long jarg1, ConnectorError jarg1_, int jarg2);
  public final static native void ConnectorError_AddError__SWIG_1(long jarg1, ConnectorError jarg1_, int jarg2, String jarg3);

  /**
   * Copy flag constants read from native code.
   */
  public final static native int COPYFLAG_NONE_get();
  public final static native int COPYFLAG_USER_DATA_ONLY_get();
  public final static native int COPYFLAG_PARTIAL_get();
  public final static native int COPYFLAG_FULL_get();

  /**
   * CreditSyncDto adds customer and card account numbers as Strings.
   */
  public final static native long CreditSyncDto_Factory();
  public final static native String CreditSyncDto_GetClassName(long jarg1, CreditSyncDto jarg1_);
  public final static native String CreditSyncDto_GetStaticClassName();
  public final static native long CreditSyncDto_SWIGUpcast(long jarg1);
  public final static native int CreditSyncDto_Matches(long jarg1, CreditSyncDto jarg1_, long jarg2, DtoBase jarg2_, short jarg3);
  public final static native String CreditSyncDto_ccCustomerNumber_get(long jarg1, CreditSyncDto jarg1_);
  public final static native void CreditSyncDto_ccCustomerNumber_set(long jarg1, CreditSyncDto jarg1_, String jarg2);
  public final static native String CreditSyncDto_ccCardAccountNumber_get(long jarg1, CreditSyncDto jarg1_);
  public final static native void CreditSyncDto_ccCardAccountNumber_set(long jarg1, CreditSyncDto jarg1_, String jarg2);

  /**
   * Constants of the ConnectorSyncStep enumeration that the sync step callback above converts
   * into.
   */
  public final static native int ConnectorSyncStep_Done_get();
  public final static native int ConnectorSyncStep_All_get();

  /**
   * Upcast for DefaultCryptoHandler, used to reach its base part from its own address.
   */
  public final static native long DefaultCryptoHandler_SWIGUpcast(long jarg1);

  /**
   * The deleted types are Strings, while the type constants at the top of the list, such as
   * ACCESS_get, are ints.
   */
  public final static native String DELETED_TYPE_ACCESS_get();
  public final static native String DELETED_TYPE_ACCOUNT_TURNOVERS_get();
  public final static native String DELETED_TYPE_ACCOUNT_get();
  public final static native String DELETED_TYPE_DOCUMENT_get();
  public final static native String DELETED_TYPE_ACCOUNT_DOCUMENTS_get();
  public final static native String DELETED_TYPE_INVOICE_get();
  public final static native String DELETED_TYPE_ALL_DOCUMENTS_get();
  public final static native String DELETED_TYPE_TURNOVER_get();
  public final static native String DELETED_TYPE_CATEGORY_get();
  public final static native String DELETED_TYPE_ALLOWEDTX_get();

  /**
   * data returns the contents of a native string as a Java String.
   */
  public final static native String CppString_data(long jarg1, CppString jarg1_);
  /**
   * append adds to the native string and returns a String result. It is one way to fill the
   * CppString out-parameters of the callbacks above.
   */
  public final static native String CppString_append(long jarg1, CppString jarg1_, String jarg2);

  /**
   * Each ByteSequence argument travels as address plus proxy, while iterations is a bare long.
   */
  public final static native boolean DefaultCryptoHandler_DeriveKeyPkcs5Pbkdf2(long jarg1, DefaultCryptoHandler jarg1_, long jarg2, ByteSequence jarg2_, long jarg3, ByteSequence jarg3_, long jarg4, long jarg5, ByteSequence jarg5_, long jarg6, ConnectorError jarg6_);
  /**
   * The initial vector, jarg3, is a bare address with no proxy. This matches the opaque pointer
   * the director callback receives for it.
   */
  public final static native boolean DefaultCryptoHandler_AesCbcEncryptWithPkcs7Padding(long jarg1, DefaultCryptoHandler jarg1_, long jarg2, ByteSequence jarg2_, long jarg3, long jarg4, ByteSequence jarg4_, long jarg5, ByteSequence jarg5_, long jarg6, ConnectorError jarg6_);
  public final static native boolean DefaultCryptoHandler_AesCbcDecryptWithPkcs7Padding(long jarg1, DefaultCryptoHandler jarg1_, long jarg2, ByteSequence jarg2_, long jarg3, long jarg4, ByteSequence jarg4_, long jarg5, ByteSequence jarg5_, long jarg6, ConnectorError jarg6_);
  /**
   * jarg2 is a raw buffer address and jarg3 a long length. Only the error object comes with a
   * proxy.
   */
  public final static native void DefaultCryptoHandler_CreateRandomBytes(long jarg1, DefaultCryptoHandler jarg1_, long jarg2, long jarg3, long jarg4, ConnectorError jarg4_);

  /**
   * Integer constant read from native code like the others in this list.
   */
  public final static native int DOCUMENT_get();

  // Native entry points for deleted, depot sync, document, DTO base, vector and FinTS access sync types.
  public final static native boolean DeleteAuthorization(long jarg1, NativeAndroidCloudClient jarg1_, long jarg2, ConnectorError jarg2_);
  /**
   * deletedType is an int and kind a String. getDeletedOnServer and setDeletedOnServer are
   * methods, not field accessors.
   */
  public final static native long DeletedDto_Factory();
  public final static native String DeletedDto_GetClassName(long jarg1, DeletedDto jarg1_);
  public final static native String DeletedDto_GetStaticClassName();
  public final static native long DeletedDto_SWIGUpcast(long jarg1);
  public final static native String DeletedDto_context_get(long jarg1, DeletedDto jarg1_);
  public final static native void DeletedDto_context_set(long jarg1, DeletedDto jarg1_, String jarg2);
  public final static native int DeletedDto_deletedType_get(long jarg1, DeletedDto jarg1_);
  public final static native void DeletedDto_deletedType_set(long jarg1, DeletedDto jarg1_, int jarg2);
  public final static native boolean DeletedDto_getDeletedOnServer(long jarg1, DeletedDto jarg1_);
  public final static native String DeletedDto_kind_get(long jarg1, DeletedDto jarg1_);
  public final static native void DeletedDto_kind_set(long jarg1, DeletedDto jarg1_, String jarg2);
  public final static native boolean DeletedDto_released_get(long jarg1, DeletedDto jarg1_);
  public final static native void DeletedDto_released_set(long jarg1, DeletedDto jarg1_, boolean jarg2);
  public final static native void DeletedDto_setDeletedOnServer(long jarg1, DeletedDto jarg1_, boolean jarg2);
  public final static native long DeletedDto_size_get(long jarg1, DeletedDto jarg1_);
  public final static native void DeletedDto_size_set(long jarg1, DeletedDto jarg1_, long jarg2);
  public final static native String DeletedDto_subContext_get(long jarg1, DeletedDto jarg1_);
  public final static native void DeletedDto_subContext_set(long jarg1, DeletedDto jarg1_, String jarg2);
  /**
   * ts and size are plain longs.
   */
  public final static native long DeletedDto_ts_get(long jarg1, DeletedDto jarg1_);
  public final static native void DeletedDto_ts_set(long jarg1, DeletedDto jarg1_, long jarg2);
  /**
   * Most depot amounts are Strings while counts and dates are longs, so no numeric parsing happens
   * at this boundary.
   */
  public final static native long DepotSyncDto_Factory();
  public final static native String DepotSyncDto_GetClassName(long jarg1, DepotSyncDto jarg1_);
  public final static native String DepotSyncDto_GetStaticClassName();
  public final static native int DepotSyncDto_Matches(long jarg1, DepotSyncDto jarg1_, long jarg2, DtoBase jarg2_, short jarg3);
  public final static native long DepotSyncDto_SWIGUpcast(long jarg1);
  public final static native String DepotSyncDto_accountCountry_get(long jarg1, DepotSyncDto jarg1_);
  public final static native void DepotSyncDto_accountCountry_set(long jarg1, DepotSyncDto jarg1_, String jarg2);
  public final static native String DepotSyncDto_accountInstitute_get(long jarg1, DepotSyncDto jarg1_);
  public final static native void DepotSyncDto_accountInstitute_set(long jarg1, DepotSyncDto jarg1_, String jarg2);
  public final static native String DepotSyncDto_fondsAccountBalance_get(long jarg1, DepotSyncDto jarg1_);
  public final static native void DepotSyncDto_fondsAccountBalance_set(long jarg1, DepotSyncDto jarg1_, String jarg2);
  public final static native String DepotSyncDto_fondsContractSubType_get(long jarg1, DepotSyncDto jarg1_);
  public final static native void DepotSyncDto_fondsContractSubType_set(long jarg1, DepotSyncDto jarg1_, String jarg2);
  public final static native String DepotSyncDto_fondsContractTypeCoded_get(long jarg1, DepotSyncDto jarg1_);
  public final static native void DepotSyncDto_fondsContractTypeCoded_set(long jarg1, DepotSyncDto jarg1_, String jarg2);
  public final static native String DepotSyncDto_fondsContractTypeShort_get(long jarg1, DepotSyncDto jarg1_);
  public final static native void DepotSyncDto_fondsContractTypeShort_set(long jarg1, DepotSyncDto jarg1_, String jarg2);
  public final static native String DepotSyncDto_fondsCountAccountBalancesOld_get(long jarg1, DepotSyncDto jarg1_);
  public final static native void DepotSyncDto_fondsCountAccountBalancesOld_set(long jarg1, DepotSyncDto jarg1_, String jarg2);
  public final static native String DepotSyncDto_fondsCountAccountBalances_get(long jarg1, DepotSyncDto jarg1_);
  public final static native void DepotSyncDto_fondsCountAccountBalances_set(long jarg1, DepotSyncDto jarg1_, String jarg2);
  public final static native long DepotSyncDto_fondsCountInpaymentPlans_get(long jarg1, DepotSyncDto jarg1_);
  public final static native void DepotSyncDto_fondsCountInpaymentPlans_set(long jarg1, DepotSyncDto jarg1_, long jarg2);
  public final static native long DepotSyncDto_fondsCountPayoutPlans_get(long jarg1, DepotSyncDto jarg1_);
  public final static native void DepotSyncDto_fondsCountPayoutPlans_set(long jarg1, DepotSyncDto jarg1_, long jarg2);
  public final static native long DepotSyncDto_fondsCountTradeoffPlans_get(long jarg1, DepotSyncDto jarg1_);
  public final static native void DepotSyncDto_fondsCountTradeoffPlans_set(long jarg1, DepotSyncDto jarg1_, long jarg2);
  public final static native long DepotSyncDto_fondsCountVLContracts_get(long jarg1, DepotSyncDto jarg1_);
  public final static native void DepotSyncDto_fondsCountVLContracts_set(long jarg1, DepotSyncDto jarg1_, long jarg2);
  public final static native String DepotSyncDto_fondsCurrency_get(long jarg1, DepotSyncDto jarg1_);
  public final static native void DepotSyncDto_fondsCurrency_set(long jarg1, DepotSyncDto jarg1_, String jarg2);
  public final static native boolean DepotSyncDto_fondsDap_get(long jarg1, DepotSyncDto jarg1_);
  public final static native void DepotSyncDto_fondsDap_set(long jarg1, DepotSyncDto jarg1_, boolean jarg2);
  public final static native long DepotSyncDto_fondsDatePricing_get(long jarg1, DepotSyncDto jarg1_);
  public final static native void DepotSyncDto_fondsDatePricing_set(long jarg1, DepotSyncDto jarg1_, long jarg2);
  public final static native String DepotSyncDto_fondsDepotEarmark_get(long jarg1, DepotSyncDto jarg1_);
  public final static native void DepotSyncDto_fondsDepotEarmark_set(long jarg1, DepotSyncDto jarg1_, String jarg2);
  public final static native String DepotSyncDto_fondsDepotNumber_get(long jarg1, DepotSyncDto jarg1_);
  public final static native void DepotSyncDto_fondsDepotNumber_set(long jarg1, DepotSyncDto jarg1_, String jarg2);
  public final static native boolean DepotSyncDto_fondsDfp_get(long jarg1, DepotSyncDto jarg1_);
  public final static native void DepotSyncDto_fondsDfp_set(long jarg1, DepotSyncDto jarg1_, boolean jarg2);
  public final static native boolean DepotSyncDto_fondsDisposable_get(long jarg1, DepotSyncDto jarg1_);
  public final static native void DepotSyncDto_fondsDisposable_set(long jarg1, DepotSyncDto jarg1_, boolean jarg2);
  public final static native boolean DepotSyncDto_fondsDisposalProcess_get(long jarg1, DepotSyncDto jarg1_);
  public final static native void DepotSyncDto_fondsDisposalProcess_set(long jarg1, DepotSyncDto jarg1_, boolean jarg2);
  public final static native boolean DepotSyncDto_fondsDtpIn_get(long jarg1, DepotSyncDto jarg1_);
  public final static native void DepotSyncDto_fondsDtpIn_set(long jarg1, DepotSyncDto jarg1_, boolean jarg2);
  public final static native boolean DepotSyncDto_fondsDtpOut_get(long jarg1, DepotSyncDto jarg1_);
  public final static native void DepotSyncDto_fondsDtpOut_set(long jarg1, DepotSyncDto jarg1_, boolean jarg2);
  public final static native long DepotSyncDto_fondsExchangeRateDate_get(long jarg1, DepotSyncDto jarg1_);
  public final static native void DepotSyncDto_fondsExchangeRateDate_set(long jarg1, DepotSyncDto jarg1_, long jarg2);
  public final static native String DepotSyncDto_fondsExchangeRate_get(long jarg1, DepotSyncDto jarg1_);
  public final static native void DepotSyncDto_fondsExchangeRate_set(long jarg1, DepotSyncDto jarg1_, String jarg2);
  public final static native String DepotSyncDto_fondsIsin_get(long jarg1, DepotSyncDto jarg1_);
  public final static native void DepotSyncDto_fondsIsin_set(long jarg1, DepotSyncDto jarg1_, String jarg2);
  public final static native String DepotSyncDto_fondsProductNumber_get(long jarg1, DepotSyncDto jarg1_);
  public final static native void DepotSyncDto_fondsProductNumber_set(long jarg1, DepotSyncDto jarg1_, String jarg2);
  public final static native boolean DepotSyncDto_fondsPurchasable_get(long jarg1, DepotSyncDto jarg1_);
  public final static native void DepotSyncDto_fondsPurchasable_set(long jarg1, DepotSyncDto jarg1_, boolean jarg2);
  public final static native boolean DepotSyncDto_fondsPurchaseProcess_get(long jarg1, DepotSyncDto jarg1_);
  public final static native void DepotSyncDto_fondsPurchaseProcess_set(long jarg1, DepotSyncDto jarg1_, boolean jarg2);
  public final static native String DepotSyncDto_fondsRetractionValueInEURDescription_get(long jarg1, DepotSyncDto jarg1_);
  public final static native void DepotSyncDto_fondsRetractionValueInEURDescription_set(long jarg1, DepotSyncDto jarg1_, String jarg2);
  public final static native String DepotSyncDto_fondsRetractionValueInEUR_get(long jarg1, DepotSyncDto jarg1_);
  public final static native void DepotSyncDto_fondsRetractionValueInEUR_set(long jarg1, DepotSyncDto jarg1_, String jarg2);
  public final static native String DepotSyncDto_fondsRetractionValue_get(long jarg1, DepotSyncDto jarg1_);
  public final static native void DepotSyncDto_fondsRetractionValue_set(long jarg1, DepotSyncDto jarg1_, String jarg2);
  public final static native long DepotSyncDto_fondsSerialNumber_get(long jarg1, DepotSyncDto jarg1_);
  public final static native void DepotSyncDto_fondsSerialNumber_set(long jarg1, DepotSyncDto jarg1_, long jarg2);
  public final static native String DepotSyncDto_fondsStockPerType_get(long jarg1, DepotSyncDto jarg1_);
  public final static native void DepotSyncDto_fondsStockPerType_set(long jarg1, DepotSyncDto jarg1_, String jarg2);
  public final static native String DepotSyncDto_fondsTypeDescription_get(long jarg1, DepotSyncDto jarg1_);
  public final static native void DepotSyncDto_fondsTypeDescription_set(long jarg1, DepotSyncDto jarg1_, String jarg2);
  public final static native String DepotSyncDto_interProfit_get(long jarg1, DepotSyncDto jarg1_);
  public final static native void DepotSyncDto_interProfit_set(long jarg1, DepotSyncDto jarg1_, String jarg2);
  public final static native String DepotSyncDto_provisionDescription_get(long jarg1, DepotSyncDto jarg1_);
  public final static native void DepotSyncDto_provisionDescription_set(long jarg1, DepotSyncDto jarg1_, String jarg2);
  public final static native String DepotSyncDto_provisionEarnmark_get(long jarg1, DepotSyncDto jarg1_);
  public final static native void DepotSyncDto_provisionEarnmark_set(long jarg1, DepotSyncDto jarg1_, String jarg2);
  public final static native String DepotSyncDto_provisionGuaranteedStock_get(long jarg1, DepotSyncDto jarg1_);
  public final static native void DepotSyncDto_provisionGuaranteedStock_set(long jarg1, DepotSyncDto jarg1_, String jarg2);
  public final static native String DepotSyncDto_provisionIsin_get(long jarg1, DepotSyncDto jarg1_);
  public final static native void DepotSyncDto_provisionIsin_set(long jarg1, DepotSyncDto jarg1_, String jarg2);
  public final static native String DepotSyncDto_provisionNumber_get(long jarg1, DepotSyncDto jarg1_);
  public final static native void DepotSyncDto_provisionNumber_set(long jarg1, DepotSyncDto jarg1_, String jarg2);
  public final static native String DepotSyncDto_provisionProductNumber_get(long jarg1, DepotSyncDto jarg1_);
  public final static native void DepotSyncDto_provisionProductNumber_set(long jarg1, DepotSyncDto jarg1_, String jarg2);
  public final static native String DepotSyncDto_provisionStock_get(long jarg1, DepotSyncDto jarg1_);
  public final static native void DepotSyncDto_provisionStock_set(long jarg1, DepotSyncDto jarg1_, String jarg2);
  public final static native long DepotSyncDto_stockDate_get(long jarg1, DepotSyncDto jarg1_);
  public final static native void DepotSyncDto_stockDate_set(long jarg1, DepotSyncDto jarg1_, long jarg2);
  public final static native String DepotSyncDto_totalValue_get(long jarg1, DepotSyncDto jarg1_);
  public final static native void DepotSyncDto_totalValue_set(long jarg1, DepotSyncDto jarg1_, String jarg2);
  /**
   * DocumentRefDto links a document to another object by refUuid, refKind and refAccountuuid, all
   * Strings.
   */
  public final static native long DocumentRefDto_Factory();
  public final static native String DocumentRefDto_GetClassName(long jarg1, DocumentRefDto jarg1_);
  public final static native String DocumentRefDto_GetStaticClassName();
  public final static native int DocumentRefDto_Matches(long jarg1, DocumentRefDto jarg1_, long jarg2, DtoBase jarg2_, short jarg3);
  public final static native long DocumentRefDto_SWIGUpcast(long jarg1);
  public final static native void DocumentRefDto_SetParentUuid(long jarg1, DocumentRefDto jarg1_, String jarg2);
  public final static native String DocumentRefDto_filename_get(long jarg1, DocumentRefDto jarg1_);
  public final static native void DocumentRefDto_filename_set(long jarg1, DocumentRefDto jarg1_, String jarg2);
  public final static native String DocumentRefDto_kind_get(long jarg1, DocumentRefDto jarg1_);
  public final static native void DocumentRefDto_kind_set(long jarg1, DocumentRefDto jarg1_, String jarg2);
  public final static native String DocumentRefDto_refAccountuuid_get(long jarg1, DocumentRefDto jarg1_);
  public final static native void DocumentRefDto_refAccountuuid_set(long jarg1, DocumentRefDto jarg1_, String jarg2);
  public final static native String DocumentRefDto_refKind_get(long jarg1, DocumentRefDto jarg1_);
  public final static native void DocumentRefDto_refKind_set(long jarg1, DocumentRefDto jarg1_, String jarg2);
  public final static native String DocumentRefDto_refUuid_get(long jarg1, DocumentRefDto jarg1_);
  public final static native void DocumentRefDto_refUuid_set(long jarg1, DocumentRefDto jarg1_, String jarg2);
  public final static native long DocumentRefDto_size_get(long jarg1, DocumentRefDto jarg1_);
  public final static native void DocumentRefDto_size_set(long jarg1, DocumentRefDto jarg1_, long jarg2);
  /**
   * Document kind constants as Strings.
   */
  public final static native String DokumentKind_Any_get();
  public final static native String DokumentKind_Image_get();
  public final static native String DokumentKind_Kontoauszug_get();
  public final static native String DokumentKind_Mt940_get();
  public final static native String DokumentKind_Pdf_get();
  public final static native String DokumentKind_Postfach_get();
  /**
   * DoubleVector follows the same vector shape with double elements.
   */
  public final static native void DoubleVector_add(long jarg1, DoubleVector jarg1_, double jarg2);
  public final static native long DoubleVector_capacity(long jarg1, DoubleVector jarg1_);
  public final static native void DoubleVector_clear(long jarg1, DoubleVector jarg1_);
  public final static native double DoubleVector_get(long jarg1, DoubleVector jarg1_, int jarg2);
  public final static native boolean DoubleVector_isEmpty(long jarg1, DoubleVector jarg1_);
  public final static native void DoubleVector_reserve(long jarg1, DoubleVector jarg1_, long jarg2);
  public final static native void DoubleVector_set(long jarg1, DoubleVector jarg1_, int jarg2, double jarg3);
  public final static native long DoubleVector_size(long jarg1, DoubleVector jarg1_);
  /**
   * Actions on an Android client: jarg1 is the client, jarg2 the error object and jarg3 a
   * DtoVector. The boolean comes from the native action.
   */
  public final static native boolean DownloadDocuments(long jarg1, NativeAndroidCloudClient jarg1_, long jarg2, ConnectorError jarg2_, long jarg3, DtoVector jarg3_);
  public final static native boolean DownloadInvoices(long jarg1, NativeAndroidCloudClient jarg1_, long jarg2, ConnectorError jarg2_, long jarg3, DtoVector jarg3_);
  /**
   * This action takes no vector, only the client and the error object.
   */
  public final static native boolean DownloadPushNotifications(long jarg1, NativeAndroidCloudClient jarg1_, long jarg2, ConnectorError jarg2_);
  /**
   * CopyFrom takes the source DTO as pointer plus proxy, and a long passed through unchanged.
   */
  public final static native boolean DtoBaseWithCapabilities_CopyFrom(long jarg1, DtoBaseWithCapabilities jarg1_, long jarg2, DtoBase jarg2_, long jarg3);
  public final static native long DtoBaseWithCapabilities_Factory();
  /**
   * GenerateSlot takes a long and returns a boolean from native code.
   */
  public final static native boolean DtoBaseWithCapabilities_GenerateSlot(long jarg1, DtoBaseWithCapabilities jarg1_, long jarg2);
  public final static native String DtoBaseWithCapabilities_GetClassName(long jarg1, DtoBaseWithCapabilities jarg1_);
  public final static native String DtoBaseWithCapabilities_GetStaticClassName();
  /**
   * Compares change state with another DTO. The boolean comes straight from native code.
   */
  public final static native boolean DtoBaseWithCapabilities_HasNewerChangesThan(long jarg1, DtoBaseWithCapabilities jarg1_, long jarg2, DtoBase jarg2_);
  public final static native long DtoBaseWithCapabilities_SWIGUpcast(long jarg1);
  /**
   * Two CapabilityListMap members, capabilityListSaved and capabilityList. Each getter returns a
   * member address, and each setter takes a map as pointer plus proxy.
   */
  public final static native long DtoBaseWithCapabilities_capabilityListSaved_get(long jarg1, DtoBaseWithCapabilities jarg1_);
  public final static native void DtoBaseWithCapabilities_capabilityListSaved_set(long jarg1, DtoBaseWithCapabilities jarg1_, long jarg2, CapabilityListMap jarg2_);
  public final static native long DtoBaseWithCapabilities_capabilityList_get(long jarg1, DtoBaseWithCapabilities jarg1_);
  public final static native void DtoBaseWithCapabilities_capabilityList_set(long jarg1, DtoBaseWithCapabilities jarg1_, long jarg2, CapabilityListMap jarg2_);
  public final static native long DtoBaseWithCapabilities_refTimestamp_get(long jarg1, DtoBaseWithCapabilities jarg1_);
  public final static native void DtoBaseWithCapabilities_refTimestamp_set(long jarg1, DtoBaseWithCapabilities jarg1_, long jarg2);
  /**
   * DtoBase is the common base type: CopyFrom, Matches and HasNewerChangesThan take another
   * DtoBase as pointer plus proxy.
   */
  public final static native boolean DtoBase_CopyFrom(long jarg1, DtoBase jarg1_, long jarg2, DtoBase jarg2_, long jarg3);
  public final static native String DtoBase_GetClassName(long jarg1, DtoBase jarg1_);
  public final static native boolean DtoBase_HasNewerChangesThan(long jarg1, DtoBase jarg1_, long jarg2, DtoBase jarg2_);
  /**
   * IsA has two forms, one taking a long and one taking a class name String.
   */
  public final static native boolean DtoBase_IsA__SWIG_0(long jarg1, DtoBase jarg1_, long jarg2);
  public final static native boolean DtoBase_IsA__SWIG_1(long jarg1, DtoBase jarg1_, String jarg2);
  public final static native boolean DtoBase_IsUserDataCapability(long jarg1, DtoBase jarg1_, String jarg2);
  public final static native int DtoBase_Matches(long jarg1, DtoBase jarg1_, long jarg2, DtoBase jarg2_, short jarg3);
  /**
   * ResizeSlotContent takes no arguments besides the object itself.
   */
  public final static native void DtoBase_ResizeSlotContent(long jarg1, DtoBase jarg1_);
  public final static native void DtoBase_SetParentUuid(long jarg1, DtoBase jarg1_, String jarg2);
  /**
   * deleted and downloadedDeleted are separate boolean fields.
   */
  public final static native boolean DtoBase_deleted_get(long jarg1, DtoBase jarg1_);
  public final static native void DtoBase_deleted_set(long jarg1, DtoBase jarg1_, boolean jarg2);
  public final static native boolean DtoBase_downloadedDeleted_get(long jarg1, DtoBase jarg1_);
  public final static native void DtoBase_downloadedDeleted_set(long jarg1, DtoBase jarg1_, boolean jarg2);
  public final static native long DtoBase_externalIdParent_get(long jarg1, DtoBase jarg1_);
  public final static native void DtoBase_externalIdParent_set(long jarg1, DtoBase jarg1_, long jarg2);
  public final static native long DtoBase_externalId_get(long jarg1, DtoBase jarg1_);
  public final static native void DtoBase_externalId_set(long jarg1, DtoBase jarg1_, long jarg2);
  public final static native long DtoBase_lastChange_get(long jarg1, DtoBase jarg1_);
  public final static native void DtoBase_lastChange_set(long jarg1, DtoBase jarg1_, long jarg2);
  /**
   * uploadFlags is a long field, while the UPLOADFLAG constants below are read as ints.
   */
  public final static native long DtoBase_uploadFlags_get(long jarg1, DtoBase jarg1_);
  public final static native void DtoBase_uploadFlags_set(long jarg1, DtoBase jarg1_, long jarg2);
  public final static native String DtoBase_uuid_get(long jarg1, DtoBase jarg1_);
  public final static native void DtoBase_uuid_set(long jarg1, DtoBase jarg1_, String jarg2);
  /**
   * add takes a bare address, while addDto takes pointer plus proxy, which keeps the Java object
   * reachable during the native call.
   */
  public final static native void DtoVector_add(long jarg1, DtoVector jarg1_, long jarg2);
  public final static native void DtoVector_addDto(long jarg1, DtoVector jarg1_, long jarg2, DtoBase jarg2_);
  public final static native long DtoVector_capacity(long jarg1, DtoVector jarg1_);
  public final static native void DtoVector_clear(long jarg1, DtoVector jarg1_);
  /**
   * getDtoBase returns an element address. The castTo natives below narrow it to a concrete DTO
   * type.
   */
  public final static native long DtoVector_getDtoBase(long jarg1, DtoVector jarg1_, int jarg2);
  public final static native boolean DtoVector_isEmpty(long jarg1, DtoVector jarg1_);
  public final static native void DtoVector_reserve(long jarg1, DtoVector jarg1_, long jarg2);
  public final static native void DtoVector_set(long jarg1, DtoVector jarg1_, int jarg2, long jarg3);
  public final static native long DtoVector_size(long jarg1, DtoVector jarg1_);
  /**
   * FintsAccessSyncDto uses the same class-name, Matches and upcast set as the other DTOs.
   */
  public final static native long FintsAccessSyncDto_Factory();
  public final static native String FintsAccessSyncDto_GetClassName(long jarg1, FintsAccessSyncDto jarg1_);
  public final static native String FintsAccessSyncDto_GetStaticClassName();
  public final static native int FintsAccessSyncDto_Matches(long jarg1, FintsAccessSyncDto jarg1_, long jarg2, DtoBase jarg2_, short jarg3);
  public final static native long FintsAccessSyncDto_SWIGUpcast(long jarg1);
  /**
   * allowedTanModes is a native LongVector member: the getter returns its address, and the setter
   * takes one as pointer plus proxy.
   */
  public final static native long FintsAccessSyncDto_allowedTanModes_get(long jarg1, FintsAccessSyncDto jarg1_);
  public final static native void FintsAccessSyncDto_allowedTanModes_set(long jarg1, FintsAccessSyncDto jarg1_, long jarg2, LongVector jarg2_);
  public final static native String FintsAccessSyncDto_bankCodeNumber_get(long jarg1, FintsAccessSyncDto jarg1_);
  public final static native void FintsAccessSyncDto_bankCodeNumber_set(long jarg1, FintsAccessSyncDto jarg1_, String jarg2);
  public final static native String FintsAccessSyncDto_bic_get(long jarg1, FintsAccessSyncDto jarg1_);

  /**
   * Every method here is a static native entry point whose name must match its exported JNI symbol.
   * Renaming a method, the class or the package only fails at the first call, with
   * UnsatisfiedLinkError. Calling any of them before the native library is loaded fails the same
   * way.
   */
    // --- FintsAccessSyncDto ---
    public final static native void FintsAccessSyncDto_bic_set(long jarg1, FintsAccessSyncDto jarg1_, String jarg2);
    /**
     * customerNumber and loginName are plain String fields.
     */
    public final static native String FintsAccessSyncDto_customerNumber_get(long jarg1, FintsAccessSyncDto jarg1_);
    public final static native void FintsAccessSyncDto_customerNumber_set(long jarg1, FintsAccessSyncDto jarg1_, String jarg2);
    public final static native String FintsAccessSyncDto_loginName_get(long jarg1, FintsAccessSyncDto jarg1_);
    public final static native void FintsAccessSyncDto_loginName_set(long jarg1, FintsAccessSyncDto jarg1_, String jarg2);
    /**
     * tanModes is a DtoVector member, handled through its address like allowedTanModes.
     */
    public final static native long FintsAccessSyncDto_tanModes_get(long jarg1, FintsAccessSyncDto jarg1_);
    public final static native void FintsAccessSyncDto_tanModes_set(long jarg1, FintsAccessSyncDto jarg1_, long jarg2, DtoVector jarg2_);

    // --- Giro Turnover DTO ---
    public final static native long GiroTurnoverSyncDto_Factory();
    public final static native String GiroTurnoverSyncDto_GetClassName(long jarg1, GiroTurnoverSyncDto jarg1_);
    public final static native String GiroTurnoverSyncDto_GetStaticClassName();
    public final static native int GiroTurnoverSyncDto_Matches(long jarg1, GiroTurnoverSyncDto jarg1_, long jarg2, DtoBase jarg2_, short jarg3);
    public final static native long GiroTurnoverSyncDto_SWIGUpcast(long jarg1);
    public final static native String GiroTurnoverSyncDto_accountNumber_get(long jarg1, GiroTurnoverSyncDto jarg1_);
    public final static native void GiroTurnoverSyncDto_accountNumber_set(long jarg1, GiroTurnoverSyncDto jarg1_, String jarg2);
    public final static native String GiroTurnoverSyncDto_bankCode_get(long jarg1, GiroTurnoverSyncDto jarg1_);
    public final static native void GiroTurnoverSyncDto_bankCode_set(long jarg1, GiroTurnoverSyncDto jarg1_, String jarg2);
    public final static native String GiroTurnoverSyncDto_bookingKey_get(long jarg1, GiroTurnoverSyncDto jarg1_);
    public final static native void GiroTurnoverSyncDto_bookingKey_set(long jarg1, GiroTurnoverSyncDto jarg1_, String jarg2);
    public final static native String GiroTurnoverSyncDto_bookingText_get(long jarg1, GiroTurnoverSyncDto jarg1_);
    public final static native void GiroTurnoverSyncDto_bookingText_set(long jarg1, GiroTurnoverSyncDto jarg1_, String jarg2);
    public final static native String GiroTurnoverSyncDto_camtAddInformation_get(long jarg1, GiroTurnoverSyncDto jarg1_);
    public final static native void GiroTurnoverSyncDto_camtAddInformation_set(long jarg1, GiroTurnoverSyncDto jarg1_, String jarg2);
    public final static native String GiroTurnoverSyncDto_camtBankReference_get(long jarg1, GiroTurnoverSyncDto jarg1_);
    public final static native void GiroTurnoverSyncDto_camtBankReference_set(long jarg1, GiroTurnoverSyncDto jarg1_, String jarg2);
    public final static native String GiroTurnoverSyncDto_camtTxId_get(long jarg1, GiroTurnoverSyncDto jarg1_);
    public final static native void GiroTurnoverSyncDto_camtTxId_set(long jarg1, GiroTurnoverSyncDto jarg1_, String jarg2);
    public final static native String GiroTurnoverSyncDto_chequeNumber_get(long jarg1, GiroTurnoverSyncDto jarg1_);
    public final static native void GiroTurnoverSyncDto_chequeNumber_set(long jarg1, GiroTurnoverSyncDto jarg1_, String jarg2);
    /**
     * earmarked is a boolean.
     */
    public final static native boolean GiroTurnoverSyncDto_earmarked_get(long jarg1, GiroTurnoverSyncDto jarg1_);
    public final static native void GiroTurnoverSyncDto_earmarked_set(long jarg1, GiroTurnoverSyncDto jarg1_, boolean jarg2);
    public final static native String GiroTurnoverSyncDto_eref_get(long jarg1, GiroTurnoverSyncDto jarg1_);
    public final static native void GiroTurnoverSyncDto_eref_set(long jarg1, GiroTurnoverSyncDto jarg1_, String jarg2);
    public final static native String GiroTurnoverSyncDto_instrID_get(long jarg1, GiroTurnoverSyncDto jarg1_);
    public final static native void GiroTurnoverSyncDto_instrID_set(long jarg1, GiroTurnoverSyncDto jarg1_, String jarg2);
    public final static native String GiroTurnoverSyncDto_kref_get(long jarg1, GiroTurnoverSyncDto jarg1_);
    public final static native void GiroTurnoverSyncDto_kref_set(long jarg1, GiroTurnoverSyncDto jarg1_, String jarg2);
    public final static native String GiroTurnoverSyncDto_mref_get(long jarg1, GiroTurnoverSyncDto jarg1_);
    public final static native void GiroTurnoverSyncDto_mref_set(long jarg1, GiroTurnoverSyncDto jarg1_, String jarg2);
    public final static native String GiroTurnoverSyncDto_obligeeId_get(long jarg1, GiroTurnoverSyncDto jarg1_);
    public final static native void GiroTurnoverSyncDto_obligeeId_set(long jarg1, GiroTurnoverSyncDto jarg1_, String jarg2);
    public final static native String GiroTurnoverSyncDto_payeeAccountNumber_get(long jarg1, GiroTurnoverSyncDto jarg1_);
    public final static native void GiroTurnoverSyncDto_payeeAccountNumber_set(long jarg1, GiroTurnoverSyncDto jarg1_, String jarg2);
    public final static native String GiroTurnoverSyncDto_payeeBankCode_get(long jarg1, GiroTurnoverSyncDto jarg1_);
    public final static native void GiroTurnoverSyncDto_payeeBankCode_set(long jarg1, GiroTurnoverSyncDto jarg1_, String jarg2);
    public final static native String GiroTurnoverSyncDto_payeeDivergent_get(long jarg1, GiroTurnoverSyncDto jarg1_);
    public final static native void GiroTurnoverSyncDto_payeeDivergent_set(long jarg1, GiroTurnoverSyncDto jarg1_, String jarg2);
    public final static native String GiroTurnoverSyncDto_payee_get(long jarg1, GiroTurnoverSyncDto jarg1_);
    public final static native void GiroTurnoverSyncDto_payee_set(long jarg1, GiroTurnoverSyncDto jarg1_, String jarg2);
    public final static native String GiroTurnoverSyncDto_primanota_get(long jarg1, GiroTurnoverSyncDto jarg1_);
    public final static native void GiroTurnoverSyncDto_primanota_set(long jarg1, GiroTurnoverSyncDto jarg1_, String jarg2);
    public final static native String GiroTurnoverSyncDto_reference_get(long jarg1, GiroTurnoverSyncDto jarg1_);
    public final static native void GiroTurnoverSyncDto_reference_set(long jarg1, GiroTurnoverSyncDto jarg1_, String jarg2);
    public final static native String GiroTurnoverSyncDto_remitterAccountNumber_get(long jarg1, GiroTurnoverSyncDto jarg1_);
    public final static native void GiroTurnoverSyncDto_remitterAccountNumber_set(long jarg1, GiroTurnoverSyncDto jarg1_, String jarg2);
    public final static native String GiroTurnoverSyncDto_remitterBankCode_get(long jarg1, GiroTurnoverSyncDto jarg1_);
    public final static native void GiroTurnoverSyncDto_remitterBankCode_set(long jarg1, GiroTurnoverSyncDto jarg1_, String jarg2);
    public final static native String GiroTurnoverSyncDto_remitterDivergent_get(long jarg1, GiroTurnoverSyncDto jarg1_);
    public final static native void GiroTurnoverSyncDto_remitterDivergent_set(long jarg1, GiroTurnoverSyncDto jarg1_, String jarg2);
    public final static native String GiroTurnoverSyncDto_remitterOrPayee_get(long jarg1, GiroTurnoverSyncDto jarg1_);
    public final static native void GiroTurnoverSyncDto_remitterOrPayee_set(long jarg1, GiroTurnoverSyncDto jarg1_, String jarg2);
    public final static native String GiroTurnoverSyncDto_remitter_get(long jarg1, GiroTurnoverSyncDto jarg1_);
    public final static native void GiroTurnoverSyncDto_remitter_set(long jarg1, GiroTurnoverSyncDto jarg1_, String jarg2);
    public final static native String GiroTurnoverSyncDto_returnInformation_get(long jarg1, GiroTurnoverSyncDto jarg1_);
    public final static native void GiroTurnoverSyncDto_returnInformation_set(long jarg1, GiroTurnoverSyncDto jarg1_, String jarg2);
    /**
     * storno is a boolean.
     */
    public final static native boolean GiroTurnoverSyncDto_storno_get(long jarg1, GiroTurnoverSyncDto jarg1_);
    public final static native void GiroTurnoverSyncDto_storno_set(long jarg1, GiroTurnoverSyncDto jarg1_, boolean jarg2);
    public final static native String GiroTurnoverSyncDto_swiftCode_get(long jarg1, GiroTurnoverSyncDto jarg1_);
    public final static native void GiroTurnoverSyncDto_swiftCode_set(long jarg1, GiroTurnoverSyncDto jarg1_, String jarg2);
    public final static native String GiroTurnoverSyncDto_textKeySuffix_get(long jarg1, GiroTurnoverSyncDto jarg1_);
    public final static native void GiroTurnoverSyncDto_textKeySuffix_set(long jarg1, GiroTurnoverSyncDto jarg1_, String jarg2);
    public final static native String GiroTurnoverSyncDto_textKey_get(long jarg1, GiroTurnoverSyncDto jarg1_);
    public final static native void GiroTurnoverSyncDto_textKey_set(long jarg1, GiroTurnoverSyncDto jarg1_, String jarg2);

    // --- HIKIF Info DTO ---
    public final static native long HIKIFInfoDtoPtr_Get(long jarg1, HIKIFInfoDtoPtr jarg1_);
    public final static native long HIKIFInfoDto_Factory();
    public final static native String HIKIFInfoDto_GetClassName(long jarg1, HIKIFInfoDto jarg1_);
    public final static native String HIKIFInfoDto_GetStaticClassName();
    public final static native long HIKIFInfoDto_SWIGUpcast(long jarg1);
    public final static native String HIKIFInfoDto_accountCurrency_get(long jarg1, HIKIFInfoDto jarg1_);
    public final static native void HIKIFInfoDto_accountCurrency_set(long jarg1, HIKIFInfoDto jarg1_, String jarg2);
    public final static native String HIKIFInfoDto_accountDescription_get(long jarg1, HIKIFInfoDto jarg1_);
    public final static native void HIKIFInfoDto_accountDescription_set(long jarg1, HIKIFInfoDto jarg1_, String jarg2);
    /**
     * accountKind, accountStatementDispatchType and accountStatementTurnus are longs, while names
     * and descriptions are Strings.
     */
    public final static native long HIKIFInfoDto_accountKind_get(long jarg1, HIKIFInfoDto jarg1_);
    public final static native void HIKIFInfoDto_accountKind_set(long jarg1, HIKIFInfoDto jarg1_, long jarg2);
    public final static native long HIKIFInfoDto_accountOpeningDate_get(long jarg1, HIKIFInfoDto jarg1_);
    public final static native void HIKIFInfoDto_accountOpeningDate_set(long jarg1, HIKIFInfoDto jarg1_, long jarg2);
    public final static native String HIKIFInfoDto_accountOwnerName1_get(long jarg1, HIKIFInfoDto jarg1_);
    public final static native void HIKIFInfoDto_accountOwnerName1_set(long jarg1, HIKIFInfoDto jarg1_, String jarg2);
    public final static native String HIKIFInfoDto_accountOwnerName2_get(long jarg1, HIKIFInfoDto jarg1_);
    public final static native void HIKIFInfoDto_accountOwnerName2_set(long jarg1, HIKIFInfoDto jarg1_, String jarg2);
    public final static native String HIKIFInfoDto_accountPurpose_get(long jarg1, HIKIFInfoDto jarg1_);
    public final static native void HIKIFInfoDto_accountPurpose_set(long jarg1, HIKIFInfoDto jarg1_, String jarg2);
    public final static native long HIKIFInfoDto_accountStatementDispatchType_get(long jarg1, HIKIFInfoDto jarg1_);
    public final static native void HIKIFInfoDto_accountStatementDispatchType_set(long jarg1, HIKIFInfoDto jarg1_, long jarg2);
    public final static native long HIKIFInfoDto_accountStatementTurnus_get(long jarg1, HIKIFInfoDto jarg1_);
    public final static native void HIKIFInfoDto_accountStatementTurnus_set(long jarg1, HIKIFInfoDto jarg1_, long jarg2);
    public final static native String HIKIFInfoDto_additionalInformations_get(long jarg1, HIKIFInfoDto jarg1_);
    public final static native void HIKIFInfoDto_additionalInformations_set(long jarg1, HIKIFInfoDto jarg1_, String jarg2);
    public final static native long HIKIFInfoDto_effectiveDate_get(long jarg1, HIKIFInfoDto jarg1_);
    public final static native void HIKIFInfoDto_effectiveDate_set(long jarg1, HIKIFInfoDto jarg1_, long jarg2);

    // --- HTTP flag constants ---
    public final static native int HTTP_FLAGS_DELETE_COOCKIE_get();
    public final static native int HTTP_FLAGS_KEEP_COOCKIE_get();
    public final static native int HTTP_FLAGS_NONE_get();
    public final static native int HTTP_FLAGS_USE_COOCKIE_get();

    // --- HeaderFieldsMap ---
    public final static native void HeaderFieldsMap_clear(long jarg1, HeaderFieldsMap jarg1_);
    public final static native void HeaderFieldsMap_del(long jarg1, HeaderFieldsMap jarg1_, String jarg2);
    public final static native boolean HeaderFieldsMap_empty(long jarg1, HeaderFieldsMap jarg1_);
    public final static native String HeaderFieldsMap_get(long jarg1, HeaderFieldsMap jarg1_, String jarg2);
    public final static native boolean HeaderFieldsMap_has_key(long jarg1, HeaderFieldsMap jarg1_, String jarg2);
    public final static native long HeaderFieldsMap_keys(long jarg1, HeaderFieldsMap jarg1_);
    public final static native void HeaderFieldsMap_set(long jarg1, HeaderFieldsMap jarg1_, String jarg2, String jarg3);
    public final static native long HeaderFieldsMap_size(long jarg1, HeaderFieldsMap jarg1_);

    /**
     * Integer constant read from native code.
     */
    public final static native int INVOICE_get();

    // --- IntegerVector ---
    public final static native void IntegerVector_add(long jarg1, IntegerVector jarg1_, int jarg2);
    public final static native long IntegerVector_capacity(long jarg1, IntegerVector jarg1_);
    public final static native void IntegerVector_clear(long jarg1, IntegerVector jarg1_);
    public final static native int IntegerVector_get(long jarg1, IntegerVector jarg1_, int jarg2);
    public final static native boolean IntegerVector_isEmpty(long jarg1, IntegerVector jarg1_);
    public final static native void IntegerVector_reserve(long jarg1, IntegerVector jarg1_, long jarg2);
    public final static native void IntegerVector_set(long jarg1, IntegerVector jarg1_, int jarg2, int jarg3);
    public final static native long IntegerVector_size(long jarg1, IntegerVector jarg1_);

    // --- Invoice DTO ---
    public final static native long InvoiceDto_Factory();
    public final static native String InvoiceDto_GetClassName(long jarg1, InvoiceDto jarg1_);
    public final static native String InvoiceDto_GetStaticClassName();
    public final static native int InvoiceDto_Matches(long jarg1, InvoiceDto jarg1_, long jarg2, DtoBase jarg2_, short jarg3);
    public final static native long InvoiceDto_SWIGUpcast(long jarg1);
    public final static native String InvoiceDto_amountCurrency_get(long jarg1, InvoiceDto jarg1_);
    public final static native void InvoiceDto_amountCurrency_set(long jarg1, InvoiceDto jarg1_, String jarg2);
    public final static native long InvoiceDto_amountValue_get(long jarg1, InvoiceDto jarg1_);
    public final static native void InvoiceDto_amountValue_set(long jarg1, InvoiceDto jarg1_, long jarg2);
    public final static native String InvoiceDto_endToEndId_get(long jarg1, InvoiceDto jarg1_);
    public final static native void InvoiceDto_endToEndId_set(long jarg1, InvoiceDto jarg1_, String jarg2);
    public final static native long InvoiceDto_executionDate_get(long jarg1, InvoiceDto jarg1_);
    public final static native void InvoiceDto_executionDate_set(long jarg1, InvoiceDto jarg1_, long jarg2);
    public final static native String InvoiceDto_filename_get(long jarg1, InvoiceDto jarg1_);
    public final static native void InvoiceDto_filename_set(long jarg1, InvoiceDto jarg1_, String jarg2);
    public final static native String InvoiceDto_purposeCode_get(long jarg1, InvoiceDto jarg1_);
    public final static native void InvoiceDto_purposeCode_set(long jarg1, InvoiceDto jarg1_, String jarg2);
    public final static native String InvoiceDto_purpose_get(long jarg1, InvoiceDto jarg1_);
    public final static native void InvoiceDto_purpose_set(long jarg1, InvoiceDto jarg1_, String jarg2);
    public final static native String InvoiceDto_receiverBic_get(long jarg1, InvoiceDto jarg1_);
    public final static native void InvoiceDto_receiverBic_set(long jarg1, InvoiceDto jarg1_, String jarg2);
    public final static native String InvoiceDto_receiverIban_get(long jarg1, InvoiceDto jarg1_);
    public final static native void InvoiceDto_receiverIban_set(long jarg1, InvoiceDto jarg1_, String jarg2);
    public final static native String InvoiceDto_receiverName_get(long jarg1, InvoiceDto jarg1_);
    public final static native void InvoiceDto_receiverName_set(long jarg1, InvoiceDto jarg1_, String jarg2);
    public final static native String InvoiceDto_remitterAccountCurrency_get(long jarg1, InvoiceDto jarg1_);
    public final static native void InvoiceDto_remitterAccountCurrency_set(long jarg1, InvoiceDto jarg1_, String jarg2);
    public final static native String InvoiceDto_remitterAccountNumber_get(long jarg1, InvoiceDto jarg1_);
    public final static native void InvoiceDto_remitterAccountNumber_set(long jarg1, InvoiceDto jarg1_, String jarg2);
    public final static native String InvoiceDto_remitterAccountType_get(long jarg1, InvoiceDto jarg1_);
    public final static native void InvoiceDto_remitterAccountType_set(long jarg1, InvoiceDto jarg1_, String jarg2);
    public final static native String InvoiceDto_remitterAccountUuid_get(long jarg1, InvoiceDto jarg1_);
    public final static native void InvoiceDto_remitterAccountUuid_set(long jarg1, InvoiceDto jarg1_, String jarg2);
    public final static native String InvoiceDto_remitterBankCodeNumber_get(long jarg1, InvoiceDto jarg1_);
    public final static native void InvoiceDto_remitterBankCodeNumber_set(long jarg1, InvoiceDto jarg1_, String jarg2);
    public final static native String InvoiceDto_remitterIban_get(long jarg1, InvoiceDto jarg1_);
    public final static native void InvoiceDto_remitterIban_set(long jarg1, InvoiceDto jarg1_, String jarg2);
    public final static native String InvoiceDto_remitterSubAccountAttribute_get(long jarg1, InvoiceDto jarg1_);
    public final static native void InvoiceDto_remitterSubAccountAttribute_set(long jarg1, InvoiceDto jarg1_, String jarg2);
    public final static native long InvoiceDto_size_get(long jarg1, InvoiceDto jarg1_);
    public final static native void InvoiceDto_size_set(long jarg1, InvoiceDto jarg1_, long jarg2);

    // --- Loan Sync DTO ---
    public final static native long LoanSyncDto_Factory();
    public final static native String LoanSyncDto_GetClassName(long jarg1, LoanSyncDto jarg1_);
    public final static native String LoanSyncDto_GetStaticClassName();
    public final static native int LoanSyncDto_Matches(long jarg1, LoanSyncDto jarg1_, long jarg2, DtoBase jarg2_, short jarg3);
    public final static native long LoanSyncDto_SWIGUpcast(long jarg1);
    public final static native String LoanSyncDto_agreedLiquiRate_get(long jarg1, LoanSyncDto jarg1_);
    public final static native void LoanSyncDto_agreedLiquiRate_set(long jarg1, LoanSyncDto jarg1_, String jarg2);
    public final static native String LoanSyncDto_agreedRate_get(long jarg1, LoanSyncDto jarg1_);
    public final static native void LoanSyncDto_agreedRate_set(long jarg1, LoanSyncDto jarg1_, String jarg2);
    public final static native String LoanSyncDto_allottedAmount_get(long jarg1, LoanSyncDto jarg1_);
    public final static native void LoanSyncDto_allottedAmount_set(long jarg1, LoanSyncDto jarg1_, String jarg2);
    public final static native String LoanSyncDto_arrears_get(long jarg1, LoanSyncDto jarg1_);
    public final static native void LoanSyncDto_arrears_set(long jarg1, LoanSyncDto jarg1_, String jarg2);
    public final static native String LoanSyncDto_availableAmount_get(long jarg1, LoanSyncDto jarg1_);
    public final static native void LoanSyncDto_availableAmount_set(long jarg1, LoanSyncDto jarg1_, String jarg2);
    public final static native String LoanSyncDto_avalAmount_get(long jarg1, LoanSyncDto jarg1_);
    public final static native void LoanSyncDto_avalAmount_set(long jarg1, LoanSyncDto jarg1_, String jarg2);
    public final static native String LoanSyncDto_avalFee_get(long jarg1, LoanSyncDto jarg1_);
    public final static native void LoanSyncDto_avalFee_set(long jarg1, LoanSyncDto jarg1_, String jarg2);
    public final static native String LoanSyncDto_chargingAccount_get(long jarg1, LoanSyncDto jarg1_);
    public final static native void LoanSyncDto_chargingAccount_set(long jarg1, LoanSyncDto jarg1_, String jarg2);
    /**
     * chargingCountry is a long, while chargingInstitute and chargingAccount are Strings.
     */
    public final static native long LoanSyncDto_chargingCountry_get(long jarg1, LoanSyncDto jarg1_);
    public final static native void LoanSyncDto_chargingCountry_set(long jarg1, LoanSyncDto jarg1_, long jarg2);
    public final static native String LoanSyncDto_chargingInstitute_get(long jarg1, LoanSyncDto jarg1_);
    public final static native void LoanSyncDto_chargingInstitute_set(long jarg1, LoanSyncDto jarg1_, String jarg2);
    public final static native long LoanSyncDto_creditEndRate_get(long jarg1, LoanSyncDto jarg1_);
    public final static native void LoanSyncDto_creditEndRate_set(long jarg1, LoanSyncDto jarg1_, long jarg2);
    public final static native String LoanSyncDto_creditRateEffectiv_get(long jarg1, LoanSyncDto jarg1_);
    public final static native void LoanSyncDto_creditRateEffectiv_set(long jarg1, LoanSyncDto jarg1_, String jarg2);
    public final static native String LoanSyncDto_creditRateNominal_get(long jarg1, LoanSyncDto jarg1_);

  /**
   * Continues the LoanSyncDto accessors with the same address-plus-proxy pattern.
   */
  public final static native void LoanSyncDto_creditRateNominal_set(long jarg1, LoanSyncDto jarg1_, String jarg2);
  public final static native String LoanSyncDto_creditRate_get(long jarg1, LoanSyncDto jarg1_);
  public final static native void LoanSyncDto_creditRate_set(long jarg1, LoanSyncDto jarg1_, String jarg2);
  public final static native String LoanSyncDto_creditorName_get(long jarg1, LoanSyncDto jarg1_);
  public final static native void LoanSyncDto_creditorName_set(long jarg1, LoanSyncDto jarg1_, String jarg2);
  /**
   * durationInMonth is a long.
   */
  public final static native long LoanSyncDto_durationInMonth_get(long jarg1, LoanSyncDto jarg1_);
  public final static native void LoanSyncDto_durationInMonth_set(long jarg1, LoanSyncDto jarg1_, long jarg2);
  /**
   * These three getters return addresses of AccountReferenceDto objects held by the loan, not
   * copies.
   */
  public final static native long LoanSyncDto_getCollectionAcc(long jarg1, LoanSyncDto jarg1_);
  public final static native long LoanSyncDto_getCreditorAcc(long jarg1, LoanSyncDto jarg1_);
  public final static native long LoanSyncDto_getInvestAccount(long jarg1, LoanSyncDto jarg1_);
  public final static native String LoanSyncDto_interestPaymentPeriod_get(long jarg1, LoanSyncDto jarg1_);
  public final static native void LoanSyncDto_interestPaymentPeriod_set(long jarg1, LoanSyncDto jarg1_, String jarg2);
  public final static native String LoanSyncDto_interestPaymentTerm_get(long jarg1, LoanSyncDto jarg1_);
  public final static native void LoanSyncDto_interestPaymentTerm_set(long jarg1, LoanSyncDto jarg1_, String jarg2);
  public final static native String LoanSyncDto_investAmountCurrency_get(long jarg1, LoanSyncDto jarg1_);
  public final static native void LoanSyncDto_investAmountCurrency_set(long jarg1, LoanSyncDto jarg1_, String jarg2);
  public final static native long LoanSyncDto_investAmountValue_get(long jarg1, LoanSyncDto jarg1_);
  public final static native void LoanSyncDto_investAmountValue_set(long jarg1, LoanSyncDto jarg1_, long jarg2);
  /**
   * limitation is a boolean and limitedUntil a long.
   */
  public final static native boolean LoanSyncDto_limitation_get(long jarg1, LoanSyncDto jarg1_);
  public final static native void LoanSyncDto_limitation_set(long jarg1, LoanSyncDto jarg1_, boolean jarg2);
  public final static native long LoanSyncDto_limitedUntil_get(long jarg1, LoanSyncDto jarg1_);
  public final static native void LoanSyncDto_limitedUntil_set(long jarg1, LoanSyncDto jarg1_, long jarg2);
  public final static native String LoanSyncDto_liquiPeriod_get(long jarg1, LoanSyncDto jarg1_);
  public final static native void LoanSyncDto_liquiPeriod_set(long jarg1, LoanSyncDto jarg1_, String jarg2);
  public final static native String LoanSyncDto_liquiRateValue_get(long jarg1, LoanSyncDto jarg1_);
  public final static native void LoanSyncDto_liquiRateValue_set(long jarg1, LoanSyncDto jarg1_, String jarg2);
  public final static native String LoanSyncDto_liquiTerm_get(long jarg1, LoanSyncDto jarg1_);
  public final static native void LoanSyncDto_liquiTerm_set(long jarg1, LoanSyncDto jarg1_, String jarg2);
  public final static native long LoanSyncDto_maturityTotal_get(long jarg1, LoanSyncDto jarg1_);
  public final static native void LoanSyncDto_maturityTotal_set(long jarg1, LoanSyncDto jarg1_, long jarg2);
  public final static native String LoanSyncDto_message_get(long jarg1, LoanSyncDto jarg1_);
  public final static native void LoanSyncDto_message_set(long jarg1, LoanSyncDto jarg1_, String jarg2);
  public final static native String LoanSyncDto_monthlyRate_get(long jarg1, LoanSyncDto jarg1_);
  public final static native void LoanSyncDto_monthlyRate_set(long jarg1, LoanSyncDto jarg1_, String jarg2);
  public final static native String LoanSyncDto_rateAmountCurrency_get(long jarg1, LoanSyncDto jarg1_);
  public final static native void LoanSyncDto_rateAmountCurrency_set(long jarg1, LoanSyncDto jarg1_, String jarg2);
  public final static native long LoanSyncDto_rateAmountValue_get(long jarg1, LoanSyncDto jarg1_);
  public final static native void LoanSyncDto_rateAmountValue_set(long jarg1, LoanSyncDto jarg1_, long jarg2);
  public final static native String LoanSyncDto_rateContains_get(long jarg1, LoanSyncDto jarg1_);
  public final static native void LoanSyncDto_rateContains_set(long jarg1, LoanSyncDto jarg1_, String jarg2);
  public final static native long LoanSyncDto_rateDay_get(long jarg1, LoanSyncDto jarg1_);
  public final static native void LoanSyncDto_rateDay_set(long jarg1, LoanSyncDto jarg1_, long jarg2);
  public final static native String LoanSyncDto_ratePercent_get(long jarg1, LoanSyncDto jarg1_);
  public final static native void LoanSyncDto_ratePercent_set(long jarg1, LoanSyncDto jarg1_, String jarg2);
  public final static native long LoanSyncDto_rateRota_get(long jarg1, LoanSyncDto jarg1_);
  public final static native void LoanSyncDto_rateRota_set(long jarg1, LoanSyncDto jarg1_, long jarg2);
  public final static native String LoanSyncDto_rateTime_get(long jarg1, LoanSyncDto jarg1_);
  public final static native void LoanSyncDto_rateTime_set(long jarg1, LoanSyncDto jarg1_, String jarg2);
  public final static native String LoanSyncDto_rate_get(long jarg1, LoanSyncDto jarg1_);
  public final static native void LoanSyncDto_rate_set(long jarg1, LoanSyncDto jarg1_, String jarg2);
  /**
   * The matching setters take an AccountReferenceDto as pointer plus proxy.
   */
  public final static native void LoanSyncDto_setCollectionAcc(long jarg1, LoanSyncDto jarg1_, long jarg2, AccountReferenceDto jarg2_);
  public final static native void LoanSyncDto_setCreditorAcc(long jarg1, LoanSyncDto jarg1_, long jarg2, AccountReferenceDto jarg2_);
  public final static native void LoanSyncDto_setInvestAccount(long jarg1, LoanSyncDto jarg1_, long jarg2, AccountReferenceDto jarg2_);
  public final static native String LoanSyncDto_totalAmount_get(long jarg1, LoanSyncDto jarg1_);
  public final static native void LoanSyncDto_totalAmount_set(long jarg1, LoanSyncDto jarg1_, String jarg2);
  public final static native String LoanSyncDto_transferPeriod_get(long jarg1, LoanSyncDto jarg1_);
  public final static native void LoanSyncDto_transferPeriod_set(long jarg1, LoanSyncDto jarg1_, String jarg2);
  public final static native String LoanSyncDto_transferTerm_get(long jarg1, LoanSyncDto jarg1_);
  public final static native void LoanSyncDto_transferTerm_set(long jarg1, LoanSyncDto jarg1_, String jarg2);
  public final static native long LoanSyncDto_validFrom_get(long jarg1, LoanSyncDto jarg1_);
  public final static native void LoanSyncDto_validFrom_set(long jarg1, LoanSyncDto jarg1_, long jarg2);
  /**
   * Native values of the LogLevel enumeration that the Log callbacks above convert.
   */
  public final static native int LogLevel_Critical_get();
  public final static native int LogLevel_Important_get();
  public final static native int LogLevel_Off_get();
  public final static native int LogLevel_User_get();
  public final static native int LogLevel_Verbose_get();
  /**
   * LongVector follows the same vector shape with long elements.
   */
  public final static native void LongVector_add(long jarg1, LongVector jarg1_, long jarg2);
  public final static native long LongVector_capacity(long jarg1, LongVector jarg1_);
  public final static native void LongVector_clear(long jarg1, LongVector jarg1_);
  public final static native long LongVector_get(long jarg1, LongVector jarg1_, int jarg2);
  public final static native boolean LongVector_isEmpty(long jarg1, LongVector jarg1_);
  public final static native void LongVector_reserve(long jarg1, LongVector jarg1_, long jarg2);
  public final static native void LongVector_set(long jarg1, LongVector jarg1_, int jarg2, long jarg3);
  public final static native long LongVector_size(long jarg1, LongVector jarg1_);
  /**
   * Static matcher over three DtoVectors, each passed as pointer plus proxy. The boolean comes
   * from native code.
   */
  public final static native boolean MatchHandlerTurnovers_Match(long jarg1, DtoVector jarg1_, long jarg2, DtoVector jarg2_, long jarg3, DtoVector jarg3_);
  /**
   * Integer constant read from native code, like the constants above.
   */
  public final static native int MatchResult_False_get();
  /**
   * Upcast from an Android client address to its base class address.
   */
  public final static native long NativeAndroidCloudClient_SWIGUpcast(long jarg1);
  /**
   * Here the proxy comes first and the address second. The boolean switches which side owns the
   * native object.
   */
  public final static native void NativeAndroidCloudClient_change_ownership(NativeAndroidCloudClient jarg1, long jarg1_, boolean jarg2);
  /**
   * Binds a Java object to its native director, so that calls made natively land in the
   * SwigDirector_NativeAndroidCloudClient_ methods above. Both booleans are passed through
   * unchanged.
   */
  public final static native void NativeAndroidCloudClient_director_connect(NativeAndroidCloudClient jarg1, long jarg1_, boolean jarg2, boolean jarg3);
  /**
   * Calls getCloudType on the native side from Java, the opposite direction to the director
   * callback of the same name.
   */
  public final static native String NativeAndroidCloudClient_getCloudType(long jarg1, NativeAndroidCloudClient jarg1_);
  /**
   * These NativeCloudClient natives call into the native client from Java, while the SwigDirector_
   * methods above run from native code into Java.
   */
  public final static native void NativeCloudClient_AddProtocolEntry(long jarg1, NativeCloudClient jarg1_, long jarg2, ProtocolEntry jarg2_);
  public final static native String NativeCloudClient_CreateUUID(long jarg1, NativeCloudClient jarg1_, long jarg2, ConnectorError jarg2_);
  public final static native String NativeCloudClient_GetClientId(long jarg1, NativeCloudClient jarg1_);
  public final static native long NativeCloudClient_GetCredentialsHandler(long jarg1, NativeCloudClient jarg1_);
  public final static native long NativeCloudClient_GetCryptoHandler(long jarg1, NativeCloudClient jarg1_);
  public final static native void NativeCloudClient_GetProduktInfo(long jarg1, NativeCloudClient jarg1_, long jarg2, CppString jarg2_, long jarg3, CppString jarg3_, long jarg4, CppString jarg4_, long jarg5, CppString jarg5_, long jarg6, ConnectorError jarg6_);
  public final static native long NativeCloudClient_GetSyncClientAccounts(long jarg1, NativeCloudClient jarg1_);
  public final static native long NativeCloudClient_GetSyncClientCategories(long jarg1, NativeCloudClient jarg1_);
  public final static native long NativeCloudClient_GetSyncClientDocuments(long jarg1, NativeCloudClient jarg1_);
  public final static native long NativeCloudClient_GetSyncClientInvoices(long jarg1, NativeCloudClient jarg1_);
  public final static native long NativeCloudClient_GetSyncClientPushNotifications(long jarg1, NativeCloudClient jarg1_);
  public final static native long NativeCloudClient_GetSyncClientRegisterPushTarget(long jarg1, NativeCloudClient jarg1_);
  public final static native long NativeCloudClient_GetSyncClientTurnovers(long jarg1, NativeCloudClient jarg1_);
  public final static native String NativeCloudClient_GetUrlAuthorizationServer(long jarg1, NativeCloudClient jarg1_, long jarg2, ConnectorError jarg2_);
  public final static native String NativeCloudClient_GetUrlPushService(long jarg1, NativeCloudClient jarg1_, long jarg2, ConnectorError jarg2_);
  public final static native String NativeCloudClient_GetUrlSmidServer(long jarg1, NativeCloudClient jarg1_, long jarg2, ConnectorError jarg2_);
  public final static native String NativeCloudClient_GetUrlSyncServer(long jarg1, NativeCloudClient jarg1_, long jarg2, ConnectorError jarg2_);
  public final static native String NativeCloudClient_GetUrlTicketGrantingServer(long jarg1, NativeCloudClient jarg1_, long jarg2, ConnectorError jarg2_);
  public final static native long NativeCloudClient_GetUtcTimeStamp(long jarg1, NativeCloudClient jarg1_, long jarg2, ConnectorError jarg2_);
  public final static native void NativeCloudClient_Log(long jarg1, NativeCloudClient jarg1_, String jarg2, int jarg3);
  public final static native boolean NativeCloudClient_OnSyncStepChanged(long jarg1, NativeCloudClient jarg1_, int jarg2, String jarg3);
  public final static native int NativeCloudClient_QuotaInformation(long jarg1, NativeCloudClient jarg1_, long jarg2, long jarg3);
  /**
   * The SWIG_0, SWIG_1 and SWIG_2 suffixes match the three callback forms above. Each drops one
   * more trailing argument.
   */
  public final static native int NativeCloudClient_SendHttpGetRequest__SWIG_0(long jarg1, NativeCloudClient jarg1_, String jarg2, long jarg3, ByteSequence jarg3_, long jarg4, ConnectorError jarg4_, long jarg5, HeaderFieldsMap jarg5_, short jarg6);
  public final static native int NativeCloudClient_SendHttpGetRequest__SWIG_1(long jarg1, NativeCloudClient jarg1_, String jarg2, long jarg3, ByteSequence jarg3_, long jarg4, ConnectorError jarg4_, long jarg5, HeaderFieldsMap jarg5_);
  public final static native int NativeCloudClient_SendHttpGetRequest__SWIG_2(long jarg1, NativeCloudClient jarg1_, String jarg2, long jarg3, ByteSequence jarg3_, long jarg4, ConnectorError jarg4_);
  public final static native int NativeCloudClient_SendHttpPostRequest__SWIG_0(long jarg1, NativeCloudClient jarg1_, String jarg2, long jarg3, ByteSequence jarg3_, long jarg4, ByteSequence jarg4_, long jarg5, ConnectorError jarg5_, long jarg6, HeaderFieldsMap jarg6_, short jarg7);
  public final static native int NativeCloudClient_SendHttpPostRequest__SWIG_1(long jarg1, NativeCloudClient jarg1_, String jarg2, long jarg3, ByteSequence jarg3_, long jarg4, ByteSequence jarg4_, long jarg5, ConnectorError jarg5_, long jarg6, HeaderFieldsMap jarg6_);
  public final static native int NativeCloudClient_SendHttpPostRequest__SWIG_2(long jarg1, NativeCloudClient jarg1_, String jarg2, long jarg3, ByteSequence jarg3_, long jarg4, ByteSequence jarg4_, long jarg5, ConnectorError jarg5_);
  /**
   * Ownership switch and director binding for the generic client, with the same argument order as
   * for the Android client.
   */
  public final static native void NativeCloudClient_change_ownership(NativeCloudClient jarg1, long jarg1_, boolean jarg2);
  public final static native void NativeCloudClient_director_connect(NativeCloudClient jarg1, long jarg1_, boolean jarg2, boolean jarg3);
  /**
   * Java-to-native calls for the credentials handler. Error objects and out-strings travel as
   * pointer plus proxy.
   */
  public final static native String NativeCloudCredentialsHandler_GetAltCloudOtp(long jarg1, NativeCloudCredentialsHandler jarg1_, long jarg2, ConnectorError jarg2_);
  public final static native void NativeCloudCredentialsHandler_GetAuthTokenAndAppInstId(long jarg1, NativeCloudCredentialsHandler jarg1_, long jarg2, CppString jarg2_, long jarg3, CppString jarg3_, long jarg4, ConnectorError jarg4_);
  public final static native String NativeCloudCredentialsHandler_GetCloudId(long jarg1, NativeCloudCredentialsHandler jarg1_, long jarg2, ConnectorError jarg2_);
  public final static native String NativeCloudCredentialsHandler_GetCloudPwd(long jarg1, NativeCloudCredentialsHandler jarg1_, long jarg2, ConnectorError jarg2_);
  public final static native String NativeCloudCredentialsHandler_GetLicenseKey(long jarg1, NativeCloudCredentialsHandler jarg1_, long jarg2, ConnectorError jarg2_);
  public final static native String NativeCloudCredentialsHandler_GetMobileToken(long jarg1, NativeCloudCredentialsHandler jarg1_, long jarg2, ConnectorError jarg2_);
  public final static native void NativeCloudCredentialsHandler_GetRegistrationConfirmationData(long jarg1, NativeCloudCredentialsHandler jarg1_, long jarg2, RegistrationConfirmationData jarg2_, long jarg3, ConnectorError jarg3_);
  public final static native void NativeCloudCredentialsHandler_GetRegistrationData(long jarg1, NativeCloudCredentialsHandler jarg1_, long jarg2, RegistrationData jarg2_, long jarg3, ConnectorError jarg3_);
  public final static native String NativeCloudCredentialsHandler_GetStarmoneyId(long jarg1, NativeCloudCredentialsHandler jarg1_, long jarg2, ConnectorError jarg2_);
  public final static native void NativeCloudCredentialsHandler_NotifyAltCloudClientOtp(long jarg1, NativeCloudCredentialsHandler jarg1_, String jarg2);
  public final static native void NativeCloudCredentialsHandler_StoreAuthTokenAndAppInstId(long jarg1, NativeCloudCredentialsHandler jarg1_, String jarg2, String jarg3, long jarg4, ConnectorError jarg4_);
  public final static native void NativeCloudCredentialsHandler_StoreCloudId(long jarg1, NativeCloudCredentialsHandler jarg1_, String jarg2, long jarg3, ConnectorError jarg3_);
  public final static native void NativeCloudCredentialsHandler_change_ownership(NativeCloudCredentialsHandler jarg1, long jarg1_, boolean jarg2);
  public final static native void NativeCloudCredentialsHandler_director_connect(NativeCloudCredentialsHandler jarg1, long jarg1_, boolean jarg2, boolean jarg3);
  /**
   * Java-to-native calls for the crypto handler. The initial vector is a bare address here as
   * well.
   */
  public final static native boolean NativeCloudCryptoHandler_AesCbcDecryptWithPkcs7Padding(long jarg1, NativeCloudCryptoHandler jarg1_, long jarg2, ByteSequence jarg2_, long jarg3, long jarg4, ByteSequence jarg4_, long jarg5, ByteSequence jarg5_, long jarg6, ConnectorError jarg6_);
  public final static native boolean NativeCloudCryptoHandler_AesCbcEncryptWithPkcs7Padding(long jarg1, NativeCloudCryptoHandler jarg1_, long jarg2, ByteSequence jarg2_, long jarg3, long jarg4, ByteSequence jarg4_, long jarg5, ByteSequence jarg5_, long jarg6, ConnectorError jarg6_);
  public final static native void NativeCloudCryptoHandler_CreateRandomBytes(long jarg1, NativeCloudCryptoHandler jarg1_, long jarg2, long jarg3, long jarg4, ConnectorError jarg4_);
  public final static native boolean NativeCloudCryptoHandler_DeriveKeyPkcs5Pbkdf2(long jarg1, NativeCloudCryptoHandler jarg1_, long jarg2, ByteSequence jarg2_, long jarg3, ByteSequence jarg3_, long jarg4, long jarg5, ByteSequence jarg5_, long jarg6, ConnectorError jarg6_);
  public final static native void NativeCloudCryptoHandler_change_ownership(NativeCloudCryptoHandler jarg1, long jarg1_, boolean jarg2);
  public final static native void NativeCloudCryptoHandler_director_connect(NativeCloudCryptoHandler jarg1, long jarg1_, boolean jarg2, boolean jarg3);
  /**
   * Java-to-native calls for the accounts sync client. Vectors travel as pointer plus proxy.
   */
  public final static native boolean NativeSyncClientAccounts_ConfigCapabilitiesAccesses(long jarg1, NativeSyncClientAccounts jarg1_, long jarg2, StringVector jarg2_);
  public final static native boolean NativeSyncClientAccounts_ConfigCapabilitiesAccounts(long jarg1, NativeSyncClientAccounts jarg1_, long jarg2, StringVector jarg2_);
  public final static native long NativeSyncClientAccounts_GetLastSyncAccountsTimestamp(long jarg1, NativeSyncClientAccounts jarg1_);
  public final static native boolean NativeSyncClientAccounts_RetrieveAccesses(long jarg1, NativeSyncClientAccounts jarg1_, long jarg2, DtoVector jarg2_);
  public final static native boolean NativeSyncClientAccounts_RetrieveAccounts(long jarg1, NativeSyncClientAccounts jarg1_, long jarg2, DtoVector jarg2_);
  public final static native boolean NativeSyncClientAccounts_RetrieveAllowedAccountAccessConnections(long jarg1, NativeSyncClientAccounts jarg1_, long jarg2, DtoVector jarg2_);
  public final static native boolean NativeSyncClientAccounts_StoreAccesses(long jarg1, NativeSyncClientAccounts jarg1_, long jarg2, DtoVector jarg2_);
  public final static native boolean NativeSyncClientAccounts_StoreAccounts(long jarg1, NativeSyncClientAccounts jarg1_, long jarg2, DtoVector jarg2_);
  public final static native boolean NativeSyncClientAccounts_StoreAllowedAccountAccessConnections(long jarg1, NativeSyncClientAccounts jarg1_, long jarg2, DtoVector jarg2_);
  public final static native boolean NativeSyncClientAccounts_StoreLastSyncAccountsTimestamp(long jarg1, NativeSyncClientAccounts jarg1_, long jarg2);
  /**
   * Ownership switch and director binding for the accounts sync client.
   */
  public final static native void NativeSyncClientAccounts_change_ownership(NativeSyncClientAccounts jarg1, long jarg1_, boolean jarg2);
  public final static native void NativeSyncClientAccounts_director_connect(NativeSyncClientAccounts jarg1, long jarg1_, boolean jarg2, boolean jarg3);
  /**
   * Java-to-native calls for the categories sync client.
   */
  public final static native long NativeSyncClientCategories_GetLastSyncTimestamp(long jarg1, NativeSyncClientCategories jarg1_);
  public final static native boolean NativeSyncClientCategories_RetrieveCategories(long jarg1, NativeSyncClientCategories jarg1_, long jarg2, DtoVector jarg2_);
  public final static native boolean NativeSyncClientCategories_RetrieveClassifierData(long jarg1, NativeSyncClientCategories jarg1_, long jarg2, ClassifierDataDto jarg2_);
  public final static native boolean NativeSyncClientCategories_StoreCategories(long jarg1, NativeSyncClientCategories jarg1_, long jarg2, DtoVector jarg2_);
  public final static native boolean NativeSyncClientCategories_StoreClassifierData(long jarg1, NativeSyncClientCategories jarg1_, long jarg2, ClassifierDataDto jarg2_);
  public final static native boolean NativeSyncClientCategories_StoreLastSyncTimestamp(long jarg1, NativeSyncClientCategories jarg1_, long jarg2);
  public final static native boolean NativeSyncClientCategories_StoreSystemCategories(long jarg1, NativeSyncClientCategories jarg1_, long jarg2, DtoVector jarg2_);
  public final static native void NativeSyncClientCategories_change_ownership(NativeSyncClientCategories jarg1, long jarg1_, boolean jarg2);
  public final static native void NativeSyncClientCategories_director_connect(NativeSyncClientCategories jarg1, long jarg1_, boolean jarg2, boolean jarg3);
  /**
   * Java-to-native calls for the documents sync client.
   */
  public final static native long NativeSyncClientDocuments_GetLastSyncDocumentsTimestamp(long jarg1, NativeSyncClientDocuments jarg1_);
  public final static native boolean NativeSyncClientDocuments_RetrieveAccounts(long jarg1, NativeSyncClientDocuments jarg1_, long jarg2, StringVector jarg2_);
  public final static native boolean NativeSyncClientDocuments_RetrieveDocuments(long jarg1, NativeSyncClientDocuments jarg1_, long jarg2, DtoVector jarg2_);
  public final static native boolean NativeSyncClientDocuments_RetrieveLocalDocumentData(long jarg1, NativeSyncClientDocuments jarg1_, long jarg2, ByteSequence jarg2_, long jarg3, String jarg3_);
  public final static native boolean NativeSyncClientDocuments_StoreDocuments(long jarg1, NativeSyncClientDocuments jarg1_, long jarg2, DtoVector jarg2_);
  public final static native boolean NativeSyncClientDocuments_StoreLastSyncDocumentsTimestamp(long jarg1, NativeSyncClientDocuments jarg1_, long jarg2);
  public final static native boolean NativeSyncClientDocuments_StoreLocalDocumentData(long jarg1, NativeSyncClientDocuments jarg1_, long jarg2, ByteSequence jarg2_, long jarg3, String jarg3_);

	/**
	 * Here the parameters have descriptive names: cPtr is the native address and take_or_release
	 * the ownership switch.
	 */
	public final static native void NativeSyncClientDocuments_change_ownership(NativeSyncClientDocuments obj, long cPtr, boolean take_or_release);
	/**
	 * Director binding for the documents client. The two booleans are passed through unchanged.
	 */
	public final static native void NativeSyncClientDocuments_director_connect(NativeSyncClientDocuments obj, long cPtr, boolean swigCMemOwnBase, boolean enable_proxy);
	/**
	 * Java-to-native calls for the invoices sync client.
	 */
	public final static native long NativeSyncClientInvoices_GetLastSyncInvoicesTimestamp(long jarg1, NativeSyncClientInvoices jarg1_);
	public final static native boolean NativeSyncClientInvoices_RetrieveInvoices(long jarg1, NativeSyncClientInvoices jarg1_, long jarg2, DtoVector jarg2_);
	public final static native boolean NativeSyncClientInvoices_RetrieveLocalInvoiceData(long jarg1, NativeSyncClientInvoices jarg1_, long jarg2, ByteSequence jarg2_, long jarg3);
	public final static native boolean NativeSyncClientInvoices_StoreInvoices(long jarg1, NativeSyncClientInvoices jarg1_, long jarg2, DtoVector jarg2_);
	public final static native boolean NativeSyncClientInvoices_StoreLastSyncInvoicesTimestamp(long jarg1, NativeSyncClientInvoices jarg1_, long jarg2);
	public final static native boolean NativeSyncClientInvoices_StoreLocalInvoiceData(long jarg1, NativeSyncClientInvoices jarg1_, long jarg2, ByteSequence jarg2_, long jarg3);
	public final static native void NativeSyncClientInvoices_change_ownership(NativeSyncClientInvoices obj, long cPtr, boolean take_or_release);
	public final static native void NativeSyncClientInvoices_director_connect(NativeSyncClientInvoices obj, long cPtr, boolean swigCMemOwnBase, boolean enable_proxy);
	/**
	 * Java-to-native call for push notifications, followed by its ownership and binding natives.
	 */
	public final static native boolean NativeSyncClientPushNotifications_StorePushNotifications(long jarg1, NativeSyncClientPushNotifications jarg1_, long jarg2, DtoVector jarg2_);
	public final static native void NativeSyncClientPushNotifications_change_ownership(NativeSyncClientPushNotifications obj, long cPtr, boolean take_or_release);
	public final static native void NativeSyncClientPushNotifications_director_connect(NativeSyncClientPushNotifications obj, long cPtr, boolean swigCMemOwnBase, boolean enable_proxy);
	/**
	 * Java-to-native call for push target data, taking the DTO and the error object as pointer
	 * plus proxy.
	 */
	public final static native void NativeSyncClientRegisterPushTarget_GetRegisterPushTargetData(long jarg1, NativeSyncClientRegisterPushTarget jarg1_, long jarg2, RegisterPushTargetDto jarg2_, long jarg3, ConnectorError jarg3_);
	public final static native void NativeSyncClientRegisterPushTarget_change_ownership(NativeSyncClientRegisterPushTarget obj, long cPtr, boolean take_or_release);
	public final static native void NativeSyncClientRegisterPushTarget_director_connect(NativeSyncClientRegisterPushTarget obj, long cPtr, boolean swigCMemOwnBase, boolean enable_proxy);
	/**
	 * Java-to-native calls for the turnovers sync client, including the per-access timestamp pair.
	 */
	public final static native boolean NativeSyncClientTurnovers_ConfigCapabilities(long jarg1, NativeSyncClientTurnovers jarg1_, long jarg2, StringVector jarg2_);
	public final static native long NativeSyncClientTurnovers_GetLastSyncTurnoversTimestamp(long jarg1, NativeSyncClientTurnovers jarg1_, String jarg2);
	public final static native boolean NativeSyncClientTurnovers_RetrieveAccounts(long jarg1, NativeSyncClientTurnovers jarg1_, long jarg2, StringVector jarg2_);
	public final static native boolean NativeSyncClientTurnovers_RetrieveBalances(long jarg1, NativeSyncClientTurnovers jarg1_, long jarg2, DtoVector jarg2_, String jarg3);
	public final static native boolean NativeSyncClientTurnovers_RetrieveTurnovers(long jarg1, NativeSyncClientTurnovers jarg1_, long jarg2, DtoVector jarg2_, String jarg3);
	public final static native boolean NativeSyncClientTurnovers_RetrieveTurnoversByUuid(long jarg1, NativeSyncClientTurnovers jarg1_, long jarg2, DtoVector jarg2_, long jarg3, StringVector jarg3_);
	public final static native boolean NativeSyncClientTurnovers_StoreBalances(long jarg1, NativeSyncClientTurnovers jarg1_, long jarg2, DtoVector jarg2_);
	public final static native boolean NativeSyncClientTurnovers_StoreLastSyncTurnoversTimestamp(long jarg1, NativeSyncClientTurnovers jarg1_, String jarg2, long jarg3);
	public final static native boolean NativeSyncClientTurnovers_StoreTurnovers(long jarg1, NativeSyncClientTurnovers jarg1_, long jarg2, DtoVector jarg2_);
	public final static native void NativeSyncClientTurnovers_change_ownership(NativeSyncClientTurnovers obj, long cPtr, boolean take_or_release);
	public final static native void NativeSyncClientTurnovers_director_connect(NativeSyncClientTurnovers obj, long cPtr, boolean swigCMemOwnBase, boolean enable_proxy);
	/**
	 * Each Nullable type keeps a null state beside its value. IsNull and SetNull handle the state,
	 * and get and set the value. What get returns while null is decided natively.
	 */
	public final static native boolean NullableBool_IsNull(long jarg1, NullableBool jarg1_);
	public final static native void NullableBool_SetNull(long jarg1, NullableBool jarg1_);
	public final static native boolean NullableBool_get(long jarg1, NullableBool jarg1_);
	public final static native void NullableBool_set(long jarg1, NullableBool jarg1_, boolean jarg2);
	/**
	 * setValue has two forms, a plain value or another NullableBool as pointer plus proxy, and
	 * returns an address.
	 */
	public final static native long NullableBool_setValue__SWIG_0(long jarg1, NullableBool jarg1_, boolean jarg2);
	public final static native long NullableBool_setValue__SWIG_1(long jarg1, NullableBool jarg1_, long jarg2, NullableBool jarg2_);
	/**
	 * NullableDouble repeats the same shape with double values.
	 */
	public final static native boolean NullableDouble_IsNull(long jarg1, NullableDouble jarg1_);
	public final static native void NullableDouble_SetNull(long jarg1, NullableDouble jarg1_);
	public final static native double NullableDouble_get(long jarg1, NullableDouble jarg1_);
	public final static native void NullableDouble_set(long jarg1, NullableDouble jarg1_, double jarg2);
	public final static native long NullableDouble_setValue__SWIG_0(long jarg1, NullableDouble jarg1_, double jarg2);
	public final static native long NullableDouble_setValue__SWIG_1(long jarg1, NullableDouble jarg1_, long jarg2, NullableDouble jarg2_);
	/**
	 * NullableLong repeats the same shape with long values.
	 */
	public final static native boolean NullableLong_IsNull(long jarg1, NullableLong jarg1_);
	public final static native void NullableLong_SetNull(long jarg1, NullableLong jarg1_);
	public final static native long NullableLong_get(long jarg1, NullableLong jarg1_);
	public final static native void NullableLong_set(long jarg1, NullableLong jarg1_, long jarg2);
	public final static native long NullableLong_setValue__SWIG_0(long jarg1, NullableLong jarg1_, long jarg2);
	public final static native long NullableLong_setValue__SWIG_1(long jarg1, NullableLong jarg1_, long jarg2, NullableLong jarg2_);
	/**
	 * NullableString repeats the same shape with String values.
	 */
	public final static native boolean NullableString_IsNull(long jarg1, NullableString jarg1_);
	public final static native void NullableString_SetNull(long jarg1, NullableString jarg1_);
	public final static native String NullableString_get(long jarg1, NullableString jarg1_);
	public final static native void NullableString_set(long jarg1, NullableString jarg1_, String jarg2);
	public final static native long NullableString_setValue__SWIG_0(long jarg1, NullableString jarg1_, String jarg2);
	public final static native long NullableString_setValue__SWIG_1(long jarg1, NullableString jarg1_, long jarg2, NullableString jarg2_);
	/**
	 * AddContent has two forms, with and without a trailing boolean.
	 */
	public final static native void ProtocolEntry_AddContent__SWIG_0(long jarg1, ProtocolEntry jarg1_, String jarg2, boolean jarg3);
	public final static native void ProtocolEntry_AddContent__SWIG_1(long jarg1, ProtocolEntry jarg1_, String jarg2);
	/**
	 * AddHttpRequest takes a bare long, and AddUncryptedJson a String.
	 */
	public final static native void ProtocolEntry_AddHttpRequest(long jarg1, ProtocolEntry jarg1_, long jarg2);
	public final static native void ProtocolEntry_AddUncryptedJson(long jarg1, ProtocolEntry jarg1_, String jarg2);
	public final static native String ProtocolEntry_Content_get(long jarg1, ProtocolEntry jarg1_);
	public final static native void ProtocolEntry_Content_set(long jarg1, ProtocolEntry jarg1_, String jarg2);
	public final static native String ProtocolEntry_Url_get(long jarg1, ProtocolEntry jarg1_);
	public final static native void ProtocolEntry_Url_set(long jarg1, ProtocolEntry jarg1_, String jarg2);
	/**
	 * PushNotificationItemDto keeps its dates as Strings and its state as three booleans:
	 * isDeleted, isPushed and isRead.
	 */
	public final static native long PushNotificationItemDto_Factory();
	public final static native String PushNotificationItemDto_GetClassName(long jarg1, PushNotificationItemDto jarg1_);
	public final static native String PushNotificationItemDto_GetStaticClassName();
	public final static native long PushNotificationItemDto_SWIGUpcast(long jarg1);
	public final static native String PushNotificationItemDto_dueDate_get(long jarg1, PushNotificationItemDto jarg1_);
	public final static native void PushNotificationItemDto_dueDate_set(long jarg1, PushNotificationItemDto jarg1_, String jarg2);
	public final static native boolean PushNotificationItemDto_isDeleted_get(long jarg1, PushNotificationItemDto jarg1_);
	public final static native void PushNotificationItemDto_isDeleted_set(long jarg1, PushNotificationItemDto jarg1_, boolean jarg2);
	public final static native boolean PushNotificationItemDto_isPushed_get(long jarg1, PushNotificationItemDto jarg1_);
	public final static native void PushNotificationItemDto_isPushed_set(long jarg1, PushNotificationItemDto jarg1_, boolean jarg2);
	public final static native boolean PushNotificationItemDto_isRead_get(long jarg1, PushNotificationItemDto jarg1_);
	public final static native void PushNotificationItemDto_isRead_set(long jarg1, PushNotificationItemDto jarg1_, boolean jarg2);
	public final static native String PushNotificationItemDto_reminderDate_get(long jarg1, PushNotificationItemDto jarg1_);
	public final static native void PushNotificationItemDto_reminderDate_set(long jarg1, PushNotificationItemDto jarg1_, String jarg2);
	public final static native String PushNotificationItemDto_type_get(long jarg1, PushNotificationItemDto jarg1_);
	public final static native void PushNotificationItemDto_type_set(long jarg1, PushNotificationItemDto jarg1_, String jarg2);
	public final static native String PushNotificationItemDto_userData_get(long jarg1, PushNotificationItemDto jarg1_);
	public final static native void PushNotificationItemDto_userData_set(long jarg1, PushNotificationItemDto jarg1_, String jarg2);
	/**
	 * Integer constant read from native code.
	 */
	public final static native int QuotaBehaviour_Ignore_get();
	/**
	 * Reference kind constants as Strings.
	 */
	public final static native String ReferenceKind_Account_get();
	public final static native String ReferenceKind_Address_get();
	public final static native String ReferenceKind_Asset_get();
	public final static native String ReferenceKind_Turnover_get();
	/**
	 * Android client action taking only the client and the error object.
	 */
	public final static native boolean RegisterPushTarget(long jarg1, NativeAndroidCloudClient jarg1_, long jarg2, ConnectorError jarg2_);
	/**
	 * RegisterPushTargetDto is the object the push target callback above fills: appid,
	 * deviceToken, locale and os.
	 */
	public final static native long RegisterPushTargetDto_Factory();
	public final static native String RegisterPushTargetDto_GetClassName(long jarg1, RegisterPushTargetDto jarg1_);
	public final static native String RegisterPushTargetDto_GetStaticClassName();
	public final static native long RegisterPushTargetDto_SWIGUpcast(long jarg1);
	public final static native String RegisterPushTargetDto_appid_get(long jarg1, RegisterPushTargetDto jarg1_);
	public final static native void RegisterPushTargetDto_appid_set(long jarg1, RegisterPushTargetDto jarg1_, String jarg2);
	public final static native String RegisterPushTargetDto_deviceToken_get(long jarg1, RegisterPushTargetDto jarg1_);
	public final static native void RegisterPushTargetDto_deviceToken_set(long jarg1, RegisterPushTargetDto jarg1_, String jarg2);
	public final static native String RegisterPushTargetDto_locale_get(long jarg1, RegisterPushTargetDto jarg1_);
	public final static native void RegisterPushTargetDto_locale_set(long jarg1, RegisterPushTargetDto jarg1_, String jarg2);
	public final static native String RegisterPushTargetDto_os_get(long jarg1, RegisterPushTargetDto jarg1_);
	public final static native void RegisterPushTargetDto_os_set(long jarg1, RegisterPushTargetDto jarg1_, String jarg2);
	/**
	 * RegistrationConfirmationData fields are Strings, set by Java in the confirmation callback
	 * above.
	 */
	public final static native String RegistrationConfirmationData_action_get(long jarg1, RegistrationConfirmationData jarg1_);
	public final static native void RegistrationConfirmationData_action_set(long jarg1, RegistrationConfirmationData jarg1_, String jarg2);
	public final static native String RegistrationConfirmationData_code_get(long jarg1, RegistrationConfirmationData jarg1_);
	public final static native void RegistrationConfirmationData_code_set(long jarg1, RegistrationConfirmationData jarg1_, String jarg2);
	public final static native String RegistrationConfirmationData_id_get(long jarg1, RegistrationConfirmationData jarg1_);
	public final static native void RegistrationConfirmationData_id_set(long jarg1, RegistrationConfirmationData jarg1_, String jarg2);
	/**
	 * RegistrationData fields are Strings apart from newsletter. Only a set call changes the
	 * native field.
	 */
	public final static native String RegistrationData_city_get(long jarg1, RegistrationData jarg1_);
	public final static native void RegistrationData_city_set(long jarg1, RegistrationData jarg1_, String jarg2);
	public final static native String RegistrationData_firstname_get(long jarg1, RegistrationData jarg1_);
	public final static native void RegistrationData_firstname_set(long jarg1, RegistrationData jarg1_, String jarg2);
	public final static native String RegistrationData_id_get(long jarg1, RegistrationData jarg1_);
	public final static native void RegistrationData_id_set(long jarg1, RegistrationData jarg1_, String jarg2);
	public final static native String RegistrationData_lastname_get(long jarg1, RegistrationData jarg1_);
	public final static native void RegistrationData_lastname_set(long jarg1, RegistrationData jarg1_, String jarg2);
	/**
	 * newsletter is the only boolean field of RegistrationData.
	 */
	public final static native boolean RegistrationData_newsletter_get(long jarg1, RegistrationData jarg1_);
	public final static native void RegistrationData_newsletter_set(long jarg1, RegistrationData jarg1_, boolean jarg2);
	public final static native String RegistrationData_password_get(long jarg1, RegistrationData jarg1_);
	public final static native void RegistrationData_password_set(long jarg1, RegistrationData jarg1_, String jarg2);
	public final static native String RegistrationData_phone_get(long jarg1, RegistrationData jarg1_);
	public final static native void RegistrationData_phone_set(long jarg1, RegistrationData jarg1_, String jarg2);
	public final static native String RegistrationData_postalcode_get(long jarg1, RegistrationData jarg1_);
	public final static native void RegistrationData_postalcode_set(long jarg1, RegistrationData jarg1_, String jarg2);
	public final static native String RegistrationData_salutation_get(long jarg1, RegistrationData jarg1_);
	public final static native void RegistrationData_salutation_set(long jarg1, RegistrationData jarg1_, String jarg2);
	public final static native String RegistrationData_secretanswer_get(long jarg1, RegistrationData jarg1_);
	public final static native void RegistrationData_secretanswer_set(long jarg1, RegistrationData jarg1_, String jarg2);
	public final static native String RegistrationData_secretquestion_get(long jarg1, RegistrationData jarg1_);
	public final static native void RegistrationData_secretquestion_set(long jarg1, RegistrationData jarg1_, String jarg2);
	public final static native String RegistrationData_street_get(long jarg1, RegistrationData jarg1_);
	public final static native void RegistrationData_street_set(long jarg1, RegistrationData jarg1_, String jarg2);
	public final static native String RegistrationData_tempEmail_get(long jarg1, RegistrationData jarg1_);
	public final static native void RegistrationData_tempEmail_set(long jarg1, RegistrationData jarg1_, String jarg2);
	/**
	 * Android client action with the same client-plus-error shape as RegisterPushTarget.
	 */
	public final static native boolean RequestAuthorization(long jarg1, NativeAndroidCloudClient jarg1_, long jarg2, ConnectorError jarg2_);
	/**
	 * String constants read from native code on each call.
	 */
	public final static native String STR_NASPA_get();
	public final static native String STR_SFCLOUD_get();
	/**
	 * SavingsSyncDto keeps dates and periods as longs and rates and amounts as Strings.
	 */
	public final static native long SavingsSyncDto_Factory();
	public final static native String SavingsSyncDto_GetClassName(long jarg1, SavingsSyncDto jarg1_);
	public final static native String SavingsSyncDto_GetStaticClassName();
	public final static native int SavingsSyncDto_Matches(long jarg1, SavingsSyncDto jarg1_, long jarg2, DtoBase jarg2_, short jarg3);
	public final static native long SavingsSyncDto_SWIGUpcast(long jarg1);
	public final static native String SavingsSyncDto_comment_get(long jarg1, SavingsSyncDto jarg1_);
	public final static native void SavingsSyncDto_comment_set(long jarg1, SavingsSyncDto jarg1_, String jarg2);
	public final static native long SavingsSyncDto_creationDate_get(long jarg1, SavingsSyncDto jarg1_);
	public final static native void SavingsSyncDto_creationDate_set(long jarg1, SavingsSyncDto jarg1_, long jarg2);
	public final static native long SavingsSyncDto_expirationDate_get(long jarg1, SavingsSyncDto jarg1_);
	public final static native void SavingsSyncDto_expirationDate_set(long jarg1, SavingsSyncDto jarg1_, long jarg2);
	public final static native long SavingsSyncDto_lastRateDate_get(long jarg1, SavingsSyncDto jarg1_);
	public final static native void SavingsSyncDto_lastRateDate_set(long jarg1, SavingsSyncDto jarg1_, long jarg2);
	public final static native long SavingsSyncDto_noticeBlockingPeriod_get(long jarg1, SavingsSyncDto jarg1_);
	public final static native void SavingsSyncDto_noticeBlockingPeriod_set(long jarg1, SavingsSyncDto jarg1_, long jarg2);
	public final static native long SavingsSyncDto_noticePeriod_get(long jarg1, SavingsSyncDto jarg1_);
	public final static native void SavingsSyncDto_noticePeriod_set(long jarg1, SavingsSyncDto jarg1_, long jarg2);
	public final static native String SavingsSyncDto_paidAsYet_get(long jarg1, SavingsSyncDto jarg1_);
	public final static native void SavingsSyncDto_paidAsYet_set(long jarg1, SavingsSyncDto jarg1_, String jarg2);
	public final static native String SavingsSyncDto_rate_get(long jarg1, SavingsSyncDto jarg1_);
	public final static native void SavingsSyncDto_rate_set(long jarg1, SavingsSyncDto jarg1_, String jarg2);
	public final static native String SavingsSyncDto_rebateRate_get(long jarg1, SavingsSyncDto jarg1_);
	public final static native void SavingsSyncDto_rebateRate_set(long jarg1, SavingsSyncDto jarg1_, String jarg2);
	public final static native String SavingsSyncDto_toPay_get(long jarg1, SavingsSyncDto jarg1_);
	public final static native void SavingsSyncDto_toPay_set(long jarg1, SavingsSyncDto jarg1_, String jarg2);
	/**
	 * Starts invoice sync with only the client and the error object.
	 */
	public final static native boolean StartInvoiceSync(long jarg1, NativeAndroidCloudClient jarg1_, long jarg2, ConnectorError jarg2_);
	/**
	 * StartSync takes one more int after the error object, passed through unchanged.
	 */
	public final static native boolean StartSync(long jarg1, NativeAndroidCloudClient jarg1_, long jarg2, ConnectorError jarg2_, int jarg3);
	/**
	 * StringVector follows the same vector shape with String elements. This is what the capability
	 * and account list callbacks above wrap.
	 */
	public final static native void StringVector_add(long jarg1, StringVector jarg1_, String jarg2);
	public final static native long StringVector_capacity(long jarg1, StringVector jarg1_);
	public final static native void StringVector_clear(long jarg1, StringVector jarg1_);
	public final static native String StringVector_get(long jarg1, StringVector jarg1_, int jarg2);
	public final static native boolean StringVector_isEmpty(long jarg1, StringVector jarg1_);
	public final static native void StringVector_reserve(long jarg1, StringVector jarg1_, long jarg2);
	public final static native void StringVector_set(long jarg1, StringVector jarg1_, int jarg2, String jarg3);
	public final static native long StringVector_size(long jarg1, StringVector jarg1_);
	/**
	 * Integer constant read from native code.
	 */
	public final static native int TURNOVER_get();
	/**
	 * TanMediaDescriptionDto follows the usual Factory, class-name and upcast set.
	 */
	public final static native long TanMediaDescriptionDto_Factory();
	public final static native String TanMediaDescriptionDto_GetClassName(long jarg1, TanMediaDescriptionDto jarg1_);
	public final static native String TanMediaDescriptionDto_GetStaticClassName();
	public final static native long TanMediaDescriptionDto_SWIGUpcast(long jarg1);
	public final static native long TanMediaDescriptionDto_activatedAt_get(long jarg1, TanMediaDescriptionDto jarg1_);
	public final static native void TanMediaDescriptionDto_activatedAt_set(long jarg1, TanMediaDescriptionDto jarg1_, long jarg2);
	public final static native String TanMediaDescriptionDto_cardNumber_get(long jarg1, TanMediaDescriptionDto jarg1_);
	public final static native void TanMediaDescriptionDto_cardNumber_set(long jarg1, TanMediaDescriptionDto jarg1_, String jarg2);
	public final static native String TanMediaDescriptionDto_cardSequenceNumber_get(long jarg1, TanMediaDescriptionDto jarg1_);
	public final static native void TanMediaDescriptionDto_cardSequenceNumber_set(long jarg1, TanMediaDescriptionDto jarg1_, String jarg2);
	/**
	 * cardType is a long.
	 */
	public final static native long TanMediaDescriptionDto_cardType_get(long jarg1, TanMediaDescriptionDto jarg1_);
	public final static native void TanMediaDescriptionDto_cardType_set(long jarg1, TanMediaDescriptionDto jarg1_, long jarg2);
	/**
	 * These getters return addresses of AccountReferenceDto objects held by the TAN media entry.
	 */
	public final static native long TanMediaDescriptionDto_getOwnerAccount(long jarg1, TanMediaDescriptionDto jarg1_);
	public final static native long TanMediaDescriptionDto_getSmsBillingAccount(long jarg1, TanMediaDescriptionDto jarg1_);
	public final static native long TanMediaDescriptionDto_lastUsed_get(long jarg1, TanMediaDescriptionDto jarg1_);
	public final static native void TanMediaDescriptionDto_lastUsed_set(long jarg1, TanMediaDescriptionDto jarg1_, long jarg2);
	public final static native String TanMediaDescriptionDto_mobilePhoneNumberClear_get(long jarg1, TanMediaDescriptionDto jarg1_);
	public final static native void TanMediaDescriptionDto_mobilePhoneNumberClear_set(long jarg1, TanMediaDescriptionDto jarg1_, String jarg2);
	public final static native String TanMediaDescriptionDto_mobilePhoneNumber_get(long jarg1, TanMediaDescriptionDto jarg1_);
	public final static native void TanMediaDescriptionDto_mobilePhoneNumber_set(long jarg1, TanMediaDescriptionDto jarg1_, String jarg2);
	/**
	 * The matching setters take the account reference as pointer plus proxy.
	 */
	public final static native void TanMediaDescriptionDto_setOwnerAccount(long jarg1, TanMediaDescriptionDto jarg1_, long jarg2, AccountReferenceDto jarg2_);
	public final static native void TanMediaDescriptionDto_setSmsBillingAccount(long jarg1, TanMediaDescriptionDto jarg1_, long jarg2, AccountReferenceDto jarg2_);
	public final static native String TanMediaDescriptionDto_status_get(long jarg1, TanMediaDescriptionDto jarg1_);
	public final static native void TanMediaDescriptionDto_status_set(long jarg1, TanMediaDescriptionDto jarg1_, String jarg2);
	public final static native String TanMediaDescriptionDto_tanListNumber_get(long jarg1, TanMediaDescriptionDto jarg1_);
	public final static native void TanMediaDescriptionDto_tanListNumber_set(long jarg1, TanMediaDescriptionDto jarg1_, String jarg2);
	public final static native String TanMediaDescriptionDto_tanMediaClass_get(long jarg1, TanMediaDescriptionDto jarg1_);

  // Native bindings for the connector's DTO types, their accessors, casts and deletes, the vector and
  // nullable wrappers, and the module setup.
  public final static native void delete_InvoiceDto(long jarg1);
  /**
   * new_InvoiceDto returns a fresh native object that must be released with delete_InvoiceDto. A
   * proxy built on it with ownership true would do so itself.
   */
  public final static native long new_InvoiceDto();
  /**
   * The castTo natives take an address plus its DtoBase proxy and return an address seen as the
   * named type. The pattern repeats for each DTO type below.
   */
  public final static native long castToInvoiceDto(long jarg1, DtoBase jarg2);
  /**
   * Further TanMediaDescriptionDto accessors. unusedTanCount, validTo and validFrom are longs.
   */
  public final static native long TanMediaDescriptionDto_unusedTanCount_get(long jarg1, TanMediaDescriptionDto jarg2);
  public final static native void TanMediaDescriptionDto_unusedTanCount_set(long jarg1, TanMediaDescriptionDto jarg2, long jarg3);
  public final static native String TanMediaDescriptionDto_tanMediaName_get(long jarg1, TanMediaDescriptionDto jarg2);
  public final static native void TanMediaDescriptionDto_tanMediaName_set(long jarg1, TanMediaDescriptionDto jarg2, String jarg3);
  public final static native long TanMediaDescriptionDto_validTo_get(long jarg1, TanMediaDescriptionDto jarg2);
  public final static native void TanMediaDescriptionDto_validTo_set(long jarg1, TanMediaDescriptionDto jarg2, long jarg3);
  public final static native long TanMediaDescriptionDto_validFrom_get(long jarg1, TanMediaDescriptionDto jarg2);
  public final static native void TanMediaDescriptionDto_validFrom_set(long jarg1, TanMediaDescriptionDto jarg2, long jarg3);
  public final static native void TanMediaDescriptionDto_tanMediaClass_set(long jarg1, TanMediaDescriptionDto jarg2, String jarg3);
  public final static native void delete_TanMediaDescriptionDto(long jarg1);
  public final static native long new_TanMediaDescriptionDto();
  public final static native long castToTanMediaDescriptionDto(long jarg1, DtoBase jarg2);
  /**
   * TanModeDto has a name String, a mode long and a descriptions DtoVector member.
   */
  public final static native String TanModeDto_name_get(long jarg1, TanModeDto jarg2);
  public final static native void TanModeDto_name_set(long jarg1, TanModeDto jarg2, String jarg3);
  public final static native long TanModeDto_mode_get(long jarg1, TanModeDto jarg2);
  public final static native void TanModeDto_mode_set(long jarg1, TanModeDto jarg2, long jarg3);
  public final static native long TanModeDto_descriptions_get(long jarg1, TanModeDto jarg2);
  public final static native void TanModeDto_descriptions_set(long jarg1, TanModeDto jarg2, long jarg3, DtoVector jarg4);
  public final static native void delete_TanModeDto(long jarg1);
  public final static native long new_TanModeDto();
  public final static native long castToTanModeDto(long jarg1, DtoBase jarg2);
  public final static native long TanModeDto_Factory();
  public final static native String TanModeDto_GetClassName(long jarg1, TanModeDto jarg2);
  public final static native String TanModeDto_GetStaticClassName();
  public final static native long TanModeDto_SWIGUpcast(long jarg1);
  /**
   * Constructor, deleter and cast for RegisterPushTargetDto.
   */
  public final static native void delete_RegisterPushTargetDto(long jarg1);
  public final static native long new_RegisterPushTargetDto();
  public final static native long castToRegisterPushTargetDto(long jarg1, DtoBase jarg2);
  public final static native void delete_ClassifierDataDto(long jarg1);
  public final static native long new_ClassifierDataDto();
  public final static native long castToClassifierDataDto(long jarg1, DtoBase jarg2);
  public final static native void delete_LoanSyncDto(long jarg1);
  public final static native long new_LoanSyncDto();
  public final static native long castToLoanSyncDto(long jarg1, DtoBase jarg2);
  /**
   * No castTo exists for these two, so they cannot be narrowed from a DtoBase address through this
   * class.
   */
  public final static native void delete_RegistrationConfirmationData(long jarg1);
  public final static native long new_RegistrationConfirmationData();
  public final static native void delete_RegistrationData(long jarg1);
  public final static native long new_RegistrationData();
  /**
   * Capabilities has a constructor and deleter, although its name lookups above need no instance.
   */
  public final static native void delete_Capabilities(long jarg1);
  public final static native long new_Capabilities();
  /**
   * Integer constant read from native code.
   */
  public final static native int UNKNOWN_get();
  /**
   * Upload flag constants, read as ints.
   */
  public final static native int UPLOADFLAG_NONE_get();
  public final static native int UPLOADFLAG_PARTIAL_get();
  public final static native int UPLOADFLAG_USER_DATA_ONLY_get();
  /**
   * Access type constants as Strings.
   */
  public final static native String _AccessTypeEbics_get();
  public final static native String _AccessTypeFints_get();
  public final static native String _AccessTypeHbci_get();
  public final static native String _AccessTypeWeb_get();
  /**
   * Account type constants as Strings.
   */
  public final static native String _AccountTypeBuildingLoan_get();
  public final static native String _AccountTypeCash_get();
  public final static native String _AccountTypeCredit_get();
  public final static native String _AccountTypeDepot_get();
  public final static native String _AccountTypeGiro_get();
  public final static native String _AccountTypeHouse_get();
  public final static native String _AccountTypeLoan_get();
  public final static native String _AccountTypeManualCredit_get();
  public final static native String _AccountTypeManualGiro_get();
  public final static native String _AccountTypeManualLoan_get();
  public final static native String _AccountTypeManualSavings_get();
  public final static native String _AccountTypeSavings_get();
  public final static native String _AccountTypeTimeDeposit_get();
  public final static native String _AccountTypeUnknown_get();
  /**
   * String constant read from native code.
   */
  public final static native String _CAMT_get();
  /**
   * Turnover type constants as Strings.
   */
  public final static native String _TurnoverTypeBlc_get();
  public final static native String _TurnoverTypeCreditSplit_get();
  public final static native String _TurnoverTypeCredit_get();
  public final static native String _TurnoverTypeGiroSplit_get();
  public final static native String _TurnoverTypeGiro_get();
  public final static native String _TurnoverTypeOfflineBlc_get();
  public final static native String _TurnoverTypeOfflineCreditSplit_get();
  public final static native String _TurnoverTypeOfflineCredit_get();
  public final static native String _TurnoverTypeOfflineGiroSplit_get();
  public final static native String _TurnoverTypeOfflineGiro_get();
  public final static native String _TurnoverTypeUnknown_get();
  /**
   * TurnoverSyncDto constructor, deleter and cast, followed by its accessors.
   */
  public final static native void delete_TurnoverSyncDto(long jarg1);
  public final static native long new_TurnoverSyncDto();
  public final static native long castToTurnoverSyncDto(long jarg1, DtoBase jarg2);
  public final static native String TurnoverSyncDto_GetClassName(long jarg1, TurnoverSyncDto jarg2);
  public final static native String TurnoverSyncDto_GetStaticClassName();
  public final static native int TurnoverSyncDto_Matches(long jarg1, TurnoverSyncDto jarg2, long jarg3, DtoBase jarg4, short jarg5);
  public final static native long TurnoverSyncDto_SWIGUpcast(long jarg1);
  /**
   * Returns the default upload flag as a long.
   */
  public final static native long TurnoverSyncDto_GetDefaultUploadFlag(long jarg1, TurnoverSyncDto jarg2);
  public final static native void TurnoverSyncDto_SetParentUuid(long jarg1, TurnoverSyncDto jarg2, String jarg3);
  public final static native long TurnoverSyncDto_bookingDate_get(long jarg1, TurnoverSyncDto jarg2);
  public final static native void TurnoverSyncDto_bookingDate_set(long jarg1, TurnoverSyncDto jarg2, long jarg3);
  public final static native String TurnoverSyncDto_amountCurrency_get(long jarg1, TurnoverSyncDto jarg2);
  public final static native void TurnoverSyncDto_amountCurrency_set(long jarg1, TurnoverSyncDto jarg2, String jarg3);
  public final static native long TurnoverSyncDto_amountValue_get(long jarg1, TurnoverSyncDto jarg2);
  public final static native void TurnoverSyncDto_amountValue_set(long jarg1, TurnoverSyncDto jarg2, long jarg3);
  public final static native String TurnoverSyncDto_origin_get(long jarg1, TurnoverSyncDto jarg2);
  public final static native void TurnoverSyncDto_origin_set(long jarg1, TurnoverSyncDto jarg2, String jarg3);
  public final static native String TurnoverSyncDto_comment_get(long jarg1, TurnoverSyncDto jarg2);
  public final static native void TurnoverSyncDto_comment_set(long jarg1, TurnoverSyncDto jarg2, String jarg3);
  public final static native String TurnoverSyncDto_purpose_get(long jarg1, TurnoverSyncDto jarg2);
  public final static native void TurnoverSyncDto_purpose_set(long jarg1, TurnoverSyncDto jarg2, String jarg3);
  public final static native long TurnoverSyncDto_valutaDate_get(long jarg1, TurnoverSyncDto jarg2);
  public final static native void TurnoverSyncDto_valutaDate_set(long jarg1, TurnoverSyncDto jarg2, long jarg3);
  public final static native String TurnoverSyncDto_type_get(long jarg1, TurnoverSyncDto jarg2);
  public final static native void TurnoverSyncDto_type_set(long jarg1, TurnoverSyncDto jarg2, String jarg3);
  public final static native String TurnoverSyncDto_accountRef_get(long jarg1, TurnoverSyncDto jarg2);
  public final static native void TurnoverSyncDto_accountRef_set(long jarg1, TurnoverSyncDto jarg2, String jarg3);
  public final static native String TurnoverSyncDto_categoryRef_get(long jarg1, TurnoverSyncDto jarg2);
  public final static native void TurnoverSyncDto_categoryRef_set(long jarg1, TurnoverSyncDto jarg2, String jarg3);
  public final static native boolean TurnoverSyncDto_IsUserDataCapability(long jarg1, TurnoverSyncDto jarg2, String jarg3);
  public final static native long TurnoverSyncDto_Factory();
  /**
   * Normalize has two forms, with and without a trailing short. Both return a String.
   */
  public final static native String TurnoverSyncDto_Normalize__SWIG_0(long jarg1, TurnoverSyncDto jarg2, String jarg3, short jarg4);
  public final static native String TurnoverSyncDto_Normalize__SWIG_1(long jarg1, TurnoverSyncDto jarg2, String jarg3);
  /**
   * Constructor, deleter and cast for AccountSyncDto.
   */
  public final static native void delete_AccountSyncDto(long jarg1);
  public final static native long new_AccountSyncDto();
  public final static native long castToAccountSyncDto(long jarg1, DtoBase jarg2);
  /**
   * DtoVector has two constructors: the first takes no arguments, the second a long.
   */
  public final static native void delete_DtoVector(long jarg1);
  public final static native long new_DtoVector__SWIG_0();
  public final static native long new_DtoVector__SWIG_1(long jarg1);
  /**
   * Constructor, deleter and cast for CreditSyncDto.
   */
  public final static native void delete_CreditSyncDto(long jarg1);
  public final static native long new_CreditSyncDto();
  public final static native long castToCreditSyncDto(long jarg1, DtoBase jarg2);
  /**
   * Constructor, deleter and cast for DocumentRefDto.
   */
  public final static native void delete_DocumentRefDto(long jarg1);
  public final static native long new_DocumentRefDto();
  public final static native long castToDocumentRefDto(long jarg1, DtoBase jarg2);
  /**
   * Constructor, deleter and cast for SavingsSyncDto.
   */
  public final static native void delete_SavingsSyncDto(long jarg1);
  public final static native long new_SavingsSyncDto();
  public final static native long castToSavingsSyncDto(long jarg1, DtoBase jarg2);
  /**
   * Constructor, deleter and cast for DeletedDto.
   */
  public final static native void delete_DeletedDto(long jarg1);
  public final static native long new_DeletedDto();
  public final static native long castToDeletedDto(long jarg1, DtoBase jarg2);
  /**
   * AccountReferenceDtoPtr can be built empty or from a long address.
   */
  public final static native void delete_AccountReferenceDtoPtr(long jarg1);
  public final static native long new_AccountReferenceDtoPtr__SWIG_0();
  public final static native long new_AccountReferenceDtoPtr__SWIG_1(long jarg1);
  /**
   * Constructor, deleter and cast for AccountReferenceDto.
   */
  public final static native void delete_AccountReferenceDto(long jarg1);
  public final static native long new_AccountReferenceDto();
  public final static native long castToAccountReferenceDto(long jarg1, DtoBase jarg2);
  /**
   * Constructor, deleter and cast for HIKIFInfoDto.
   */
  public final static native void delete_HIKIFInfoDto(long jarg1);
  public final static native long new_HIKIFInfoDto();
  public final static native long castToHIKIFInfoDto(long jarg1, DtoBase jarg2);
  /**
   * Constructor, deleter and cast for AccessSyncDto.
   */
  public final static native void delete_AccessSyncDto(long jarg1);
  public final static native long new_AccessSyncDto();
  public final static native long castToAccessSyncDto(long jarg1, DtoBase jarg2);
  /**
   * Constructor, deleter and cast for FintsAccessSyncDto.
   */
  public final static native void delete_FintsAccessSyncDto(long jarg1);
  public final static native long new_FintsAccessSyncDto();
  public final static native long castToFintsAccessSyncDto(long jarg1, DtoBase jarg2);
  /**
   * Constructor, deleter and cast for DepotSyncDto.
   */
  public final static native void delete_DepotSyncDto(long jarg1);
  public final static native long new_DepotSyncDto();
  public final static native long castToDepotSyncDto(long jarg1, DtoBase jarg2);
  /**
   * TurnoverChargeSyncDto holds amounts as longs and currencies and issuer data as Strings.
   */
  public final static native long TurnoverChargeSyncDto_amountValue_get(long jarg1, TurnoverChargeSyncDto jarg2);
  public final static native void TurnoverChargeSyncDto_amountValue_set(long jarg1, TurnoverChargeSyncDto jarg2, long jarg3);
  public final static native String TurnoverChargeSyncDto_issueId_get(long jarg1, TurnoverChargeSyncDto jarg2);
  public final static native void TurnoverChargeSyncDto_issueId_set(long jarg1, TurnoverChargeSyncDto jarg2, String jarg3);
  public final static native String TurnoverChargeSyncDto_amountCurrency_get(long jarg1, TurnoverChargeSyncDto jarg2);
  public final static native void TurnoverChargeSyncDto_amountCurrency_set(long jarg1, TurnoverChargeSyncDto jarg2, String jarg3);
  public final static native String TurnoverChargeSyncDto_issuer_get(long jarg1, TurnoverChargeSyncDto jarg2);
  public final static native void TurnoverChargeSyncDto_issuer_set(long jarg1, TurnoverChargeSyncDto jarg2, String jarg3);
  public final static native long TurnoverChargeSyncDto_totalAmountValue_get(long jarg1, TurnoverChargeSyncDto jarg2);
  public final static native void TurnoverChargeSyncDto_totalAmountValue_set(long jarg1, TurnoverChargeSyncDto jarg2, long jarg3);
  public final static native String TurnoverChargeSyncDto_totalAmountCurrency_get(long jarg1, TurnoverChargeSyncDto jarg2);
  public final static native void TurnoverChargeSyncDto_totalAmountCurrency_set(long jarg1, TurnoverChargeSyncDto jarg2, String jarg3);
  public final static native long TurnoverChargeSyncDto_Factory();
  public final static native String TurnoverChargeSyncDto_GetClassName(long jarg1, TurnoverChargeSyncDto jarg2);
  public final static native String TurnoverChargeSyncDto_GetStaticClassName();
  public final static native long TurnoverChargeSyncDto_SWIGUpcast(long jarg1);
  /**
   * Constructor, deleter and cast for BankAccountSyncDto.
   */
  public final static native void delete_BankAccountSyncDto(long jarg1);
  public final static native long new_BankAccountSyncDto();
  public final static native long castToBankAccountSyncDto(long jarg1, DtoBase jarg2);
  /**
   * Constructor, deleter and cast for DtoBaseWithCapabilities.
   */
  public final static native void delete_DtoBaseWithCapabilities(long jarg1);
  public final static native long new_DtoBaseWithCapabilities();
  public final static native long castToDtoBaseWithCapabilities(long jarg1, DtoBase jarg2);
  /**
   * Constructor, deleter and cast for PushNotificationItemDto.
   */
  public final static native void delete_PushNotificationItemDto(long jarg1);
  public final static native long new_PushNotificationItemDto();
  public final static native long castToPushNotificationItemDto(long jarg1, DtoBase jarg2);
  /**
   * Constructor, deleter and cast for TurnoverChargeSyncDto.
   */
  public final static native void delete_TurnoverChargeSyncDto(long jarg1);
  public final static native long new_TurnoverChargeSyncDto();
  public final static native long castToTurnoverChargeSyncDto(long jarg1, DtoBase jarg2);
  /**
   * Constructor, deleter and cast for AllowedAccountAccessConnectionDto.
   */
  public final static native void delete_AllowedAccountAccessConnectionDto(long jarg1);
  public final static native long new_AllowedAccountAccessConnectionDto();
  public final static native long castToAllowedAccountAccessConnectionDto(long jarg1, DtoBase jarg2);
  /**
   * Constructor, deleter and cast for CCTurnoverSyncDto.
   */
  public final static native void delete_CCTurnoverSyncDto(long jarg1);
  public final static native long new_CCTurnoverSyncDto();
  public final static native long castToCCTurnoverSyncDto(long jarg1, DtoBase jarg2);
  /**
   * Constructor, deleter and cast for BalanceSyncDto.
   */
  public final static native void delete_BalanceSyncDto(long jarg1);
  public final static native long new_BalanceSyncDto();
  public final static native long castToBalanceSyncDto(long jarg1, DtoBase jarg2);
  /**
   * Constructor, deleter and cast for BLCTurnoverSyncDto.
   */
  public final static native void delete_BLCTurnoverSyncDto(long jarg1);
  public final static native long new_BLCTurnoverSyncDto();
  public final static native long castToBLCTurnoverSyncDto(long jarg1, DtoBase jarg2);
  /**
   * Constructor, deleter and cast for GiroTurnoverSyncDto.
   */
  public final static native void delete_GiroTurnoverSyncDto(long jarg1);
  public final static native long new_GiroTurnoverSyncDto();
  public final static native long castToGiroTurnoverSyncDto(long jarg1, DtoBase jarg2);
  /**
   * HIKIFInfoDtoPtr can be built empty or from a long address.
   */
  public final static native void delete_HIKIFInfoDtoPtr(long jarg1);
  public final static native long new_HIKIFInfoDtoPtr__SWIG_0();
  public final static native long new_HIKIFInfoDtoPtr__SWIG_1(long jarg1);
  /**
   * ProtocolEntry has three constructors: no arguments, a String with a long, or a String alone.
   */
  public final static native void delete_ProtocolEntry(long jarg1);
  public final static native long new_ProtocolEntry__SWIG_0();
  public final static native long new_ProtocolEntry__SWIG_1(String jarg1, long jarg2);
  public final static native long new_ProtocolEntry__SWIG_2(String jarg1);
  /**
   * Two calls that take an Android client as pointer plus proxy and return a String.
   */
  public final static native String getMessageFromClientViaCallBack(long jarg1, NativeAndroidCloudClient jarg2);
  public final static native String getMessageFromClientViaCallBackInline(long jarg1, NativeAndroidCloudClient jarg2);
  /**
   * Constructor and deleter for the Android client's native object.
   */
  public final static native void delete_NativeAndroidCloudClient(long jarg1);
  public final static native long new_NativeAndroidCloudClient();
  /**
   * Constructor and deleter for DefaultCryptoHandler.
   */
  public final static native void delete_DefaultCryptoHandler(long jarg1);
  public final static native long new_DefaultCryptoHandler();
  /**
   * Constructor and deleter for NativeCloudCryptoHandler.
   */
  public final static native void delete_NativeCloudCryptoHandler(long jarg1);
  public final static native long new_NativeCloudCryptoHandler();
  /**
   * Constructor and deleter for NativeCloudClient.
   */
  public final static native void delete_NativeCloudClient(long jarg1);
  public final static native long new_NativeCloudClient();
  /**
   * Constructor and deleter for NativeCloudCredentialsHandler.
   */
  public final static native void delete_NativeCloudCredentialsHandler(long jarg1);
  public final static native long new_NativeCloudCredentialsHandler();
  /**
   * Each sync client type below has its own constructor and deleter pair.
   */
  public final static native void delete_NativeSyncClientAccounts(long jarg1);
  public final static native long new_NativeSyncClientAccounts();
  public final static native void delete_NativeSyncClientCategories(long jarg1);
  public final static native long new_NativeSyncClientCategories();
  public final static native void delete_NativeSyncClientDocuments(long jarg1);
  public final static native long new_NativeSyncClientDocuments();
  public final static native void delete_NativeSyncClientInvoices(long jarg1);
  public final static native long new_NativeSyncClientInvoices();
  public final static native void delete_NativeSyncClientPushNotifications(long jarg1);
  public final static native long new_NativeSyncClientPushNotifications();
  public final static native void delete_NativeSyncClientRegisterPushTarget(long jarg1);
  public final static native long new_NativeSyncClientRegisterPushTarget();
  public final static native void delete_NativeSyncClientTurnovers(long jarg1);
  public final static native long new_NativeSyncClientTurnovers();
  /**
   * Each Nullable type has three constructors: empty, from a value, or from another instance as
   * pointer plus proxy.
   */
  public final static native void delete_NullableBool(long jarg1);
  public final static native long new_NullableBool__SWIG_0();
  public final static native long new_NullableBool__SWIG_1(boolean jarg1);
  public final static native long new_NullableBool__SWIG_2(long jarg1, NullableBool jarg2);
  public final static native void delete_NullableDouble(long jarg1);
  public final static native long new_NullableDouble__SWIG_0();
  public final static native long new_NullableDouble__SWIG_1(double jarg1);
  public final static native long new_NullableDouble__SWIG_2(long jarg1, NullableDouble jarg2);
  public final static native void delete_NullableLong(long jarg1);
  public final static native long new_NullableLong__SWIG_0();
  public final static native long new_NullableLong__SWIG_1(long jarg1);
  public final static native long new_NullableLong__SWIG_2(long jarg1, NullableLong jarg2);
  public final static native void delete_NullableString(long jarg1);
  public final static native long new_NullableString__SWIG_0();
  public final static native long new_NullableString__SWIG_1(String jarg1);
  public final static native long new_NullableString__SWIG_2(long jarg1, NullableString jarg2);
  /**
   * CharVector can be built empty or from a long.
   */
  public final static native void delete_CharVector(long jarg1);
  public final static native long new_CharVector__SWIG_0();
  public final static native long new_CharVector__SWIG_1(long jarg1);
  /**
   * ConnectorErrorTypeVector can be built empty or from a long.
   */
  public final static native void delete_ConnectorErrorTypeVector(long jarg1);
  public final static native long new_ConnectorErrorTypeVector__SWIG_0();
  public final static native long new_ConnectorErrorTypeVector__SWIG_1(long jarg1);
  /**
   * ByteSequence is built empty, and content is added with append or setByteValue.
   */
  public final static native void delete_ByteSequence(long jarg1);
  public final static native long new_ByteSequence();
  public final static native void delete_ByteTypePrt(long jarg1);
  public final static native long new_ByteTypePrt();
  /**
   * Copies bytes from a raw native address into a new Java array. The int gives how many.
   */
  public final static native byte[] cdata(long jarg1, int jarg2);
  public final static native byte[] cdata_byteType(long jarg1, int jarg2);
  /**
   * Copies the Java array into native memory at the given address. The length is taken from the
   * array, so the target must have room for all of it.
   */
  public final static native void memmove(long jarg1, byte[] jarg2);
  /**
   * Writes bytes into a ByteSequence, given as pointer plus proxy, with an explicit long length.
   */
  public final static native void setByteValue(long jarg1, ByteSequence jarg2, byte[] jarg3, long jarg4);
  /**
   * CapabilityListMap can be built empty or copied from another map passed as pointer plus proxy.
   */
  public final static native void delete_CapabilityListMap(long jarg1);
  public final static native long new_CapabilityListMap__SWIG_0();
  public final static native long new_CapabilityListMap__SWIG_1(long jarg1, CapabilityListMap jarg2);
  /**
   * IntegerVector can be built empty or from a long.
   */
  public final static native void delete_IntegerVector(long jarg1);
  public final static native long new_IntegerVector__SWIG_0();
  public final static native long new_IntegerVector__SWIG_1(long jarg1);
  /**
   * Writes a Java String into a native string. This is one way to fill the CppString
   * out-parameters of the callbacks above.
   */
  public final static native void setStringValue(long jarg1, CppString jarg2, String jarg3);
  public final static native void delete_CppString(long jarg1);
  public final static native long new_CppString();
  /**
   * StringVector can be built empty or from a long.
   */
  public final static native void delete_StringVector(long jarg1);
  public final static native long new_StringVector__SWIG_0();
  public final static native long new_StringVector__SWIG_1(long jarg1);
  /**
   * DtoBase has a deleter but no constructor declared here.
   */
  public final static native void delete_DtoBase(long jarg1);
  /**
   * Constructor and deleter for MatchHandlerTurnovers.
   */
  public final static native void delete_MatchHandlerTurnovers(long jarg1);
  public final static native long new_MatchHandlerTurnovers();
  /**
   * Constructor, deleter and cast for CategoryDto.
   */
  public final static native void delete_CategoryDto(long jarg1);
  public final static native long new_CategoryDto();
  public final static native long castToCategoryDto(long jarg1, DtoBase jarg2);
  /**
   * HeaderFieldsMap can be built empty or copied from another map passed as pointer plus proxy.
   */
  public final static native void delete_HeaderFieldsMap(long jarg1);
  public final static native long new_HeaderFieldsMap__SWIG_0();
  public final static native long new_HeaderFieldsMap__SWIG_1(long jarg1, HeaderFieldsMap jarg2);
  /**
   * ClassifierDataMap can be built empty or copied from another map passed as pointer plus proxy.
   */
  public final static native void delete_ClassifierDataMap(long jarg1);
  public final static native long new_ClassifierDataMap__SWIG_0();
  public final static native long new_ClassifierDataMap__SWIG_1(long jarg1, ClassifierDataMap jarg2);
  /**
   * A ConnectorError created from Java is a fresh native object to pass into actions such as
   * StartSync, while the callbacks above receive existing ones.
   */
  public final static native void delete_ConnectorError(long jarg1);
  public final static native long new_ConnectorError();
  /**
   * LongVector can be built empty or from a long.
   */
  public final static native void delete_LongVector(long jarg1);
  public final static native long new_LongVector__SWIG_0();
  public final static native long new_LongVector__SWIG_1(long jarg1);
  /**
   * DoubleVector can be built empty or from a long.
   */
  public final static native void delete_DoubleVector(long jarg1);
  public final static native long new_DoubleVector__SWIG_0();
  public final static native long new_DoubleVector__SWIG_1(long jarg1);
  /**
   * Declared last but called first, from the static block, right after the library is loaded.
   */
  public final static native void swig_module_init();
}
