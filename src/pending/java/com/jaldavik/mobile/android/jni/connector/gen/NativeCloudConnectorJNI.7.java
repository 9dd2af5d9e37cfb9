package com.jaldavik.mobile.android.jni.connector.gen;

/**
 * Raw native entry points for the connector's proxy classes. Each method binds by name to an
 * exported native symbol. Renaming a method, this class or its package breaks that link, and the
 * break shows up only as an UnsatisfiedLinkError on the first call. The native library must
 * already be loaded before any of these run, because nothing in this class loads it.
 */
public class NativeCloudConnectorJNI {
	/**
	 * Switches whether the native side holds a strong or a weak reference to the Java object
	 * behind a director, and take_or_release picks the direction. cPtr must be the same pointer
	 * the proxy wraps, or the reference change applies to a different object.
	 */
	public final static native void NativeSyncClientDocuments_change_ownership(NativeSyncClientDocuments obj, long cPtr, boolean take_or_release);
	/**
	 * Binds a native director to its Java object, so native virtual calls reach the Java
	 * overrides. It must run after the native object exists and before native code can call back
	 * into Java. swigCMemOwnBase tells the binding whether the Java side owns the native memory.
	 */
	public final static native void NativeSyncClientDocuments_director_connect(NativeSyncClientDocuments obj, long cPtr, boolean swigCMemOwnBase, boolean enable_proxy);
	/**
	 * Instance calls take the raw pointer in jarg1 and the Java proxy in jarg1_. The proxy
	 * argument keeps the wrapper reachable for the whole call, so the garbage collector cannot
	 * finalize it and free the native object while native code still uses the pointer. Nothing
	 * here checks the pointer, so a deleted or zero pointer goes straight into native code.
	 * Timestamps cross as plain long values.
	 */
	public final static native long NativeSyncClientInvoices_GetLastSyncInvoicesTimestamp(long jarg1, NativeSyncClientInvoices jarg1_);
	/**
	 * Sync callbacks return success as a boolean. Container arguments such as DtoVector travel as
	 * pointer plus proxy, just like the receiver, and each pair must refer to the same live
	 * object.
	 */
	public final static native boolean NativeSyncClientInvoices_RetrieveInvoices(long jarg1, NativeSyncClientInvoices jarg1_, long jarg2, DtoVector jarg2_);
	public final static native boolean NativeSyncClientInvoices_RetrieveLocalInvoiceData(long jarg1, NativeSyncClientInvoices jarg1_, long jarg2, ByteSequence jarg2_, long jarg3);
	public final static native boolean NativeSyncClientInvoices_StoreInvoices(long jarg1, NativeSyncClientInvoices jarg1_, long jarg2, DtoVector jarg2_);
	public final static native boolean NativeSyncClientInvoices_StoreLastSyncInvoicesTimestamp(long jarg1, NativeSyncClientInvoices jarg1_, long jarg2);
	public final static native boolean NativeSyncClientInvoices_StoreLocalInvoiceData(long jarg1, NativeSyncClientInvoices jarg1_, long jarg2, ByteSequence jarg2_, long jarg3);
	public final static native void NativeSyncClientInvoices_change_ownership(NativeSyncClientInvoices obj, long cPtr, boolean take_or_release);
	public final static native void NativeSyncClientInvoices_director_connect(NativeSyncClientInvoices obj, long cPtr, boolean swigCMemOwnBase, boolean enable_proxy);
	public final static native boolean NativeSyncClientPushNotifications_StorePushNotifications(long jarg1, NativeSyncClientPushNotifications jarg1_, long jarg2, DtoVector jarg2_);
	public final static native void NativeSyncClientPushNotifications_change_ownership(NativeSyncClientPushNotifications obj, long cPtr, boolean take_or_release);
	public final static native void NativeSyncClientPushNotifications_director_connect(NativeSyncClientPushNotifications obj, long cPtr, boolean swigCMemOwnBase, boolean enable_proxy);
	/**
	 * The push target dto and the ConnectorError each arrive as pointer plus proxy, so both stay
	 * reachable for the call. The method returns void, so any result comes back only through these
	 * arguments.
	 */
	public final static native void NativeSyncClientRegisterPushTarget_GetRegisterPushTargetData(long jarg1, NativeSyncClientRegisterPushTarget jarg1_, long jarg2, RegisterPushTargetDto jarg2_, long jarg3, ConnectorError jarg3_);
	public final static native void NativeSyncClientRegisterPushTarget_change_ownership(NativeSyncClientRegisterPushTarget obj, long cPtr, boolean take_or_release);
	public final static native void NativeSyncClientRegisterPushTarget_director_connect(NativeSyncClientRegisterPushTarget obj, long cPtr, boolean swigCMemOwnBase, boolean enable_proxy);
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
	public final static native boolean NullableBool_IsNull(long jarg1, NullableBool jarg1_);
	public final static native void NullableBool_SetNull(long jarg1, NullableBool jarg1_);
	public final static native boolean NullableBool_get(long jarg1, NullableBool jarg1_);
	public final static native void NullableBool_set(long jarg1, NullableBool jarg1_, boolean jarg2);
	/**
	 * The __SWIG_0 and __SWIG_1 suffixes keep overloads of one native method apart, since every
	 * entry point needs its own symbol. This variant takes a plain value. The returned long is a
	 * native pointer the caller has to wrap, not a flag or a count.
	 */
	public final static native long NullableBool_setValue__SWIG_0(long jarg1, NullableBool jarg1_, boolean jarg2);
	/**
	 * This overload copies from another Nullable passed as pointer plus proxy, so jarg2 must be
	 * live for the call. The same pattern repeats for the double, long and string variants below.
	 */
	public final static native long NullableBool_setValue__SWIG_1(long jarg1, NullableBool jarg1_, long jarg2, NullableBool jarg2_);
	public final static native boolean NullableDouble_IsNull(long jarg1, NullableDouble jarg1_);
	public final static native void NullableDouble_SetNull(long jarg1, NullableDouble jarg1_);
	public final static native double NullableDouble_get(long jarg1, NullableDouble jarg1_);
	public final static native void NullableDouble_set(long jarg1, NullableDouble jarg1_, double jarg2);
	public final static native long NullableDouble_setValue__SWIG_0(long jarg1, NullableDouble jarg1_, double jarg2);
	public final static native long NullableDouble_setValue__SWIG_1(long jarg1, NullableDouble jarg1_, long jarg2, NullableDouble jarg2_);
	public final static native boolean NullableLong_IsNull(long jarg1, NullableLong jarg1_);
	public final static native void NullableLong_SetNull(long jarg1, NullableLong jarg1_);
	public final static native long NullableLong_get(long jarg1, NullableLong jarg1_);
	public final static native void NullableLong_set(long jarg1, NullableLong jarg1_, long jarg2);
	public final static native long NullableLong_setValue__SWIG_0(long jarg1, NullableLong jarg1_, long jarg2);
	public final static native long NullableLong_setValue__SWIG_1(long jarg1, NullableLong jarg1_, long jarg2, NullableLong jarg2_);
	public final static native boolean NullableString_IsNull(long jarg1, NullableString jarg1_);
	public final static native void NullableString_SetNull(long jarg1, NullableString jarg1_);
	public final static native String NullableString_get(long jarg1, NullableString jarg1_);
	public final static native void NullableString_set(long jarg1, NullableString jarg1_, String jarg2);
	public final static native long NullableString_setValue__SWIG_0(long jarg1, NullableString jarg1_, String jarg2);
	public final static native long NullableString_setValue__SWIG_1(long jarg1, NullableString jarg1_, long jarg2, NullableString jarg2_);
	/**
	 * The two overloads differ only in the trailing boolean. Calling the shorter one leaves that
	 * argument to the default of the native method.
	 */
	public final static native void ProtocolEntry_AddContent__SWIG_0(long jarg1, ProtocolEntry jarg1_, String jarg2, boolean jarg3);
	public final static native void ProtocolEntry_AddContent__SWIG_1(long jarg1, ProtocolEntry jarg1_, String jarg2);
	public final static native void ProtocolEntry_AddHttpRequest(long jarg1, ProtocolEntry jarg1_, long jarg2);
	public final static native void ProtocolEntry_AddUncryptedJson(long jarg1, ProtocolEntry jarg1_, String jarg2);
	public final static native String ProtocolEntry_Content_get(long jarg1, ProtocolEntry jarg1_);
	public final static native void ProtocolEntry_Content_set(long jarg1, ProtocolEntry jarg1_, String jarg2);
	public final static native String ProtocolEntry_Url_get(long jarg1, ProtocolEntry jarg1_);
	public final static native void ProtocolEntry_Url_set(long jarg1, ProtocolEntry jarg1_, String jarg2);
	/**
	 * Returns a new native object as a bare pointer with no Java wrapper around it yet. The caller
	 * has to wrap it and settle which side deletes it.
	 */
	public final static native long PushNotificationItemDto_Factory();
	public final static native String PushNotificationItemDto_GetClassName(long jarg1, PushNotificationItemDto jarg1_);
	public final static native String PushNotificationItemDto_GetStaticClassName();
	/**
	 * Converts a pointer to this class into a pointer to its native base class. With native
	 * multiple inheritance the address can shift, so reusing the derived long directly as a base
	 * pointer may point at the wrong subobject.
	 */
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
	 * Constants are read from native code on every call rather than held in Java, so they always
	 * match the loaded library. Read the value once into a local if it is used in a loop, because
	 * each read crosses JNI.
	 */
	public final static native int QuotaBehaviour_Ignore_get();
	public final static native String ReferenceKind_Account_get();
	public final static native String ReferenceKind_Address_get();
	public final static native String ReferenceKind_Asset_get();
	public final static native String ReferenceKind_Turnover_get();
	public final static native boolean RegisterPushTarget(long jarg1, NativeAndroidCloudClient jarg1_, long jarg2, ConnectorError jarg2_);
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
	public final static native String RegistrationConfirmationData_action_get(long jarg1, RegistrationConfirmationData jarg1_);
	public final static native void RegistrationConfirmationData_action_set(long jarg1, RegistrationConfirmationData jarg1_, String jarg2);
	public final static native String RegistrationConfirmationData_code_get(long jarg1, RegistrationConfirmationData jarg1_);
	public final static native void RegistrationConfirmationData_code_set(long jarg1, RegistrationConfirmationData jarg1_, String jarg2);
	public final static native String RegistrationConfirmationData_id_get(long jarg1, RegistrationConfirmationData jarg1_);
	public final static native void RegistrationConfirmationData_id_set(long jarg1, RegistrationConfirmationData jarg1_, String jarg2);
	public final static native String RegistrationData_city_get(long jarg1, RegistrationData jarg1_);
	public final static native void RegistrationData_city_set(long jarg1, RegistrationData jarg1_, String jarg2);
	public final static native String RegistrationData_firstname_get(long jarg1, RegistrationData jarg1_);
	public final static native void RegistrationData_firstname_set(long jarg1, RegistrationData jarg1_, String jarg2);
	public final static native String RegistrationData_id_get(long jarg1, RegistrationData jarg1_);
	public final static native void RegistrationData_id_set(long jarg1, RegistrationData jarg1_, String jarg2);
	public final static native String RegistrationData_lastname_get(long jarg1, RegistrationData jarg1_);
	public final static native void RegistrationData_lastname_set(long jarg1, RegistrationData jarg1_, String jarg2);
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
	public final static native boolean RequestAuthorization(long jarg1, NativeAndroidCloudClient jarg1_, long jarg2, ConnectorError jarg2_);
	public final static native String STR_NASPA_get();
	public final static native String STR_SFCLOUD_get();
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
	public final static native boolean StartInvoiceSync(long jarg1, NativeAndroidCloudClient jarg1_, long jarg2, ConnectorError jarg2_);
	public final static native boolean StartSync(long jarg1, NativeAndroidCloudClient jarg1_, long jarg2, ConnectorError jarg2_, int jarg3);
	public final static native void StringVector_add(long jarg1, StringVector jarg1_, String jarg2);
	public final static native long StringVector_capacity(long jarg1, StringVector jarg1_);
	public final static native void StringVector_clear(long jarg1, StringVector jarg1_);
	/**
	 * Indices cross as int, while size and capacity come back as long because native sizes are
	 * unsigned and wider than a Java int. A vector larger than Integer.MAX_VALUE elements cannot
	 * be fully indexed through get and set.
	 */
	public final static native String StringVector_get(long jarg1, StringVector jarg1_, int jarg2);
	public final static native boolean StringVector_isEmpty(long jarg1, StringVector jarg1_);
	public final static native void StringVector_reserve(long jarg1, StringVector jarg1_, long jarg2);
	public final static native void StringVector_set(long jarg1, StringVector jarg1_, int jarg2, String jarg3);
	public final static native long StringVector_size(long jarg1, StringVector jarg1_);
	public final static native int TURNOVER_get();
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
	public final static native long TanMediaDescriptionDto_cardType_get(long jarg1, TanMediaDescriptionDto jarg1_);
	public final static native void TanMediaDescriptionDto_cardType_set(long jarg1, TanMediaDescriptionDto jarg1_, long jarg2);
	public final static native long TanMediaDescriptionDto_getOwnerAccount(long jarg1, TanMediaDescriptionDto jarg1_);
	public final static native long TanMediaDescriptionDto_getSmsBillingAccount(long jarg1, TanMediaDescriptionDto jarg1_);
	public final static native long TanMediaDescriptionDto_lastUsed_get(long jarg1, TanMediaDescriptionDto jarg1_);
	public final static native void TanMediaDescriptionDto_lastUsed_set(long jarg1, TanMediaDescriptionDto jarg1_, long jarg2);
	public final static native String TanMediaDescriptionDto_mobilePhoneNumberClear_get(long jarg1, TanMediaDescriptionDto jarg1_);
	public final static native void TanMediaDescriptionDto_mobilePhoneNumberClear_set(long jarg1, TanMediaDescriptionDto jarg1_, String jarg2);
	public final static native String TanMediaDescriptionDto_mobilePhoneNumber_get(long jarg1, TanMediaDescriptionDto jarg1_);
	public final static native void TanMediaDescriptionDto_mobilePhoneNumber_set(long jarg1, TanMediaDescriptionDto jarg1_, String jarg2);
	public final static native void TanMediaDescriptionDto_setOwnerAccount(long jarg1, TanMediaDescriptionDto jarg1_, long jarg2, AccountReferenceDto jarg2_);
	public final static native void TanMediaDescriptionDto_setSmsBillingAccount(long jarg1, TanMediaDescriptionDto jarg1_, long jarg2, AccountReferenceDto jarg2_);
	public final static native String TanMediaDescriptionDto_status_get(long jarg1, TanMediaDescriptionDto jarg1_);
	public final static native void TanMediaDescriptionDto_status_set(long jarg1, TanMediaDescriptionDto jarg1_, String jarg2);
	public final static native String TanMediaDescriptionDto_tanListNumber_get(long jarg1, TanMediaDescriptionDto jarg1_);
	public final static native void TanMediaDescriptionDto_tanListNumber_set(long jarg1, TanMediaDescriptionDto jarg1_, String jarg2);
	public final static native String TanMediaDescriptionDto_tanMediaClass_get(long jarg1, TanMediaDescriptionDto jarg1_);
}
