/*
 * Publishes flag values, type and kind tags, and a delimiter character defined by the native
 * connector, reading each one from a NativeCloudConnectorJNI getter when the interface is
 * initialized. NativeCloudConnector implements this interface, so its code can use the names
 * unqualified. Because every value comes from a method call, none is a compile-time constant. They
 * are read at run time, cannot serve as case labels in a switch, and reflect whatever the loaded
 * native library reports.
 */
package com.jaldavik.mobile.android.jni.connector.gen;

public interface NativeCloudConnectorConstants {
  /**
   * Initializing these fields calls into native code, so the native library has to be loaded
   * before the first access. Otherwise initialization fails with UnsatisfiedLinkError, and later
   * accesses get NoClassDefFoundError.
   */
  public final static int COPYFLAG_NONE = NativeCloudConnectorJNI.COPYFLAG_NONE_get();
  public final static int COPYFLAG_PARTIAL = NativeCloudConnectorJNI.COPYFLAG_PARTIAL_get();
  public final static int COPYFLAG_USER_DATA_ONLY = NativeCloudConnectorJNI.COPYFLAG_USER_DATA_ONLY_get();
  public final static int COPYFLAG_FULL = NativeCloudConnectorJNI.COPYFLAG_FULL_get();
  /**
   * These ints are whatever the native side returns, so code should compare against the named
   * fields rather than against literal numbers.
   */
  public final static int UPLOADFLAG_NONE = NativeCloudConnectorJNI.UPLOADFLAG_NONE_get();
  public final static int UPLOADFLAG_PARTIAL = NativeCloudConnectorJNI.UPLOADFLAG_PARTIAL_get();
  public final static int UPLOADFLAG_USER_DATA_ONLY = NativeCloudConnectorJNI.UPLOADFLAG_USER_DATA_ONLY_get();
  /**
   * This is a char, not a String. Splitting with String.split needs it wrapped with
   * String.valueOf, plus Pattern.quote if it is a regex metacharacter; indexOf(char) avoids both.
   */
  public final static char CAPABILITIES_LIST_DELIMITER = NativeCloudConnectorJNI.CAPABILITIES_LIST_DELIMITER_get();
  /**
   * These tags, like every String field here, are objects returned from native code, so they must
   * be compared with equals; == against a literal with the same text is false.
   */
  public final static String DELETED_TYPE_CATEGORY = NativeCloudConnectorJNI.DELETED_TYPE_CATEGORY_get();
  public final static String DELETED_TYPE_ACCOUNT = NativeCloudConnectorJNI.DELETED_TYPE_ACCOUNT_get();
  public final static String DELETED_TYPE_ACCESS = NativeCloudConnectorJNI.DELETED_TYPE_ACCESS_get();
  public final static String DELETED_TYPE_ALLOWEDTX = NativeCloudConnectorJNI.DELETED_TYPE_ALLOWEDTX_get();
  public final static String DELETED_TYPE_TURNOVER = NativeCloudConnectorJNI.DELETED_TYPE_TURNOVER_get();
  public final static String DELETED_TYPE_DOCUMENT = NativeCloudConnectorJNI.DELETED_TYPE_DOCUMENT_get();
  public final static String DELETED_TYPE_INVOICE = NativeCloudConnectorJNI.DELETED_TYPE_INVOICE_get();
  public final static String DELETED_TYPE_ACCOUNT_TURNOVERS = NativeCloudConnectorJNI.DELETED_TYPE_ACCOUNT_TURNOVERS_get();
  public final static String DELETED_TYPE_ACCOUNT_DOCUMENTS = NativeCloudConnectorJNI.DELETED_TYPE_ACCOUNT_DOCUMENTS_get();
  public final static String DELETED_TYPE_ALL_DOCUMENTS = NativeCloudConnectorJNI.DELETED_TYPE_ALL_DOCUMENTS_get();
  /**
   * The leading underscore is part of the Java name and changes nothing about how these values are
   * loaded or compared.
   */
  public final static String _AccessTypeFints = NativeCloudConnectorJNI._AccessTypeFints_get();
  public final static String _AccessTypeHbci = NativeCloudConnectorJNI._AccessTypeHbci_get();
  public final static String _AccessTypeEbics = NativeCloudConnectorJNI._AccessTypeEbics_get();
  public final static String _AccessTypeWeb = NativeCloudConnectorJNI._AccessTypeWeb_get();
  public final static String _AccountTypeUnknown = NativeCloudConnectorJNI._AccountTypeUnknown_get();
  public final static String _AccountTypeGiro = NativeCloudConnectorJNI._AccountTypeGiro_get();
  public final static String _AccountTypeCredit = NativeCloudConnectorJNI._AccountTypeCredit_get();
  public final static String _AccountTypeLoan = NativeCloudConnectorJNI._AccountTypeLoan_get();
  public final static String _AccountTypeSavings = NativeCloudConnectorJNI._AccountTypeSavings_get();
  public final static String _AccountTypeBuildingLoan = NativeCloudConnectorJNI._AccountTypeBuildingLoan_get();
  public final static String _AccountTypeTimeDeposit = NativeCloudConnectorJNI._AccountTypeTimeDeposit_get();
  public final static String _AccountTypeDepot = NativeCloudConnectorJNI._AccountTypeDepot_get();
  public final static String _AccountTypeCash = NativeCloudConnectorJNI._AccountTypeCash_get();
  public final static String _AccountTypeHouse = NativeCloudConnectorJNI._AccountTypeHouse_get();
  public final static String _AccountTypeManualGiro = NativeCloudConnectorJNI._AccountTypeManualGiro_get();
  public final static String _AccountTypeManualCredit = NativeCloudConnectorJNI._AccountTypeManualCredit_get();
  public final static String _AccountTypeManualLoan = NativeCloudConnectorJNI._AccountTypeManualLoan_get();
  public final static String _AccountTypeManualSavings = NativeCloudConnectorJNI._AccountTypeManualSavings_get();
  /**
   * Since these strings cannot be switch labels, mapping an incoming kind to one of them has to go
   * through equals chains or a map keyed on these fields.
   */
  public final static String DokumentKind_Any = NativeCloudConnectorJNI.DokumentKind_Any_get();
  public final static String DokumentKind_Image = NativeCloudConnectorJNI.DokumentKind_Image_get();
  public final static String DokumentKind_Kontoauszug = NativeCloudConnectorJNI.DokumentKind_Kontoauszug_get();
  public final static String DokumentKind_Pdf = NativeCloudConnectorJNI.DokumentKind_Pdf_get();
  public final static String DokumentKind_Postfach = NativeCloudConnectorJNI.DokumentKind_Postfach_get();
  public final static String DokumentKind_Mt940 = NativeCloudConnectorJNI.DokumentKind_Mt940_get();
  public final static String ReferenceKind_Account = NativeCloudConnectorJNI.ReferenceKind_Account_get();
  public final static String ReferenceKind_Turnover = NativeCloudConnectorJNI.ReferenceKind_Turnover_get();
  public final static String ReferenceKind_Asset = NativeCloudConnectorJNI.ReferenceKind_Asset_get();
  public final static String ReferenceKind_Address = NativeCloudConnectorJNI.ReferenceKind_Address_get();
  public final static String _TurnoverTypeUnknown = NativeCloudConnectorJNI._TurnoverTypeUnknown_get();
  public final static String _TurnoverTypeGiro = NativeCloudConnectorJNI._TurnoverTypeGiro_get();
  public final static String _TurnoverTypeGiroSplit = NativeCloudConnectorJNI._TurnoverTypeGiroSplit_get();
  public final static String _TurnoverTypeOfflineGiro = NativeCloudConnectorJNI._TurnoverTypeOfflineGiro_get();
  public final static String _TurnoverTypeOfflineGiroSplit = NativeCloudConnectorJNI._TurnoverTypeOfflineGiroSplit_get();
  public final static String _TurnoverTypeCredit = NativeCloudConnectorJNI._TurnoverTypeCredit_get();
  public final static String _TurnoverTypeCreditSplit = NativeCloudConnectorJNI._TurnoverTypeCreditSplit_get();
  public final static String _TurnoverTypeOfflineCredit = NativeCloudConnectorJNI._TurnoverTypeOfflineCredit_get();
  public final static String _TurnoverTypeOfflineCreditSplit = NativeCloudConnectorJNI._TurnoverTypeOfflineCreditSplit_get();
  public final static String _TurnoverTypeBlc = NativeCloudConnectorJNI._TurnoverTypeBlc_get();
  public final static String _TurnoverTypeOfflineBlc = NativeCloudConnectorJNI._TurnoverTypeOfflineBlc_get();
  public final static String _CAMT = NativeCloudConnectorJNI._CAMT_get();
  /**
   * These HTTP flag ints are fetched at run time like the copy flags, so they cannot be folded
   * into other constant expressions either.
   */
  public final static int HTTP_FLAGS_NONE = NativeCloudConnectorJNI.HTTP_FLAGS_NONE_get();
  public final static int HTTP_FLAGS_KEEP_COOCKIE = NativeCloudConnectorJNI.HTTP_FLAGS_KEEP_COOCKIE_get();
  public final static int HTTP_FLAGS_USE_COOCKIE = NativeCloudConnectorJNI.HTTP_FLAGS_USE_COOCKIE_get();
  public final static int HTTP_FLAGS_DELETE_COOCKIE = NativeCloudConnectorJNI.HTTP_FLAGS_DELETE_COOCKIE_get();
  public final static String STR_SFCLOUD = NativeCloudConnectorJNI.STR_SFCLOUD_get();
  public final static String STR_NASPA = NativeCloudConnectorJNI.STR_NASPA_get();
}
