package com.jaldavik.mobile.android.jni.connector.gen;

// Native entry points for deleted, depot sync, document, DTO base, vector and FinTS access sync types.
public class NativeCloudConnectorJNI {

  /**
   * Every instance entry point takes the raw native address together with its Java proxy. The
   * proxy argument keeps that wrapper reachable until the call returns, so a finalizer cannot free
   * the native object while native code is still using it.
   */
  public final static native boolean DeleteAuthorization(long jarg1, NativeAndroidCloudClient jarg1_, long jarg2, ConnectorError jarg2_);
  /**
   * Returns the raw address of a new native DeletedDto, not a proxy. Wrapping it in a Java object
   * is left to the caller.
   */
  public final static native long DeletedDto_Factory();
  public final static native String DeletedDto_GetClassName(long jarg1, DeletedDto jarg1_);
  /**
   * Needs no instance, unlike GetClassName, which must be given a live object and its proxy.
   */
  public final static native String DeletedDto_GetStaticClassName();
  /**
   * Converts a DeletedDto address into the address of its base-class part. Reusing the same long
   * as a base pointer is not equivalent, because with multiple inheritance the base subobject can
   * sit at an offset.
   */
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
  public final static native long DeletedDto_ts_get(long jarg1, DeletedDto jarg1_);
  public final static native void DeletedDto_ts_set(long jarg1, DeletedDto jarg1_, long jarg2);
  public final static native long DepotSyncDto_Factory();
  public final static native String DepotSyncDto_GetClassName(long jarg1, DepotSyncDto jarg1_);
  public final static native String DepotSyncDto_GetStaticClassName();
  /**
   * Both DTOs travel with their proxies, so neither can be collected mid-comparison. The result is
   * an int, not a boolean.
   */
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
  /**
   * Both account-balance counts are carried as String, unlike the other fondsCount fields, which
   * are long. Parse them before doing any arithmetic.
   */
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
   * Same layout as the other DTO blocks: factory, class-name pair, Matches, upcast, then one
   * get/set pair per native field.
   */
  public final static native long DocumentRefDto_Factory();
  public final static native String DocumentRefDto_GetClassName(long jarg1, DocumentRefDto jarg1_);
  public final static native String DocumentRefDto_GetStaticClassName();
  public final static native int DocumentRefDto_Matches(long jarg1, DocumentRefDto jarg1_, long jarg2, DtoBase jarg2_, short jarg3);
  public final static native long DocumentRefDto_SWIGUpcast(long jarg1);
  /**
   * A separate native entry from DtoBase_SetParentUuid. The Java side decides which of the two is
   * called.
   */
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
   * These take no object and read native constants. Each call crosses JNI and yields a fresh Java
   * String, so compare results with equals, never with ==.
   */
  public final static native String DokumentKind_Any_get();
  public final static native String DokumentKind_Image_get();
  public final static native String DokumentKind_Kontoauszug_get();
  public final static native String DokumentKind_Mt940_get();
  public final static native String DokumentKind_Pdf_get();
  public final static native String DokumentKind_Postfach_get();
  /**
   * Element indexes are Java int, while size, capacity and reserve use long. Keep indexes below
   * both Integer.MAX_VALUE and size().
   */
  public final static native void DoubleVector_add(long jarg1, DoubleVector jarg1_, double jarg2);
  public final static native long DoubleVector_capacity(long jarg1, DoubleVector jarg1_);
  public final static native void DoubleVector_clear(long jarg1, DoubleVector jarg1_);
  /**
   * Out-of-range handling happens on the native side; this declaration does no bounds check of its
   * own.
   */
  public final static native double DoubleVector_get(long jarg1, DoubleVector jarg1_, int jarg2);
  public final static native boolean DoubleVector_isEmpty(long jarg1, DoubleVector jarg1_);
  public final static native void DoubleVector_reserve(long jarg1, DoubleVector jarg1_, long jarg2);
  public final static native void DoubleVector_set(long jarg1, DoubleVector jarg1_, int jarg2, double jarg3);
  public final static native long DoubleVector_size(long jarg1, DoubleVector jarg1_);
  /**
   * Receives the caller's DtoVector by address. Whatever the native side does to that container is
   * visible to the caller after the call, together with the boolean result and the error object.
   */
  public final static native boolean DownloadDocuments(long jarg1, NativeAndroidCloudClient jarg1_, long jarg2, ConnectorError jarg2_, long jarg3, DtoVector jarg3_);
  public final static native boolean DownloadInvoices(long jarg1, NativeAndroidCloudClient jarg1_, long jarg2, ConnectorError jarg2_, long jarg3, DtoVector jarg3_);
  public final static native boolean DownloadPushNotifications(long jarg1, NativeAndroidCloudClient jarg1_, long jarg2, ConnectorError jarg2_);
  /**
   * jarg3 has no proxy companion, so it is a plain numeric argument, not an object reference.
   */
  public final static native boolean DtoBaseWithCapabilities_CopyFrom(long jarg1, DtoBaseWithCapabilities jarg1_, long jarg2, DtoBase jarg2_, long jarg3);
  public final static native long DtoBaseWithCapabilities_Factory();
  /**
   * Same shape as CopyFrom: a boolean result and a plain long argument with no proxy.
   */
  public final static native boolean DtoBaseWithCapabilities_GenerateSlot(long jarg1, DtoBaseWithCapabilities jarg1_, long jarg2);
  public final static native String DtoBaseWithCapabilities_GetClassName(long jarg1, DtoBaseWithCapabilities jarg1_);
  public final static native String DtoBaseWithCapabilities_GetStaticClassName();
  public final static native boolean DtoBaseWithCapabilities_HasNewerChangesThan(long jarg1, DtoBaseWithCapabilities jarg1_, long jarg2, DtoBase jarg2_);
  public final static native long DtoBaseWithCapabilities_SWIGUpcast(long jarg1);
  /**
   * A class-typed member getter returns an address into the owning DTO rather than a detached
   * copy. A wrapper built on it must not outlive that DTO.
   */
  public final static native long DtoBaseWithCapabilities_capabilityListSaved_get(long jarg1, DtoBaseWithCapabilities jarg1_);
  /**
   * The setter copies the map's contents into the member, so the passed map stays owned by the
   * caller.
   */
  public final static native void DtoBaseWithCapabilities_capabilityListSaved_set(long jarg1, DtoBaseWithCapabilities jarg1_, long jarg2, CapabilityListMap jarg2_);
  /**
   * Same rule as capabilityListSaved: the returned address lives inside this DTO.
   */
  public final static native long DtoBaseWithCapabilities_capabilityList_get(long jarg1, DtoBaseWithCapabilities jarg1_);
  public final static native void DtoBaseWithCapabilities_capabilityList_set(long jarg1, DtoBaseWithCapabilities jarg1_, long jarg2, CapabilityListMap jarg2_);
  public final static native long DtoBaseWithCapabilities_refTimestamp_get(long jarg1, DtoBaseWithCapabilities jarg1_);
  public final static native void DtoBaseWithCapabilities_refTimestamp_set(long jarg1, DtoBaseWithCapabilities jarg1_, long jarg2);
  public final static native boolean DtoBase_CopyFrom(long jarg1, DtoBase jarg1_, long jarg2, DtoBase jarg2_, long jarg3);
  public final static native String DtoBase_GetClassName(long jarg1, DtoBase jarg1_);
  /**
   * Takes both DTOs with proxies, so the other object stays reachable for the whole comparison.
   */
  public final static native boolean DtoBase_HasNewerChangesThan(long jarg1, DtoBase jarg1_, long jarg2, DtoBase jarg2_);
  /**
   * The __SWIG_0 and __SWIG_1 suffixes separate two overloads of one native IsA method, one taking
   * a long and one taking a String. The Java side picks the overload by argument type.
   */
  public final static native boolean DtoBase_IsA__SWIG_0(long jarg1, DtoBase jarg1_, long jarg2);
  public final static native boolean DtoBase_IsA__SWIG_1(long jarg1, DtoBase jarg1_, String jarg2);
  public final static native boolean DtoBase_IsUserDataCapability(long jarg1, DtoBase jarg1_, String jarg2);
  public final static native int DtoBase_Matches(long jarg1, DtoBase jarg1_, long jarg2, DtoBase jarg2_, short jarg3);
  public final static native void DtoBase_ResizeSlotContent(long jarg1, DtoBase jarg1_);
  public final static native void DtoBase_SetParentUuid(long jarg1, DtoBase jarg1_, String jarg2);
  public final static native boolean DtoBase_deleted_get(long jarg1, DtoBase jarg1_);
  public final static native void DtoBase_deleted_set(long jarg1, DtoBase jarg1_, boolean jarg2);
  public final static native boolean DtoBase_downloadedDeleted_get(long jarg1, DtoBase jarg1_);
  public final static native void DtoBase_downloadedDeleted_set(long jarg1, DtoBase jarg1_, boolean jarg2);
  /**
   * externalIdParent and externalId are carried as Java long in both directions.
   */
  public final static native long DtoBase_externalIdParent_get(long jarg1, DtoBase jarg1_);
  public final static native void DtoBase_externalIdParent_set(long jarg1, DtoBase jarg1_, long jarg2);
  public final static native long DtoBase_externalId_get(long jarg1, DtoBase jarg1_);
  public final static native void DtoBase_externalId_set(long jarg1, DtoBase jarg1_, long jarg2);
  public final static native long DtoBase_lastChange_get(long jarg1, DtoBase jarg1_);
  public final static native void DtoBase_lastChange_set(long jarg1, DtoBase jarg1_, long jarg2);
  /**
   * uploadFlags is exchanged as a Java long.
   */
  public final static native long DtoBase_uploadFlags_get(long jarg1, DtoBase jarg1_);
  public final static native void DtoBase_uploadFlags_set(long jarg1, DtoBase jarg1_, long jarg2);
  public final static native String DtoBase_uuid_get(long jarg1, DtoBase jarg1_);
  public final static native void DtoBase_uuid_set(long jarg1, DtoBase jarg1_, String jarg2);
  /**
   * Only the element address is passed, with no proxy to keep the element's Java wrapper reachable
   * during the call. When holding a Java DtoBase, use addDto instead, which passes both.
   */
  public final static native void DtoVector_add(long jarg1, DtoVector jarg1_, long jarg2);
  /**
   * Passes the element's proxy along with its address, so the element cannot be collected while it
   * is being stored.
   */
  public final static native void DtoVector_addDto(long jarg1, DtoVector jarg1_, long jarg2, DtoBase jarg2_);
  public final static native long DtoVector_capacity(long jarg1, DtoVector jarg1_);
  public final static native void DtoVector_clear(long jarg1, DtoVector jarg1_);
  /**
   * Returns the address of the element typed as DtoBase, not a proxy, and it is only meaningful
   * while the vector still holds that element. Building a proxy of the right concrete type is left
   * to the caller.
   */
  public final static native long DtoVector_getDtoBase(long jarg1, DtoVector jarg1_, int jarg2);
  public final static native boolean DtoVector_isEmpty(long jarg1, DtoVector jarg1_);
  public final static native void DtoVector_reserve(long jarg1, DtoVector jarg1_, long jarg2);
  /**
   * Like add, this passes a bare address for the new element with no proxy, so the caller must
   * keep that object alive.
   */
  public final static native void DtoVector_set(long jarg1, DtoVector jarg1_, int jarg2, long jarg3);
  public final static native long DtoVector_size(long jarg1, DtoVector jarg1_);
  public final static native long FintsAccessSyncDto_Factory();
  public final static native String FintsAccessSyncDto_GetClassName(long jarg1, FintsAccessSyncDto jarg1_);
  public final static native String FintsAccessSyncDto_GetStaticClassName();
  public final static native int FintsAccessSyncDto_Matches(long jarg1, FintsAccessSyncDto jarg1_, long jarg2, DtoBase jarg2_, short jarg3);
  public final static native long FintsAccessSyncDto_SWIGUpcast(long jarg1);
  /**
   * Returns the address of the LongVector member inside this DTO. It is valid only as long as the
   * owning FintsAccessSyncDto exists.
   */
  public final static native long FintsAccessSyncDto_allowedTanModes_get(long jarg1, FintsAccessSyncDto jarg1_);
  /**
   * The LongVector is passed with its proxy, so it stays reachable while its contents are copied
   * into the member.
   */
  public final static native void FintsAccessSyncDto_allowedTanModes_set(long jarg1, FintsAccessSyncDto jarg1_, long jarg2, LongVector jarg2_);
  public final static native String FintsAccessSyncDto_bankCodeNumber_get(long jarg1, FintsAccessSyncDto jarg1_);
  public final static native void FintsAccessSyncDto_bankCodeNumber_set(long jarg1, FintsAccessSyncDto jarg1_, String jarg2);
  public final static native String FintsAccessSyncDto_bic_get(long jarg1, FintsAccessSyncDto jarg1_);
}
