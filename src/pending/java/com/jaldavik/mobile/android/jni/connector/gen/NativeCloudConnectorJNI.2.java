package com.jaldavik.mobile.android.jni.connector.gen;

// Director callbacks that forward calls to the sync client interfaces, plus native accessors for
// the sync, account and turnover data transfer objects.
public class NativeCloudConnectorJNI {

  /**
   * The DTO vector arrives as a raw native address. The interface method only ever sees the
   * wrapper built around it.
   */
  static public boolean SwigDirector_NativeSyncClientAccounts_StoreAllowedAccountAccessConnections(NativeSyncClientAccounts self, long dtoPtr) {
    // The false flag keeps ownership of the vector on the native side, so this wrapper never frees
    // it. Keeping the wrapper after the callback returns can leave it pointing at memory the
    // native side has already released.
    return (self.StoreAllowedAccountAccessConnections(new DtoVector(dtoPtr, false)));
  }

  static public boolean SwigDirector_NativeSyncClientAccounts_StoreLastSyncAccountsTimestamp(NativeSyncClientAccounts self, long timestamp) {
    return (self.StoreLastSyncAccountsTimestamp(timestamp));
  }


  static public long SwigDirector_NativeSyncClientCategories_GetLastSyncTimestamp(NativeSyncClientCategories self) {
    return (self.GetLastSyncTimestamp());
  }

  /**
   * The same vector type serves both directions: the Store callbacks hand data in, and the
   * Retrieve callbacks get a native container to fill. Retrieve callbacks must add to the passed
   * vector rather than replace the wrapper.
   */
  static public boolean SwigDirector_NativeSyncClientCategories_RetrieveCategories(NativeSyncClientCategories self, long myCatsPtr) {
    return (self.RetrieveCategories(new DtoVector(myCatsPtr, false)));
  }

  /**
   * The classifier data is a single native object, not a vector. It is wrapped without ownership,
   * like the vectors.
   */
  static public boolean SwigDirector_NativeSyncClientCategories_RetrieveClassifierData(NativeSyncClientCategories self, long clData) {
    return (self.RetrieveClassifierData(new ClassifierDataDto(clData, false)));
  }

  static public boolean SwigDirector_NativeSyncClientCategories_StoreCategories(NativeSyncClientCategories self, long myCatsPtr) {
    return (self.StoreCategories(new DtoVector(myCatsPtr, false)));
  }

  static public boolean SwigDirector_NativeSyncClientCategories_StoreClassifierData(NativeSyncClientCategories self, long clData) {
    return (self.StoreClassifierData(new ClassifierDataDto(clData, false)));
  }

  static public boolean SwigDirector_NativeSyncClientCategories_StoreLastSyncTimestamp(NativeSyncClientCategories self, long timestamp) {
    return (self.StoreLastSyncTimestamp(timestamp));
  }

  static public boolean SwigDirector_NativeSyncClientCategories_StoreSystemCategories(NativeSyncClientCategories self, long mySysCatsPtr) {
    return (self.StoreSystemCategories(new DtoVector(mySysCatsPtr, false)));
  }


  static public long SwigDirector_NativeSyncClientDocuments_GetLastSyncDocumentsTimestamp(NativeSyncClientDocuments self) {
    return (self.GetLastSyncDocumentsTimestamp());
  }

  static public boolean SwigDirector_NativeSyncClientDocuments_RetrieveAccounts(NativeSyncClientDocuments self, long accounts) {
    return (self.RetrieveAccounts(new StringVector(accounts, false)));
  }

  static public boolean SwigDirector_NativeSyncClientDocuments_RetrieveDocuments(NativeSyncClientDocuments self, long docs) {
    return (self.RetrieveDocuments(new DtoVector(docs, false)));
  }

  /**
   * The ByteSequence is wrapped without ownership, while hitCount and the encryption key are
   * passed as plain values. Only the byte buffer refers to native memory.
   */
  static public boolean SwigDirector_NativeSyncClientDocuments_RetrieveLocalDocumentData(NativeSyncClientDocuments self, long data, long hitCount, String hitEncryptionKey) {
    return (self.RetrieveLocalDocumentData(new ByteSequence(data, false), hitCount, hitEncryptionKey));
  }

  static public boolean SwigDirector_NativeSyncClientDocuments_StoreDocuments(NativeSyncClientDocuments self, long docs) {
    return (self.StoreDocuments(new DtoVector(docs, false)));
  }

  static public boolean SwigDirector_NativeSyncClientDocuments_StoreLastSyncDocumentsTimestamp(NativeSyncClientDocuments self, long timestamp) {
    return (self.StoreLastSyncDocumentsTimestamp(timestamp));
  }

  static public boolean SwigDirector_NativeSyncClientDocuments_StoreLocalDocumentData(NativeSyncClientDocuments self, long data, long hitcount, String hitEncryptionKey) {
    return (self.StoreLocalDocumentData(new ByteSequence(data, false), hitcount, hitEncryptionKey));
  }


  static public long SwigDirector_NativeSyncClientInvoices_GetLastSyncInvoicesTimestamp(NativeSyncClientInvoices self) {
    return (self.GetLastSyncInvoicesTimestamp());
  }

  static public boolean SwigDirector_NativeSyncClientInvoices_RetrieveInvoices(NativeSyncClientInvoices self, long invoicesPtr) {
    return (self.RetrieveInvoices(new DtoVector(invoicesPtr, false)));
  }

  static public boolean SwigDirector_NativeSyncClientInvoices_RetrieveLocalInvoiceData(NativeSyncClientInvoices self, long data, long hitCount) {
    return (self.RetrieveLocalInvoiceData(new ByteSequence(data, false), hitCount));
  }

  static public boolean SwigDirector_NativeSyncClientInvoices_StoreInvoices(NativeSyncClientInvoices self, long invoicesPtr) {
    return (self.StoreInvoices(new DtoVector(invoicesPtr, false)));
  }

  static public boolean SwigDirector_NativeSyncClientInvoices_StoreLastSyncInvoicesTimestamp(NativeSyncClientInvoices self, long timestamp) {
    return (self.StoreLastSyncInvoicesTimestamp(timestamp));
  }

  /**
   * The third argument lands in the interface's hitId parameter, while the matching Retrieve
   * callback passes it as hitCount. Implementations should read it by its position in the call.
   */
  static public boolean SwigDirector_NativeSyncClientInvoices_StoreLocalInvoiceData(NativeSyncClientInvoices self, long data, long hitId) {
    return (self.StoreLocalInvoiceData(new ByteSequence(data, false), hitId));
  }


  static public boolean SwigDirector_NativeSyncClientPushNotifications_StorePushNotifications(NativeSyncClientPushNotifications self, long entries) {
    return (self.StorePushNotifications(new DtoVector(entries, false)));
  }


  /**
   * This callback returns nothing, so success and failure travel only through the passed
   * RegisterPushTargetDto and ConnectorError. Both wrap native objects the caller still owns.
   */
  static public void SwigDirector_NativeSyncClientRegisterPushTarget_GetRegisterPushTargetData(NativeSyncClientRegisterPushTarget self, long data, long error) {
    self.GetRegisterPushTargetData(new RegisterPushTargetDto(data, false), new ConnectorError(error, false));
  }


  static public boolean SwigDirector_NativeSyncClientTurnovers_ConfigCapabilities(NativeSyncClientTurnovers self, long caps) {
    return (self.ConfigCapabilities(new StringVector(caps, false)));
  }

  /**
   * Turnover timestamps are kept per access string, unlike the single timestamp used by
   * categories, documents and invoices.
   */
  static public long SwigDirector_NativeSyncClientTurnovers_GetLastSyncTurnoversTimestamp(NativeSyncClientTurnovers self, String access) {
    return (self.GetLastSyncTurnoversTimestamp(access));
  }

  static public boolean SwigDirector_NativeSyncClientTurnovers_RetrieveAccounts(NativeSyncClientTurnovers self, long accounts) {
    return (self.RetrieveAccounts(new StringVector(accounts, false)));
  }

  static public boolean SwigDirector_NativeSyncClientTurnovers_RetrieveBalances(NativeSyncClientTurnovers self, long validSyncDtos, String accountRef) {
    return (self.RetrieveBalances(new DtoVector(validSyncDtos, false), accountRef));
  }

  static public boolean SwigDirector_NativeSyncClientTurnovers_RetrieveTurnovers(NativeSyncClientTurnovers self, long turnops, String bookingRef) {
    return (self.RetrieveTurnovers(new DtoVector(turnops, false), bookingRef));
  }

  /**
   * Despite its name, bookingRef is the address of a native string vector. It is wrapped as a
   * StringVector, not passed as a Java String the way RetrieveTurnovers passes it.
   */
  static public boolean SwigDirector_NativeSyncClientTurnovers_RetrieveTurnoversByUuid(NativeSyncClientTurnovers self, long turnovers, long bookingRef) {
    return (self.RetrieveTurnoversByUuid(new DtoVector(turnovers, false), new StringVector(bookingRef, false)));
  }

  static public boolean SwigDirector_NativeSyncClientTurnovers_StoreBalances(NativeSyncClientTurnovers self, long balances) {
    return (self.StoreBalances(new DtoVector(balances, false)));
  }

  static public boolean SwigDirector_NativeSyncClientTurnovers_StoreLastSyncTurnoversTimestamp(NativeSyncClientTurnovers self, String access, long timestamp) {
    return (self.StoreLastSyncTurnoversTimestamp(access, timestamp));
  }

  static public boolean SwigDirector_NativeSyncClientTurnovers_StoreTurnovers(NativeSyncClientTurnovers self, long turnovers) {
    return (self.StoreTurnovers(new DtoVector(turnovers, false)));
  }

  /**
   * Each constant is read from the native library on every call, so the native library must
   * already be loaded before any of these getters is used.
   */
  public final static native int ACCESS_get();
  public final static native int ACCOUNT_get();
  public final static native int ALLOWEDTX_get();
  public final static native int ACCOUNT_TURNOVERS_get();
  public final static native int ACCOUNT_DOCUMENTS_get();
  public final static native int ALL_DOCUMENTS_get();
  public final static native int CATEGORY_get();
  /**
   * This is a single char that separates entries in a capabilities list, not a string.
   */
  public final static native char CAPABILITIES_LIST_DELIMITER_get();
  /**
   * Every instance accessor takes both the raw address and the owning Java wrapper. Passing the
   * wrapper keeps it reachable, so it cannot be collected and free the native object while the
   * call is still running.
   */
  public final static native void ByteTypePrt_assign(long selfPtr, ByteTypePrt self, short value);
  public final static native short ByteTypePrt_value(long selfPtr, ByteTypePrt self);
  public final static native long ByteTypePrt_cast(long selfPtr, ByteTypePrt self);
  /**
   * This wraps an existing native address without allocating anything. The result is only valid
   * for as long as the memory at that address stays alive.
   */
  public final static native long ByteTypePrt_frompointer(long pointer);
  public final static native void ByteSequence_clear(long selfPtr, ByteSequence self);
  /**
   * The length says how many bytes of data to append. It is passed separately from the Java array
   * rather than taken from its size.
   */
  public final static native void ByteSequence_append(long selfPtr, ByteSequence self, byte[] data, long length);
  /**
   * The data is returned as a Java byte array. Changing that array does not touch the native
   * buffer; use clear and append to change the sequence.
   */
  public final static native byte[] ByteSequence_getData(long selfPtr, ByteSequence self);
  /**
   * The static variant needs no instance. GetClassName, by contrast, asks a specific native
   * object, which may be a derived type.
   */
  public final static native String AccessSyncDto_GetStaticClassName();
  public final static native String AccessSyncDto_GetClassName(long selfPtr, AccessSyncDto self);
  public final static native String AccessSyncDto_type_get(long selfPtr, AccessSyncDto self);
  public final static native void AccessSyncDto_type_set(long selfPtr, AccessSyncDto self, String value);
  /**
   * The other object is passed as a DtoBase address together with its wrapper. The int result and
   * the short matchMode are passed through unchanged, and their meanings are defined on the native
   * side.
   */
  public final static native int AccessSyncDto_Matches(long selfPtr, AccessSyncDto self, long otherPtr, DtoBase other, short matchMode);
  /**
   * This converts a derived-class address into the base-class address. C++ base subobjects can sit
   * at a different offset, so the raw address must not be reused as a DtoBase pointer without this
   * conversion.
   */
  public final static native long AccessSyncDto_SWIGUpcast(long ptr);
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
  /**
   * Because saldoDate is nullable, this returns the address of a native NullableLong, not the date
   * itself. Compare balanceDate on BalanceSyncDto, which returns the plain value.
   */
  public final static native long AccountSyncDto_saldoDate_get(long selfPtr, AccountSyncDto self);
  /**
   * The nullable setter takes the NullableLong's address plus its wrapper. The wrapper must stay
   * alive until the call returns.
   */
  public final static native void AccountSyncDto_saldoDate_set(long selfPtr, AccountSyncDto self, long valuePtr, NullableLong value);
  public final static native long AccountSyncDto_saldoValue_get(long selfPtr, AccountSyncDto self);
  public final static native void AccountSyncDto_saldoValue_set(long selfPtr, AccountSyncDto self, long valuePtr, NullableLong value);
  /**
   * saldoCurrency follows the same pattern, returning the address of a native NullableString
   * rather than a Java String.
   */
  public final static native long AccountSyncDto_saldoCurrency_get(long selfPtr, AccountSyncDto self);
  public final static native void AccountSyncDto_saldoCurrency_set(long selfPtr, AccountSyncDto self, long valuePtr, NullableString value);
  public final static native boolean AccountSyncDto_IsUserDataCapability(long selfPtr, AccountSyncDto self, String capability);
  /**
   * Factory returns the address of a new native instance. Nothing in this call decides which side
   * frees it; the Java wrapper built around the address does.
   */
  public final static native long AccountSyncDto_Factory();
  public final static native int AccountSyncDto_Matches(long selfPtr, AccountSyncDto self, long otherPtr, DtoBase other, short matchMode);
  public final static native long AccountSyncDto_SWIGUpcast(long ptr);
  public final static native String AccountReferenceDto_GetStaticClassName();
  public final static native String AccountReferenceDto_GetClassName(long selfPtr, AccountReferenceDto self);
  public final static native String AccountReferenceDto_bic_get(long selfPtr, AccountReferenceDto self);
  public final static native void AccountReferenceDto_bic_set(long selfPtr, AccountReferenceDto self, String value);
  /**
   * In this DTO, countryIndicator is a numeric field, while in BankAccountSyncDto it is a String.
   * Values cannot be copied between the two without converting.
   */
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
   * This returns the address of the DTO held by the AccountReferenceDtoPtr wrapper, not the
   * address of the wrapper object itself.
   */
  public final static native long AccountReferenceDtoPtr_Get(long selfPtr, AccountReferenceDtoPtr self);
  public final static native long AccountReferenceDto_SWIGUpcast(long ptr);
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
  public final static native String BalanceSyncDto_GetStaticClassName();
  public final static native String BalanceSyncDto_GetClassName(long selfPtr, BalanceSyncDto self);
  public final static native String BalanceSyncDto_accountRef_get(long selfPtr, BalanceSyncDto self);
  public final static native void BalanceSyncDto_accountRef_set(long selfPtr, BalanceSyncDto self, String value);
  /**
   * The dates and value in BalanceSyncDto are plain non-nullable longs. There is no way to express
   * an absent balance here, unlike the saldo fields in AccountSyncDto.
   */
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
   * This sets the parent link through a dedicated call instead of a field setter.
   */
  public final static native void BalanceSyncDto_SetParentUuid(long selfPtr, BalanceSyncDto self, String parentUuid);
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
  public final static native String BLCTurnoverSyncDto_GetStaticClassName();
  public final static native String BLCTurnoverSyncDto_GetClassName(long selfPtr, BLCTurnoverSyncDto self);
  public final static native long BLCTurnoverSyncDto_phase_get(long selfPtr, BLCTurnoverSyncDto self);
  public final static native void BLCTurnoverSyncDto_phase_set(long selfPtr, BLCTurnoverSyncDto self, long value);
  public final static native long BLCTurnoverSyncDto_Factory();
  public final static native int BLCTurnoverSyncDto_Matches(long selfPtr, BLCTurnoverSyncDto self, long otherPtr, DtoBase other, short matchMode);
  public final static native long BLCTurnoverSyncDto_SWIGUpcast(long ptr);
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
}
