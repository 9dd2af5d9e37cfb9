/*
 * Exposes the cloud connector's native operations and type casts as static Java methods, each of
 * which turns its proxy arguments into raw native addresses and forwards them to
 * NativeCloudConnectorJNI. The operation methods (authorization, sync, downloads, push
 * registration) hand over a client and a ConnectorError and return the native call's boolean
 * unchanged. The castTo methods turn a DtoBase into a specific DTO wrapper or null. A few byte and
 * string helpers move raw data between Java arrays and native memory. No state is kept here: the
 * class has no fields, and everything it touches lives behind the objects passed in.
 */
package com.jaldavik.mobile.android.jni.connector.gen;

public class NativeCloudConnector implements NativeCloudConnectorConstants {
  /**
   * Each proxy is passed twice, once as the native address from getCPtr and once as the object
   * itself. Passing the object keeps the Java proxy reachable, so it cannot be finalized and
   * release its native object while the call runs. Every method below follows this pattern.
   */
  public static boolean DeleteAuthorization(NativeAndroidCloudClient client, ConnectorError error) {
    return NativeCloudConnectorJNI.DeleteAuthorization(NativeAndroidCloudClient.getCPtr(client), client, ConnectorError.getCPtr(error), error);
  }

  /**
   * The list is a native container passed by address, not a Java collection. Nothing is copied
   * into a Java structure here, and the boolean comes straight from the native call.
   */
  public static boolean DownloadDocuments(NativeAndroidCloudClient client, ConnectorError error, DtoVector list) {
    return NativeCloudConnectorJNI.DownloadDocuments(NativeAndroidCloudClient.getCPtr(client), client, ConnectorError.getCPtr(error), error, DtoVector.getCPtr(list), list);
  }

  public static boolean DownloadInvoices(NativeAndroidCloudClient client, ConnectorError error, DtoVector list) {
    return NativeCloudConnectorJNI.DownloadInvoices(NativeAndroidCloudClient.getCPtr(client), client, ConnectorError.getCPtr(error), error, DtoVector.getCPtr(list), list);
  }

  public static boolean DownloadPushNotifications(NativeAndroidCloudClient client, ConnectorError error) {
    return NativeCloudConnectorJNI.DownloadPushNotifications(NativeAndroidCloudClient.getCPtr(client), client, ConnectorError.getCPtr(error), error);
  }

  public static boolean RegisterPushTarget(NativeAndroidCloudClient client, ConnectorError error) {
    return NativeCloudConnectorJNI.RegisterPushTarget(NativeAndroidCloudClient.getCPtr(client), client, ConnectorError.getCPtr(error), error);
  }

  public static boolean RequestAuthorization(NativeAndroidCloudClient client, ConnectorError error) {
    return NativeCloudConnectorJNI.RequestAuthorization(NativeAndroidCloudClient.getCPtr(client), client, ConnectorError.getCPtr(error), error);
  }

  public static boolean StartInvoiceSync(NativeAndroidCloudClient client, ConnectorError error) {
    return NativeCloudConnectorJNI.StartInvoiceSync(NativeAndroidCloudClient.getCPtr(client), client, ConnectorError.getCPtr(error), error);
  }

  /**
   * syncStep is reduced to its integer with swigValue before the call crosses into native code, so
   * a null syncStep throws NullPointerException in Java and the native call is never made.
   */
  public static boolean StartSync(NativeAndroidCloudClient client, ConnectorError error, ConnectorSyncStep syncStep) {
    return NativeCloudConnectorJNI.StartSync(NativeAndroidCloudClient.getCPtr(client), client, ConnectorError.getCPtr(error), error, syncStep.swigValue());
  }

  /**
   * The native side returns an address for item viewed as the target type, and a zero address
   * becomes null, so callers must null-check the result. The false constructor flag marks the new
   * wrapper as not owning that native memory, so it must not be used after item's native object is
   * released. Every castTo method below follows these same steps.
   */
  public static AccessSyncDto castToAccessSyncDto(DtoBase item) {
    long cPtr = NativeCloudConnectorJNI.castToAccessSyncDto(DtoBase.getCPtr(item), item);
    return (cPtr == 0) ? null : new AccessSyncDto(cPtr, false);
  }

  public static AccountReferenceDto castToAccountReferenceDto(DtoBase item) {
    long cPtr = NativeCloudConnectorJNI.castToAccountReferenceDto(DtoBase.getCPtr(item), item);
    return (cPtr == 0) ? null : new AccountReferenceDto(cPtr, false);
  }

  public static AccountSyncDto castToAccountSyncDto(DtoBase item) {
    long cPtr = NativeCloudConnectorJNI.castToAccountSyncDto(DtoBase.getCPtr(item), item);
    return (cPtr == 0) ? null : new AccountSyncDto(cPtr, false);
  }

  public static AllowedAccountAccessConnectionDto castToAllowedAccountAccessConnectionDto(DtoBase item) {
    long cPtr = NativeCloudConnectorJNI.castToAllowedAccountAccessConnectionDto(DtoBase.getCPtr(item), item);
    return (cPtr == 0) ? null : new AllowedAccountAccessConnectionDto(cPtr, false);
  }

  public static BLCTurnoverSyncDto castToBLCTurnoverSyncDto(DtoBase item) {
    long cPtr = NativeCloudConnectorJNI.castToBLCTurnoverSyncDto(DtoBase.getCPtr(item), item);
    return (cPtr == 0) ? null : new BLCTurnoverSyncDto(cPtr, false);
  }

  public static BalanceSyncDto castToBalanceSyncDto(DtoBase item) {
    long cPtr = NativeCloudConnectorJNI.castToBalanceSyncDto(DtoBase.getCPtr(item), item);
    return (cPtr == 0) ? null : new BalanceSyncDto(cPtr, false);
  }

  public static BankAccountSyncDto castToBankAccountSyncDto(DtoBase item) {
    long cPtr = NativeCloudConnectorJNI.castToBankAccountSyncDto(DtoBase.getCPtr(item), item);
    return (cPtr == 0) ? null : new BankAccountSyncDto(cPtr, false);
  }

  public static CCTurnoverSyncDto castToCCTurnoverSyncDto(DtoBase item) {
    long cPtr = NativeCloudConnectorJNI.castToCCTurnoverSyncDto(DtoBase.getCPtr(item), item);
    return (cPtr == 0) ? null : new CCTurnoverSyncDto(cPtr, false);
  }

  public static CategoryDto castToCategoryDto(DtoBase item) {
    long cPtr = NativeCloudConnectorJNI.castToCategoryDto(DtoBase.getCPtr(item), item);
    return (cPtr == 0) ? null : new CategoryDto(cPtr, false);
  }

  public static ClassifierDataDto castToClassifierDataDto(DtoBase item) {
    long cPtr = NativeCloudConnectorJNI.castToClassifierDataDto(DtoBase.getCPtr(item), item);
    return (cPtr == 0) ? null : new ClassifierDataDto(cPtr, false);
  }

  public static CreditSyncDto castToCreditSyncDto(DtoBase item) {
    long cPtr = NativeCloudConnectorJNI.castToCreditSyncDto(DtoBase.getCPtr(item), item);
    return (cPtr == 0) ? null : new CreditSyncDto(cPtr, false);
  }

  public static DeletedDto castToDeletedDto(DtoBase item) {
    long cPtr = NativeCloudConnectorJNI.castToDeletedDto(DtoBase.getCPtr(item), item);
    return (cPtr == 0) ? null : new DeletedDto(cPtr, false);
  }

  public static DepotSyncDto castToDepotSyncDto(DtoBase item) {
    long cPtr = NativeCloudConnectorJNI.castToDepotSyncDto(DtoBase.getCPtr(item), item);
    return (cPtr == 0) ? null : new DepotSyncDto(cPtr, false);
  }

  public static DocumentRefDto castToDocumentRefDto(DtoBase item) {
    long cPtr = NativeCloudConnectorJNI.castToDocumentRefDto(DtoBase.getCPtr(item), item);
    return (cPtr == 0) ? null : new DocumentRefDto(cPtr, false);
  }

  public static DtoBaseWithCapabilities castToDtoBaseWithCapabilities(DtoBase item) {
    long cPtr = NativeCloudConnectorJNI.castToDtoBaseWithCapabilities(DtoBase.getCPtr(item), item);
    return (cPtr == 0) ? null : new DtoBaseWithCapabilities(cPtr, false);
  }

  public static FintsAccessSyncDto castToFintsAccessSyncDto(DtoBase item) {
    long cPtr = NativeCloudConnectorJNI.castToFintsAccessSyncDto(DtoBase.getCPtr(item), item);
    return (cPtr == 0) ? null : new FintsAccessSyncDto(cPtr, false);
  }

  public static GiroTurnoverSyncDto castToGiroTurnoverSyncDto(DtoBase item) {
    long cPtr = NativeCloudConnectorJNI.castToGiroTurnoverSyncDto(DtoBase.getCPtr(item), item);
    return (cPtr == 0) ? null : new GiroTurnoverSyncDto(cPtr, false);
  }

  public static HIKIFInfoDto castToHIKIFInfoDto(DtoBase item) {
    long cPtr = NativeCloudConnectorJNI.castToHIKIFInfoDto(DtoBase.getCPtr(item), item);
    return (cPtr == 0) ? null : new HIKIFInfoDto(cPtr, false);
  }

  public static InvoiceDto castToInvoiceDto(DtoBase item) {
    long cPtr = NativeCloudConnectorJNI.castToInvoiceDto(DtoBase.getCPtr(item), item);
    return (cPtr == 0) ? null : new InvoiceDto(cPtr, false);
  }

  public static LoanSyncDto castToLoanSyncDto(DtoBase item) {
    long cPtr = NativeCloudConnectorJNI.castToLoanSyncDto(DtoBase.getCPtr(item), item);
    return (cPtr == 0) ? null : new LoanSyncDto(cPtr, false);
  }

  public static PushNotificationItemDto castToPushNotificationItemDto(DtoBase item) {
    long cPtr = NativeCloudConnectorJNI.castToPushNotificationItemDto(DtoBase.getCPtr(item), item);
    return (cPtr == 0) ? null : new PushNotificationItemDto(cPtr, false);
  }

  public static RegisterPushTargetDto castToRegisterPushTargetDto(DtoBase item) {
    long cPtr = NativeCloudConnectorJNI.castToRegisterPushTargetDto(DtoBase.getCPtr(item), item);
    return (cPtr == 0) ? null : new RegisterPushTargetDto(cPtr, false);
  }

  public static SavingsSyncDto castToSavingsSyncDto(DtoBase item) {
    long cPtr = NativeCloudConnectorJNI.castToSavingsSyncDto(DtoBase.getCPtr(item), item);
    return (cPtr == 0) ? null : new SavingsSyncDto(cPtr, false);
  }

  public static TanMediaDescriptionDto castToTanMediaDescriptionDto(DtoBase item) {
    long cPtr = NativeCloudConnectorJNI.castToTanMediaDescriptionDto(DtoBase.getCPtr(item), item);
    return (cPtr == 0) ? null : new TanMediaDescriptionDto(cPtr, false);
  }

  public static TanModeDto castToTanModeDto(DtoBase item) {
    long cPtr = NativeCloudConnectorJNI.castToTanModeDto(DtoBase.getCPtr(item), item);
    return (cPtr == 0) ? null : new TanModeDto(cPtr, false);
  }

  public static TurnoverChargeSyncDto castToTurnoverChargeSyncDto(DtoBase item) {
    long cPtr = NativeCloudConnectorJNI.castToTurnoverChargeSyncDto(DtoBase.getCPtr(item), item);
    return (cPtr == 0) ? null : new TurnoverChargeSyncDto(cPtr, false);
  }

  public static TurnoverSyncDto castToTurnoverSyncDto(DtoBase item) {
    long cPtr = NativeCloudConnectorJNI.castToTurnoverSyncDto(DtoBase.getCPtr(item), item);
    return (cPtr == 0) ? null : new TurnoverSyncDto(cPtr, false);
  }

  /**
   * Returns length bytes read from the native address as a Java array. Nothing on the Java side
   * checks length against the memory behind pointer, so the caller must keep it within bounds.
   */
  public static byte[] cdata(SWIGTYPE_p_void pointer, int length) {
    return NativeCloudConnectorJNI.cdata(SWIGTYPE_p_void.getCPtr(pointer), length);
  }

  /**
   * Works like cdata but for an unsigned-char pointer. Java bytes are signed, so a native value of
   * 200 comes back as -56 and needs & 0xFF to recover 200.
   */
  public static byte[] cdata_byteType(SWIGTYPE_p_unsigned_char pointer, int length) {
    return NativeCloudConnectorJNI.cdata_byteType(SWIGTYPE_p_unsigned_char.getCPtr(pointer), length);
  }

  /**
   * Both message getters return a Java String taken from the client. They differ only in which
   * native entry they call, and the Java side adds no handling of its own.
   */
  public static String getMessageFromClientViaCallBack(NativeAndroidCloudClient client) {
    return NativeCloudConnectorJNI.getMessageFromClientViaCallBack(NativeAndroidCloudClient.getCPtr(client), client);
  }

  public static String getMessageFromClientViaCallBackInline(NativeAndroidCloudClient client) {
    return NativeCloudConnectorJNI.getMessageFromClientViaCallBackInline(NativeAndroidCloudClient.getCPtr(client), client);
  }

  /**
   * Copies all of data into native memory at pointer, the reverse direction of cdata. No size is
   * passed alongside the address, so the destination must already hold at least data.length bytes.
   */
  public static void memmove(SWIGTYPE_p_void pointer, byte[] data) {
    NativeCloudConnectorJNI.memmove(SWIGTYPE_p_void.getCPtr(pointer), data);
  }

  /**
   * len travels as a long separately from val, so callers must keep it consistent with val.length
   * themselves; nothing here compares the two.
   */
  public static void setByteValue(ByteSequence seq, byte[] val, long len) {
    NativeCloudConnectorJNI.setByteValue(ByteSequence.getCPtr(seq), seq, val, len);
  }

  /**
   * The target string is passed by address plus proxy like every other argument, and the Java
   * String is handed over as is.
   */
  public static void setStringValue(CppString seq, String str) {
    NativeCloudConnectorJNI.setStringValue(CppString.getCPtr(seq), seq, str);
  }

}
