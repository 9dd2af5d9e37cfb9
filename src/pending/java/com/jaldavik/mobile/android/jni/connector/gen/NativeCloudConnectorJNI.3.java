package com.jaldavik.mobile.android.jni.connector.gen;

/**
 * Every call here links by name to a native function whose symbol is built from this package,
 * class and method name, so renaming or moving any of them breaks linking with
 * UnsatisfiedLinkError. The native library must also be loaded before the first call. In each
 * method that works on an object, the long is the raw native address and the wrapper passed beside
 * it keeps that wrapper reachable for the whole call. Without it the garbage collector could
 * reclaim the wrapper and free the native object while native code still uses it.
 */
public class NativeCloudConnectorJNI {

  /**
   * Capability values are read from native code rather than written as Java literals, so Java
   * always sees the same numbers the native library uses.
   */
  public final static native int CLOUDSYNC_CAP_UNKNOWN_get();
  public final static native int CLOUDSYNC_CAP_ALL_get();
  public final static native long CCTurnoverSyncDto_originalAmountValue_get(long jarg1, CCTurnoverSyncDto jarg1_);
  public final static native void CCTurnoverSyncDto_originalAmountValue_set(long jarg1, CCTurnoverSyncDto jarg1_, long jarg2);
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

  public final static native String Capabilities_GetCapabilityName(int self_);
  public final static native int Capabilities_GetCapabilityFromName(String self_);
  /**
   * Returns the address of a native object built from the given list, not a Java value.
   */
  public final static native long Capabilities_ParseCapabilities(String list);

  /**
   * Returns the address of a newly created native CategoryDto. The caller wraps it before any
   * other method here can use it.
   */
  public final static native long CategoryDto_Factory();
  public final static native String CategoryDto_GetClassName(long jarg1, CategoryDto jarg1_);
  public final static native String CategoryDto_GetStaticClassName();
  /**
   * Converts a derived address to its base address. Under C++ multiple inheritance the base part
   * can sit at a different address than the derived object, so a CategoryDto address must go
   * through this before it is used where a DtoBase is expected.
   */
  public final static native long CategoryDto_SWIGUpcast(long jarg1);
  /**
   * The other DTO is passed as an address plus its DtoBase wrapper, so a derived DTO must first be
   * converted to its base address.
   */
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
  public final static native double CategoryDto_taxRate_get(long jarg1, CategoryDto jarg1_);
  public final static native void CategoryDto_taxRate_set(long jarg1, CategoryDto jarg1_, double jarg2);
  public final static native boolean CategoryDto_tax_get(long jarg1, CategoryDto jarg1_);
  public final static native void CategoryDto_tax_set(long jarg1, CategoryDto jarg1_, boolean jarg2);
  public final static native String CategoryDto_parentUuid_get(long jarg1, CategoryDto jarg1_);
  public final static native void CategoryDto_parentUuid_set(long jarg1, CategoryDto jarg1_, String jarg2);

  /**
   * Size and capacity come back as long because the native size type is unsigned and can exceed
   * the int range, while get and set take an int index.
   */
  public final static native long CharVector_size(long jarg1, CharVector jarg1_);
  public final static native long CharVector_capacity(long jarg1, CharVector jarg1_);
  public final static native void CharVector_reserve(long jarg1, CharVector jarg1_, long jarg2);
  public final static native boolean CharVector_isEmpty(long jarg1, CharVector jarg1_);
  public final static native void CharVector_clear(long jarg1, CharVector jarg1_);
  /**
   * Elements travel as short, which holds 0 to 255 without the sign wrap a Java byte would give. A
   * value of 200 stays 200 instead of reading back as -56.
   */
  public final static native void CharVector_add(long jarg1, CharVector jarg1_, short jarg2);
  public final static native short CharVector_get(long jarg1, CharVector jarg1_, int jarg2);
  public final static native void CharVector_set(long jarg1, CharVector jarg1_, int jarg2, short jarg3);

  public final static native long ClassifierDataDto_Factory();
  public final static native String ClassifierDataDto_GetClassName(long jarg1, ClassifierDataDto jarg1_);
  public final static native String ClassifierDataDto_GetStaticClassName();
  public final static native long ClassifierDataDto_SWIGUpcast(long jarg1);
  public final static native long ClassifierDataDto_featureMap_get(long jarg1, ClassifierDataDto jarg1_);
  /**
   * The map is handed over as its address plus wrapper, and the wrapper stays reachable during the
   * call.
   */
  public final static native void ClassifierDataDto_featureMap_set(long jarg1, ClassifierDataDto jarg1_, long jarg2, ClassifierDataMap jarg2_);
  public final static native long ClassifierDataDto_categoryCountMap_get(long jarg1, ClassifierDataDto jarg1_);
  public final static native void ClassifierDataDto_categoryCountMap_set(long jarg1, ClassifierDataDto jarg1_, long jarg2, CapabilityListMap jarg2_);

  public final static native long ClassifierDataMap_size(long jarg1, ClassifierDataMap jarg1_);
  /**
   * Returns the address of a native key collection rather than a Java set.
   */
  public final static native long ClassifierDataMap_keys(long jarg1, ClassifierDataMap jarg1_);
  public final static native boolean ClassifierDataMap_has_key(long jarg1, ClassifierDataMap jarg1_, String jarg2);
  public final static native void ClassifierDataMap_del(long jarg1, ClassifierDataMap jarg1_, String jarg2);
  public final static native boolean ClassifierDataMap_empty(long jarg1, ClassifierDataMap jarg1_);
  public final static native void ClassifierDataMap_clear(long jarg1, ClassifierDataMap jarg1_);
  /**
   * Returns the address of the stored native value, not a Java copy.
   */
  public final static native long ClassifierDataMap_get(long jarg1, ClassifierDataMap jarg1_, String jarg2);
  public final static native void ClassifierDataMap_set(long jarg1, ClassifierDataMap jarg1_, String jarg2, long jarg3, CapabilityListMap jarg3_);

  public final static native long CapabilityListMap_size(long jarg1, CapabilityListMap jarg1_);
  public final static native long CapabilityListMap_keys(long jarg1, CapabilityListMap jarg1_);
  public final static native boolean CapabilityListMap_has_key(long jarg1, CapabilityListMap jarg1_, String jarg2);
  public final static native void CapabilityListMap_del(long jarg1, CapabilityListMap jarg1_, String jarg2);
  public final static native boolean CapabilityListMap_empty(long jarg1, CapabilityListMap jarg1_);
  public final static native void CapabilityListMap_clear(long jarg1, CapabilityListMap jarg1_);
  public final static native long CapabilityListMap_get(long jarg1, CapabilityListMap jarg1_, String jarg2);
  public final static native void CapabilityListMap_set(long jarg1, CapabilityListMap jarg1_, String jarg2, long jarg3);

  /**
   * Elements are plain int error codes that correspond to the CONNECTORERROR constants below.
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
   * Static lookup from a single error code to its text, needing no ConnectorError instance.
   */
  public final static native String ConnectorError_GetErrorText(int errNo);
  /**
   * Returns the address of a native collection rather than a Java list, so the caller wraps it
   * before reading it.
   */
  public final static native long ConnectorError_GetAllErrorCodes(long jarg1, ConnectorError jarg1_);
  public final static native long ConnectorError_GetAllErrorTextes(long jarg1, ConnectorError jarg1_);
  public final static native void ConnectorError_Clear(long jarg1, ConnectorError jarg1_);
  public final static native int ConnectorError_Count(long jarg1, ConnectorError jarg1_);
  /**
   * Error codes come from native code. Compare results against these getters rather than against
   * copied numbers, so both sides stay in step.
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
   * The two overloads are kept apart by their suffixes; the second also passes a text along with
   * the error code.
   */
  public final static native void ConnectorError_AddError__SWIG_0(long jarg1, ConnectorError jarg1_, int jarg2);
  public final static native void ConnectorError_AddError__SWIG_1(long jarg1, ConnectorError jarg1_, int jarg2, String jarg3);

  /**
   * Copy flag values are read from native code, like the other constants here.
   */
  public final static native int COPYFLAG_NONE_get();
  public final static native int COPYFLAG_USER_DATA_ONLY_get();
  public final static native int COPYFLAG_PARTIAL_get();
  public final static native int COPYFLAG_FULL_get();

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
   * Sync step values come from native code and are not fixed in Java.
   */
  public final static native int ConnectorSyncStep_Done_get();
  public final static native int ConnectorSyncStep_All_get();

  public final static native long DefaultCryptoHandler_SWIGUpcast(long jarg1);

  /**
   * Deleted-type names are native strings read at call time, so Java never holds its own copy of
   * the spelling.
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
   * Returns the native string contents as a Java String, and append returns the combined text.
   */
  public final static native String CppString_data(long jarg1, CppString jarg1_);
  public final static native String CppString_append(long jarg1, CppString jarg1_, String jarg2);

  /**
   * The boolean carries success or failure, and the ConnectorError argument is where a failure
   * code can be recorded. The two plain long arguments that have no wrapper beside them are
   * numbers, not object addresses.
   */
  public final static native boolean DefaultCryptoHandler_DeriveKeyPkcs5Pbkdf2(long jarg1, DefaultCryptoHandler jarg1_, long jarg2, ByteSequence jarg2_, long jarg3, ByteSequence jarg3_, long jarg4, long jarg5, ByteSequence jarg5_, long jarg6, ConnectorError jarg6_);
  /**
   * With PKCS#7 padding the ciphertext is always a whole number of 16-byte AES blocks and is 1 to
   * 16 bytes longer than the input. For example, 20 plaintext bytes become 32 and exactly 32
   * become 48, so output buffers must allow for that growth. The boolean reports success, and the
   * ConnectorError argument gives the native side a place to record a code.
   */
  public final static native boolean DefaultCryptoHandler_AesCbcEncryptWithPkcs7Padding(long jarg1, DefaultCryptoHandler jarg1_, long jarg2, ByteSequence jarg2_, long jarg3, long jarg4, ByteSequence jarg4_, long jarg5, ByteSequence jarg5_, long jarg6, ConnectorError jarg6_);
  /**
   * Input must be a non-empty multiple of 16 bytes. Decryption is expected to fail on the padding
   * check when the key or IV does not match the data, so a false result does not by itself point
   * to corrupt input. The output is shorter than the input by the removed padding.
   */
  public final static native boolean DefaultCryptoHandler_AesCbcDecryptWithPkcs7Padding(long jarg1, DefaultCryptoHandler jarg1_, long jarg2, ByteSequence jarg2_, long jarg3, long jarg4, ByteSequence jarg4_, long jarg5, ByteSequence jarg5_, long jarg6, ConnectorError jarg6_);
  /**
   * Returns nothing, so a failure can only be seen through the ConnectorError argument. Check its
   * count after the call before using the bytes.
   */
  public final static native void DefaultCryptoHandler_CreateRandomBytes(long jarg1, DefaultCryptoHandler jarg1_, long jarg2, long jarg3, long jarg4, ConnectorError jarg4_);

  public final static native int DOCUMENT_get();

}
