package com.jaldavik.mobile.android.jni.connector.gen;

// Native bindings for the connector's DTO types, their accessors, casts and deletes, the vector and
// nullable wrappers, and the module setup.
public class NativeCloudConnectorJNI {
  /**
   * Frees the native object at the address. Call it once per owned address and never use that
   * address again. Addresses that point into another object, such as those returned by member
   * getters, are not owned and must not be freed here.
   */
  public final static native void delete_InvoiceDto(long jarg1);
  public final static native long new_InvoiceDto();
  /**
   * Every call that takes a long plus a proxy follows one rule. The long is the native address
   * held by that proxy, and the proxy is passed so the garbage collector cannot finalize it and
   * free the address during the call. The castTo functions take a DtoBase address and return an
   * address typed as the named DTO.
   */
  public final static native long castToInvoiceDto(long jarg1, DtoBase jarg2);
  /**
   * Field getters and setters all follow the address-plus-proxy rule. A setter's last argument is
   * the new value.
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
  public final static native String TanModeDto_name_get(long jarg1, TanModeDto jarg2);
  public final static native void TanModeDto_name_set(long jarg1, TanModeDto jarg2, String jarg3);
  public final static native long TanModeDto_mode_get(long jarg1, TanModeDto jarg2);
  public final static native void TanModeDto_mode_set(long jarg1, TanModeDto jarg2, long jarg3);
  /**
   * For a class-typed member this returns the address of the member inside the TanModeDto, not a
   * separate object. That address is valid only while the owning TanModeDto lives, and it must
   * never be passed to delete_DtoVector.
   */
  public final static native long TanModeDto_descriptions_get(long jarg1, TanModeDto jarg2);
  /**
   * The long and the DtoVector both name the source vector. The proxy is passed so it stays
   * reachable while native code reads from that address.
   */
  public final static native void TanModeDto_descriptions_set(long jarg1, TanModeDto jarg2, long jarg3, DtoVector jarg4);
  public final static native void delete_TanModeDto(long jarg1);
  public final static native long new_TanModeDto();
  public final static native long castToTanModeDto(long jarg1, DtoBase jarg2);
  /**
   * Takes no instance address, unlike the accessors above, so it can be called without a
   * TanModeDto.
   */
  public final static native long TanModeDto_Factory();
  public final static native String TanModeDto_GetClassName(long jarg1, TanModeDto jarg2);
  /**
   * Needs no instance, unlike GetClassName, which needs the address of a live object.
   */
  public final static native String TanModeDto_GetStaticClassName();
  /**
   * Converts a TanModeDto address to its DtoBase address. With C++ inheritance the two need not be
   * equal, so pass only the upcast value where a DtoBase is expected, never the raw derived
   * address.
   */
  public final static native long TanModeDto_SWIGUpcast(long jarg1);
  public final static native void delete_RegisterPushTargetDto(long jarg1);
  public final static native long new_RegisterPushTargetDto();
  public final static native long castToRegisterPushTargetDto(long jarg1, DtoBase jarg2);
  public final static native void delete_ClassifierDataDto(long jarg1);
  public final static native long new_ClassifierDataDto();
  public final static native long castToClassifierDataDto(long jarg1, DtoBase jarg2);
  public final static native void delete_LoanSyncDto(long jarg1);
  public final static native long new_LoanSyncDto();
  public final static native long castToLoanSyncDto(long jarg1, DtoBase jarg2);
  public final static native void delete_RegistrationConfirmationData(long jarg1);
  public final static native long new_RegistrationConfirmationData();
  public final static native void delete_RegistrationData(long jarg1);
  public final static native long new_RegistrationData();
  public final static native void delete_Capabilities(long jarg1);
  public final static native long new_Capabilities();
  /**
   * These getters read constants defined on the native side. Read them here rather than copying
   * the literals into Java, so both sides stay in step.
   */
  public final static native int UNKNOWN_get();
  public final static native int UPLOADFLAG_NONE_get();
  public final static native int UPLOADFLAG_PARTIAL_get();
  public final static native int UPLOADFLAG_USER_DATA_ONLY_get();
  public final static native String _AccessTypeEbics_get();
  public final static native String _AccessTypeFints_get();
  public final static native String _AccessTypeHbci_get();
  public final static native String _AccessTypeWeb_get();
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
  public final static native String _CAMT_get();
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
  public final static native void delete_TurnoverSyncDto(long jarg1);
  public final static native long new_TurnoverSyncDto();
  public final static native long castToTurnoverSyncDto(long jarg1, DtoBase jarg2);
  public final static native String TurnoverSyncDto_GetClassName(long jarg1, TurnoverSyncDto jarg2);
  public final static native String TurnoverSyncDto_GetStaticClassName();
  public final static native int TurnoverSyncDto_Matches(long jarg1, TurnoverSyncDto jarg2, long jarg3, DtoBase jarg4, short jarg5);
  /**
   * Same rule as TanModeDto_SWIGUpcast: use the returned address wherever a DtoBase is expected.
   */
  public final static native long TurnoverSyncDto_SWIGUpcast(long jarg1);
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
  public final static native String TurnoverSyncDto_Normalize__SWIG_0(long jarg1, TurnoverSyncDto jarg2, String jarg3, short jarg4);
  /**
   * This overload has no short argument, so the native default for that argument applies. SWIG
   * numbers overloads __SWIG_0, __SWIG_1 and so on in declaration order.
   */
  public final static native String TurnoverSyncDto_Normalize__SWIG_1(long jarg1, TurnoverSyncDto jarg2, String jarg3);
  public final static native void delete_AccountSyncDto(long jarg1);
  public final static native long new_AccountSyncDto();
  public final static native long castToAccountSyncDto(long jarg1, DtoBase jarg2);
  public final static native void delete_DtoVector(long jarg1);
  public final static native long new_DtoVector__SWIG_0();
  /**
   * The single long has no proxy beside it, so it is a plain value, not another vector's address.
   * Compare the address-plus-proxy pair taken by the map and Nullable copy constructors.
   */
  public final static native long new_DtoVector__SWIG_1(long jarg1);
  public final static native void delete_CreditSyncDto(long jarg1);
  public final static native long new_CreditSyncDto();
  public final static native long castToCreditSyncDto(long jarg1, DtoBase jarg2);
  public final static native void delete_DocumentRefDto(long jarg1);
  public final static native long new_DocumentRefDto();
  public final static native long castToDocumentRefDto(long jarg1, DtoBase jarg2);
  public final static native void delete_SavingsSyncDto(long jarg1);
  public final static native long new_SavingsSyncDto();
  public final static native long castToSavingsSyncDto(long jarg1, DtoBase jarg2);
  public final static native void delete_DeletedDto(long jarg1);
  public final static native long new_DeletedDto();
  public final static native long castToDeletedDto(long jarg1, DtoBase jarg2);
  public final static native void delete_AccountReferenceDtoPtr(long jarg1);
  public final static native long new_AccountReferenceDtoPtr__SWIG_0();
  public final static native long new_AccountReferenceDtoPtr__SWIG_1(long jarg1);
  public final static native void delete_AccountReferenceDto(long jarg1);
  public final static native long new_AccountReferenceDto();
  public final static native long castToAccountReferenceDto(long jarg1, DtoBase jarg2);
  public final static native void delete_HIKIFInfoDto(long jarg1);
  public final static native long new_HIKIFInfoDto();
  public final static native long castToHIKIFInfoDto(long jarg1, DtoBase jarg2);
  public final static native void delete_AccessSyncDto(long jarg1);
  public final static native long new_AccessSyncDto();
  public final static native long castToAccessSyncDto(long jarg1, DtoBase jarg2);
  public final static native void delete_FintsAccessSyncDto(long jarg1);
  public final static native long new_FintsAccessSyncDto();
  public final static native long castToFintsAccessSyncDto(long jarg1, DtoBase jarg2);
  public final static native void delete_DepotSyncDto(long jarg1);
  public final static native long new_DepotSyncDto();
  public final static native long castToDepotSyncDto(long jarg1, DtoBase jarg2);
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
  public final static native void delete_BankAccountSyncDto(long jarg1);
  public final static native long new_BankAccountSyncDto();
  public final static native long castToBankAccountSyncDto(long jarg1, DtoBase jarg2);
  public final static native void delete_DtoBaseWithCapabilities(long jarg1);
  public final static native long new_DtoBaseWithCapabilities();
  public final static native long castToDtoBaseWithCapabilities(long jarg1, DtoBase jarg2);
  public final static native void delete_PushNotificationItemDto(long jarg1);
  public final static native long new_PushNotificationItemDto();
  public final static native long castToPushNotificationItemDto(long jarg1, DtoBase jarg2);
  public final static native void delete_TurnoverChargeSyncDto(long jarg1);
  public final static native long new_TurnoverChargeSyncDto();
  public final static native long castToTurnoverChargeSyncDto(long jarg1, DtoBase jarg2);
  public final static native void delete_AllowedAccountAccessConnectionDto(long jarg1);
  public final static native long new_AllowedAccountAccessConnectionDto();
  public final static native long castToAllowedAccountAccessConnectionDto(long jarg1, DtoBase jarg2);
  public final static native void delete_CCTurnoverSyncDto(long jarg1);
  public final static native long new_CCTurnoverSyncDto();
  public final static native long castToCCTurnoverSyncDto(long jarg1, DtoBase jarg2);
  public final static native void delete_BalanceSyncDto(long jarg1);
  public final static native long new_BalanceSyncDto();
  public final static native long castToBalanceSyncDto(long jarg1, DtoBase jarg2);
  public final static native void delete_BLCTurnoverSyncDto(long jarg1);
  public final static native long new_BLCTurnoverSyncDto();
  public final static native long castToBLCTurnoverSyncDto(long jarg1, DtoBase jarg2);
  public final static native void delete_GiroTurnoverSyncDto(long jarg1);
  public final static native long new_GiroTurnoverSyncDto();
  public final static native long castToGiroTurnoverSyncDto(long jarg1, DtoBase jarg2);
  public final static native void delete_HIKIFInfoDtoPtr(long jarg1);
  public final static native long new_HIKIFInfoDtoPtr__SWIG_0();
  public final static native long new_HIKIFInfoDtoPtr__SWIG_1(long jarg1);
  public final static native void delete_ProtocolEntry(long jarg1);
  public final static native long new_ProtocolEntry__SWIG_0();
  public final static native long new_ProtocolEntry__SWIG_1(String jarg1, long jarg2);
  /**
   * Same as __SWIG_1 without the long, so the native default for it is used.
   */
  public final static native long new_ProtocolEntry__SWIG_2(String jarg1);
  public final static native String getMessageFromClientViaCallBack(long jarg1, NativeAndroidCloudClient jarg2);
  public final static native String getMessageFromClientViaCallBackInline(long jarg1, NativeAndroidCloudClient jarg2);
  public final static native void delete_NativeAndroidCloudClient(long jarg1);
  public final static native long new_NativeAndroidCloudClient();
  public final static native void delete_DefaultCryptoHandler(long jarg1);
  public final static native long new_DefaultCryptoHandler();
  public final static native void delete_NativeCloudCryptoHandler(long jarg1);
  public final static native long new_NativeCloudCryptoHandler();
  public final static native void delete_NativeCloudClient(long jarg1);
  public final static native long new_NativeCloudClient();
  public final static native void delete_NativeCloudCredentialsHandler(long jarg1);
  public final static native long new_NativeCloudCredentialsHandler();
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
  public final static native void delete_NullableBool(long jarg1);
  public final static native long new_NullableBool__SWIG_0();
  public final static native long new_NullableBool__SWIG_1(boolean jarg1);
  /**
   * Builds a new wrapper from an existing one given as an address plus its proxy. __SWIG_0 takes
   * no value, and __SWIG_1 takes the value to hold.
   */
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
  public final static native void delete_CharVector(long jarg1);
  public final static native long new_CharVector__SWIG_0();
  public final static native long new_CharVector__SWIG_1(long jarg1);
  public final static native void delete_ConnectorErrorTypeVector(long jarg1);
  public final static native long new_ConnectorErrorTypeVector__SWIG_0();
  public final static native long new_ConnectorErrorTypeVector__SWIG_1(long jarg1);
  public final static native void delete_ByteSequence(long jarg1);
  public final static native long new_ByteSequence();
  public final static native void delete_ByteTypePrt(long jarg1);
  public final static native long new_ByteTypePrt();
  /**
   * Returns a new byte array filled with jarg2 bytes read from the native address. jarg2 must not
   * exceed the size of the buffer there, because reading past it is undefined.
   */
  public final static native byte[] cdata(long jarg1, int jarg2);
  public final static native byte[] cdata_byteType(long jarg1, int jarg2);
  /**
   * Copies the whole Java array to the native address, so the buffer there must hold at least as
   * many bytes as the array has.
   */
  public final static native void memmove(long jarg1, byte[] jarg2);
  /**
   * The address and ByteSequence proxy name the target under the pair rule; the byte array carries
   * the data.
   */
  public final static native void setByteValue(long jarg1, ByteSequence jarg2, byte[] jarg3, long jarg4);
  public final static native void delete_CapabilityListMap(long jarg1);
  public final static native long new_CapabilityListMap__SWIG_0();
  /**
   * The copy source is given as an address plus its proxy, as with the Nullable wrappers.
   */
  public final static native long new_CapabilityListMap__SWIG_1(long jarg1, CapabilityListMap jarg2);
  public final static native void delete_IntegerVector(long jarg1);
  public final static native long new_IntegerVector__SWIG_0();
  public final static native long new_IntegerVector__SWIG_1(long jarg1);
  /**
   * jarg1 and jarg2 name the target CppString; jarg3 is the Java text written into it.
   */
  public final static native void setStringValue(long jarg1, CppString jarg2, String jarg3);
  public final static native void delete_CppString(long jarg1);
  public final static native long new_CppString();
  public final static native void delete_StringVector(long jarg1);
  public final static native long new_StringVector__SWIG_0();
  public final static native long new_StringVector__SWIG_1(long jarg1);
  /**
   * There is no new_DtoBase. Base objects come from derived constructors, factories or upcasts,
   * yet they can still be freed through this.
   */
  public final static native void delete_DtoBase(long jarg1);
  public final static native void delete_MatchHandlerTurnovers(long jarg1);
  public final static native long new_MatchHandlerTurnovers();
  public final static native void delete_CategoryDto(long jarg1);
  public final static native long new_CategoryDto();
  public final static native long castToCategoryDto(long jarg1, DtoBase jarg2);
  public final static native void delete_HeaderFieldsMap(long jarg1);
  public final static native long new_HeaderFieldsMap__SWIG_0();
  public final static native long new_HeaderFieldsMap__SWIG_1(long jarg1, HeaderFieldsMap jarg2);
  public final static native void delete_ClassifierDataMap(long jarg1);
  public final static native long new_ClassifierDataMap__SWIG_0();
  public final static native long new_ClassifierDataMap__SWIG_1(long jarg1, ClassifierDataMap jarg2);
  public final static native void delete_ConnectorError(long jarg1);
  public final static native long new_ConnectorError();
  public final static native void delete_LongVector(long jarg1);
  public final static native long new_LongVector__SWIG_0();
  public final static native long new_LongVector__SWIG_1(long jarg1);
  public final static native void delete_DoubleVector(long jarg1);
  public final static native long new_DoubleVector__SWIG_0();
  public final static native long new_DoubleVector__SWIG_1(long jarg1);
  /**
   * Module-wide native setup. Call it once after the native library is loaded and before any other
   * function here.
   */
  public final static native void swig_module_init();
}
