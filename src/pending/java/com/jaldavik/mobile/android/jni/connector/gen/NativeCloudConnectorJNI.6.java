package com.jaldavik.mobile.android.jni.connector.gen;

/**
 * Every method here binds by name to a symbol exported from the native library, so renaming a
 * method, the class or its package breaks linking at call time with UnsatisfiedLinkError. Under
 * JNI naming, each underscore in a method name becomes "_1" in the symbol. The library has to be
 * loaded before the first call. Otherwise any call throws UnsatisfiedLinkError.
 */
public class NativeCloudConnectorJNI {
  /**
   * Each pair of a long and a proxy object is one native object. The long is the C++ address that
   * is actually used. The proxy is passed alongside so the Java wrapper stays reachable, and its
   * finalizer cannot free the native memory while the call is still running. Both must refer to
   * the same object.
   */
  public final static native void LoanSyncDto_creditRateNominal_set(long jarg1, LoanSyncDto jarg1_, String jarg2);
  public final static native String LoanSyncDto_creditRate_get(long jarg1, LoanSyncDto jarg1_);
  public final static native void LoanSyncDto_creditRate_set(long jarg1, LoanSyncDto jarg1_, String jarg2);
  public final static native String LoanSyncDto_creditorName_get(long jarg1, LoanSyncDto jarg1_);
  public final static native void LoanSyncDto_creditorName_set(long jarg1, LoanSyncDto jarg1_, String jarg2);
  public final static native long LoanSyncDto_durationInMonth_get(long jarg1, LoanSyncDto jarg1_);
  public final static native void LoanSyncDto_durationInMonth_set(long jarg1, LoanSyncDto jarg1_, long jarg2);
  /**
   * Returns a raw native address rather than a Java object. The caller wraps it in an
   * AccountReferenceDto proxy. A value of 0 stands for no object, so it must be checked before
   * wrapping.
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
   * The account is passed as an address plus proxy, like the receiver. Passing a proxy whose
   * native memory has already been freed hands a dangling pointer to native code.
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
   * Enum values are read from native code rather than hard-coded, so the Java constants cannot
   * drift from the C++ enum. The same applies to MatchResult_False_get.
   */
  public final static native int LogLevel_Critical_get();
  public final static native int LogLevel_Important_get();
  public final static native int LogLevel_Off_get();
  public final static native int LogLevel_User_get();
  public final static native int LogLevel_Verbose_get();
  /**
   * The index is an int, but size and capacity come back as long. Callers must narrow before
   * indexing, and vectors larger than Integer.MAX_VALUE cannot be indexed from Java.
   */
  public final static native void LongVector_add(long jarg1, LongVector jarg1_, long jarg2);
  public final static native long LongVector_capacity(long jarg1, LongVector jarg1_);
  public final static native void LongVector_clear(long jarg1, LongVector jarg1_);
  /**
   * Out-of-range handling for get and set happens on the native side. Nothing here checks the
   * index against size.
   */
  public final static native long LongVector_get(long jarg1, LongVector jarg1_, int jarg2);
  public final static native boolean LongVector_isEmpty(long jarg1, LongVector jarg1_);
  public final static native void LongVector_reserve(long jarg1, LongVector jarg1_, long jarg2);
  public final static native void LongVector_set(long jarg1, LongVector jarg1_, int jarg2, long jarg3);
  public final static native long LongVector_size(long jarg1, LongVector jarg1_);
  /**
   * All three vectors are passed by native address. The boolean result is the only success signal
   * this call returns.
   */
  public final static native boolean MatchHandlerTurnovers_Match(long jarg1, DtoVector jarg1_, long jarg2, DtoVector jarg2_, long jarg3, DtoVector jarg3_);
  public final static native int MatchResult_False_get();
  /**
   * Converts a derived-class address to its base-class address. With C++ multiple inheritance the
   * two can differ numerically, so the raw long must not be reused as a NativeCloudClient address
   * without this call.
   */
  public final static native long NativeAndroidCloudClient_SWIGUpcast(long jarg1);
  /**
   * The boolean decides whether the Java side owns the native object. If it owns it, the proxy's
   * delete frees the native memory. If not, native code must free it. If both sides think they own
   * it, the object is freed twice.
   */
  public final static native void NativeAndroidCloudClient_change_ownership(NativeAndroidCloudClient jarg1, long jarg1_, boolean jarg2);
  /**
   * Binds the Java object as the director of its native counterpart, so C++ virtual calls are
   * routed into the Java overrides. The two flags control memory ownership and whether the native
   * side holds a weak or a strong global reference. A strong reference keeps the Java object alive
   * until it is released.
   */
  public final static native void NativeAndroidCloudClient_director_connect(NativeAndroidCloudClient jarg1, long jarg1_, boolean jarg2, boolean jarg3);
  public final static native String NativeAndroidCloudClient_getCloudType(long jarg1, NativeAndroidCloudClient jarg1_);
  public final static native void NativeCloudClient_AddProtocolEntry(long jarg1, NativeCloudClient jarg1_, long jarg2, ProtocolEntry jarg2_);
  /**
   * Calls that take a ConnectorError report failure through that object, not by throwing. The
   * returned String has no meaning unless the error is checked first.
   */
  public final static native String NativeCloudClient_CreateUUID(long jarg1, NativeCloudClient jarg1_, long jarg2, ConnectorError jarg2_);
  public final static native String NativeCloudClient_GetClientId(long jarg1, NativeCloudClient jarg1_);
  public final static native long NativeCloudClient_GetCredentialsHandler(long jarg1, NativeCloudClient jarg1_);
  public final static native long NativeCloudClient_GetCryptoHandler(long jarg1, NativeCloudClient jarg1_);
  /**
   * Results are written into the four CppString objects passed in, not returned. The caller must
   * supply live native strings and read them after the call, then check the ConnectorError.
   */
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
  /**
   * The boolean result goes back to native code. Overrides reached through the director decide
   * with it how the sync proceeds.
   */
  public final static native boolean NativeCloudClient_OnSyncStepChanged(long jarg1, NativeCloudClient jarg1_, int jarg2, String jarg3);
  public final static native int NativeCloudClient_QuotaInformation(long jarg1, NativeCloudClient jarg1_, long jarg2, long jarg3);
  /**
   * Three entries serve one native function with trailing default arguments. This variant passes
   * every argument, including the trailing short.
   */
  public final static native int NativeCloudClient_SendHttpGetRequest__SWIG_0(long jarg1, NativeCloudClient jarg1_, String jarg2, long jarg3, ByteSequence jarg3_, long jarg4, ConnectorError jarg4_, long jarg5, HeaderFieldsMap jarg5_, short jarg6);
  /**
   * This variant omits the trailing short, so native code uses its default for it.
   */
  public final static native int NativeCloudClient_SendHttpGetRequest__SWIG_1(long jarg1, NativeCloudClient jarg1_, String jarg2, long jarg3, ByteSequence jarg3_, long jarg4, ConnectorError jarg4_, long jarg5, HeaderFieldsMap jarg5_);
  /**
   * This variant also omits the header map, leaving both headers and the short at their native
   * defaults.
   */
  public final static native int NativeCloudClient_SendHttpGetRequest__SWIG_2(long jarg1, NativeCloudClient jarg1_, String jarg2, long jarg3, ByteSequence jarg3_, long jarg4, ConnectorError jarg4_);
  /**
   * This variant passes the body followed by the response buffer. Swapping the two ByteSequence
   * arguments goes unnoticed at compile time, because both have the same type.
   */
  public final static native int NativeCloudClient_SendHttpPostRequest__SWIG_0(long jarg1, NativeCloudClient jarg1_, String jarg2, long jarg3, ByteSequence jarg3_, long jarg4, ByteSequence jarg4_, long jarg5, ConnectorError jarg5_, long jarg6, HeaderFieldsMap jarg6_, short jarg7);
  /**
   * This variant drops the trailing short, so native code uses its default.
   */
  public final static native int NativeCloudClient_SendHttpPostRequest__SWIG_1(long jarg1, NativeCloudClient jarg1_, String jarg2, long jarg3, ByteSequence jarg3_, long jarg4, ByteSequence jarg4_, long jarg5, ConnectorError jarg5_, long jarg6, HeaderFieldsMap jarg6_);
  /**
   * This variant drops the header map too.
   */
  public final static native int NativeCloudClient_SendHttpPostRequest__SWIG_2(long jarg1, NativeCloudClient jarg1_, String jarg2, long jarg3, ByteSequence jarg3_, long jarg4, ByteSequence jarg4_, long jarg5, ConnectorError jarg5_);
  public final static native void NativeCloudClient_change_ownership(NativeCloudClient jarg1, long jarg1_, boolean jarg2);
  public final static native void NativeCloudClient_director_connect(NativeCloudClient jarg1, long jarg1_, boolean jarg2, boolean jarg3);
  public final static native String NativeCloudCredentialsHandler_GetAltCloudOtp(long jarg1, NativeCloudCredentialsHandler jarg1_, long jarg2, ConnectorError jarg2_);
  /**
   * Token and app instance id come back through the two CppString arguments. Reading them before
   * checking the ConnectorError can pick up stale or empty contents.
   */
  public final static native void NativeCloudCredentialsHandler_GetAuthTokenAndAppInstId(long jarg1, NativeCloudCredentialsHandler jarg1_, long jarg2, CppString jarg2_, long jarg3, CppString jarg3_, long jarg4, ConnectorError jarg4_);
  public final static native String NativeCloudCredentialsHandler_GetCloudId(long jarg1, NativeCloudCredentialsHandler jarg1_, long jarg2, ConnectorError jarg2_);
  public final static native String NativeCloudCredentialsHandler_GetCloudPwd(long jarg1, NativeCloudCredentialsHandler jarg1_, long jarg2, ConnectorError jarg2_);
  public final static native String NativeCloudCredentialsHandler_GetLicenseKey(long jarg1, NativeCloudCredentialsHandler jarg1_, long jarg2, ConnectorError jarg2_);
  public final static native String NativeCloudCredentialsHandler_GetMobileToken(long jarg1, NativeCloudCredentialsHandler jarg1_, long jarg2, ConnectorError jarg2_);
  public final static native void NativeCloudCredentialsHandler_GetRegistrationConfirmationData(long jarg1, NativeCloudCredentialsHandler jarg1_, long jarg2, RegistrationConfirmationData jarg2_, long jarg3, ConnectorError jarg3_);
  public final static native void NativeCloudCredentialsHandler_GetRegistrationData(long jarg1, NativeCloudCredentialsHandler jarg1_, long jarg2, RegistrationData jarg2_, long jarg3, ConnectorError jarg3_);
  public final static native String NativeCloudCredentialsHandler_GetStarmoneyId(long jarg1, NativeCloudCredentialsHandler jarg1_, long jarg2, ConnectorError jarg2_);
  public final static native void NativeCloudCredentialsHandler_NotifyAltCloudClientOtp(long jarg1, NativeCloudCredentialsHandler jarg1_, String jarg2);
  /**
   * This is the counterpart of GetAuthTokenAndAppInstId. The order of the two strings here should
   * match the order of the two outputs there.
   */
  public final static native void NativeCloudCredentialsHandler_StoreAuthTokenAndAppInstId(long jarg1, NativeCloudCredentialsHandler jarg1_, String jarg2, String jarg3, long jarg4, ConnectorError jarg4_);
  public final static native void NativeCloudCredentialsHandler_StoreCloudId(long jarg1, NativeCloudCredentialsHandler jarg1_, String jarg2, long jarg3, ConnectorError jarg3_);
  public final static native void NativeCloudCredentialsHandler_change_ownership(NativeCloudCredentialsHandler jarg1, long jarg1_, boolean jarg2);
  public final static native void NativeCloudCredentialsHandler_director_connect(NativeCloudCredentialsHandler jarg1, long jarg1_, boolean jarg2, boolean jarg3);
  /**
   * The boolean result and the ConnectorError both signal failure. The output ByteSequence is only
   * meaningful when the call returns true.
   */
  public final static native boolean NativeCloudCryptoHandler_AesCbcDecryptWithPkcs7Padding(long jarg1, NativeCloudCryptoHandler jarg1_, long jarg2, ByteSequence jarg2_, long jarg3, long jarg4, ByteSequence jarg4_, long jarg5, ByteSequence jarg5_, long jarg6, ConnectorError jarg6_);
  public final static native boolean NativeCloudCryptoHandler_AesCbcEncryptWithPkcs7Padding(long jarg1, NativeCloudCryptoHandler jarg1_, long jarg2, ByteSequence jarg2_, long jarg3, long jarg4, ByteSequence jarg4_, long jarg5, ByteSequence jarg5_, long jarg6, ConnectorError jarg6_);
  public final static native void NativeCloudCryptoHandler_CreateRandomBytes(long jarg1, NativeCloudCryptoHandler jarg1_, long jarg2, long jarg3, long jarg4, ConnectorError jarg4_);
  /**
   * Key derivation also reports through both the return value and the ConnectorError. The derived
   * key lands in the ByteSequence passed in, not in a return value.
   */
  public final static native boolean NativeCloudCryptoHandler_DeriveKeyPkcs5Pbkdf2(long jarg1, NativeCloudCryptoHandler jarg1_, long jarg2, ByteSequence jarg2_, long jarg3, ByteSequence jarg3_, long jarg4, long jarg5, ByteSequence jarg5_, long jarg6, ConnectorError jarg6_);
  public final static native void NativeCloudCryptoHandler_change_ownership(NativeCloudCryptoHandler jarg1, long jarg1_, boolean jarg2);
  public final static native void NativeCloudCryptoHandler_director_connect(NativeCloudCryptoHandler jarg1, long jarg1_, boolean jarg2, boolean jarg3);
  /**
   * Accounts and accesses are separate native calls, each with its own configuration, retrieve and
   * store entry. Mixing them up passes the wrong list without any type error, since both take the
   * same vector type.
   */
  public final static native boolean NativeSyncClientAccounts_ConfigCapabilitiesAccesses(long jarg1, NativeSyncClientAccounts jarg1_, long jarg2, StringVector jarg2_);
  public final static native boolean NativeSyncClientAccounts_ConfigCapabilitiesAccounts(long jarg1, NativeSyncClientAccounts jarg1_, long jarg2, StringVector jarg2_);
  public final static native long NativeSyncClientAccounts_GetLastSyncAccountsTimestamp(long jarg1, NativeSyncClientAccounts jarg1_);
  /**
   * Retrieve calls fill the vector passed in. A false result means its contents should not be
   * used.
   */
  public final static native boolean NativeSyncClientAccounts_RetrieveAccesses(long jarg1, NativeSyncClientAccounts jarg1_, long jarg2, DtoVector jarg2_);
  public final static native boolean NativeSyncClientAccounts_RetrieveAccounts(long jarg1, NativeSyncClientAccounts jarg1_, long jarg2, DtoVector jarg2_);
  public final static native boolean NativeSyncClientAccounts_RetrieveAllowedAccountAccessConnections(long jarg1, NativeSyncClientAccounts jarg1_, long jarg2, DtoVector jarg2_);
  public final static native boolean NativeSyncClientAccounts_StoreAccesses(long jarg1, NativeSyncClientAccounts jarg1_, long jarg2, DtoVector jarg2_);
  public final static native boolean NativeSyncClientAccounts_StoreAccounts(long jarg1, NativeSyncClientAccounts jarg1_, long jarg2, DtoVector jarg2_);
  public final static native boolean NativeSyncClientAccounts_StoreAllowedAccountAccessConnections(long jarg1, NativeSyncClientAccounts jarg1_, long jarg2, DtoVector jarg2_);
  /**
   * The timestamp goes in as a plain long, not as an object address. It is read back by
   * GetLastSyncAccountsTimestamp.
   */
  public final static native boolean NativeSyncClientAccounts_StoreLastSyncAccountsTimestamp(long jarg1, NativeSyncClientAccounts jarg1_, long jarg2);
  public final static native void NativeSyncClientAccounts_change_ownership(NativeSyncClientAccounts jarg1, long jarg1_, boolean jarg2);
  public final static native void NativeSyncClientAccounts_director_connect(NativeSyncClientAccounts jarg1, long jarg1_, boolean jarg2, boolean jarg3);
  public final static native long NativeSyncClientCategories_GetLastSyncTimestamp(long jarg1, NativeSyncClientCategories jarg1_);
  public final static native boolean NativeSyncClientCategories_RetrieveCategories(long jarg1, NativeSyncClientCategories jarg1_, long jarg2, DtoVector jarg2_);
  public final static native boolean NativeSyncClientCategories_RetrieveClassifierData(long jarg1, NativeSyncClientCategories jarg1_, long jarg2, ClassifierDataDto jarg2_);
  public final static native boolean NativeSyncClientCategories_StoreCategories(long jarg1, NativeSyncClientCategories jarg1_, long jarg2, DtoVector jarg2_);
  public final static native boolean NativeSyncClientCategories_StoreClassifierData(long jarg1, NativeSyncClientCategories jarg1_, long jarg2, ClassifierDataDto jarg2_);
  public final static native boolean NativeSyncClientCategories_StoreLastSyncTimestamp(long jarg1, NativeSyncClientCategories jarg1_, long jarg2);
  public final static native boolean NativeSyncClientCategories_StoreSystemCategories(long jarg1, NativeSyncClientCategories jarg1_, long jarg2, DtoVector jarg2_);
  public final static native void NativeSyncClientCategories_change_ownership(NativeSyncClientCategories jarg1, long jarg1_, boolean jarg2);
  public final static native void NativeSyncClientCategories_director_connect(NativeSyncClientCategories jarg1, long jarg1_, boolean jarg2, boolean jarg3);
  public final static native long NativeSyncClientDocuments_GetLastSyncDocumentsTimestamp(long jarg1, NativeSyncClientDocuments jarg1_);
  public final static native boolean NativeSyncClientDocuments_RetrieveAccounts(long jarg1, NativeSyncClientDocuments jarg1_, long jarg2, StringVector jarg2_);
  public final static native boolean NativeSyncClientDocuments_RetrieveDocuments(long jarg1, NativeSyncClientDocuments jarg1_, long jarg2, DtoVector jarg2_);
  /**
   * Document data is read into the ByteSequence passed in. The String argument selects the
   * document.
   */
  public final static native boolean NativeSyncClientDocuments_RetrieveLocalDocumentData(long jarg1, NativeSyncClientDocuments jarg1_, long jarg2, ByteSequence jarg2_, long jarg3, String jarg3_);
  public final static native boolean NativeSyncClientDocuments_StoreDocuments(long jarg1, NativeSyncClientDocuments jarg1_, long jarg2, DtoVector jarg2_);
  public final static native boolean NativeSyncClientDocuments_StoreLastSyncDocumentsTimestamp(long jarg1, NativeSyncClientDocuments jarg1_, long jarg2);
  public final static native boolean NativeSyncClientDocuments_StoreLocalDocumentData(long jarg1, NativeSyncClientDocuments jarg1_, long jarg2, ByteSequence jarg2_, long jarg3, String jarg3_);
}
