package com.jaldavik.mobile.android.jni.connector.gen;

/**
 * Every method here is a static native entry point whose name must match its exported JNI symbol.
 * Renaming a method, the class or the package only fails at the first call, with
 * UnsatisfiedLinkError. Calling any of them before the native library is loaded fails the same
 * way.
 */
public class NativeCloudConnectorJNI {

    // --- FintsAccessSyncDto ---
    public final static native void FintsAccessSyncDto_bic_set(long jarg1, FintsAccessSyncDto jarg1_, String jarg2);
    /**
     * In each accessor the long is the native object's address and the Java object beside it is
     * its proxy. Passing the proxy keeps it reachable for the whole call, so its native object
     * cannot be released while native code is still using the address.
     */
    public final static native String FintsAccessSyncDto_customerNumber_get(long jarg1, FintsAccessSyncDto jarg1_);
    public final static native void FintsAccessSyncDto_customerNumber_set(long jarg1, FintsAccessSyncDto jarg1_, String jarg2);
    public final static native String FintsAccessSyncDto_loginName_get(long jarg1, FintsAccessSyncDto jarg1_);
    public final static native void FintsAccessSyncDto_loginName_set(long jarg1, FintsAccessSyncDto jarg1_, String jarg2);
    /**
     * This returns only the address of the vector held inside the DTO, not a Java copy. The
     * address is usable only while the owning DTO is still alive.
     */
    public final static native long FintsAccessSyncDto_tanModes_get(long jarg1, FintsAccessSyncDto jarg1_);
    /**
     * The new vector is passed both as an address and as its proxy object so that the proxy stays
     * reachable while the native setter reads from it.
     */
    public final static native void FintsAccessSyncDto_tanModes_set(long jarg1, FintsAccessSyncDto jarg1_, long jarg2, DtoVector jarg2_);

    // --- Giro Turnover DTO ---
    public final static native long GiroTurnoverSyncDto_Factory();
    /**
     * The instance variant needs a live object and reports the runtime class of that object. The
     * static variant below needs no object and always names this class itself.
     */
    public final static native String GiroTurnoverSyncDto_GetClassName(long jarg1, GiroTurnoverSyncDto jarg1_);
    public final static native String GiroTurnoverSyncDto_GetStaticClassName();
    /**
     * The other DTO is passed as its base type, so its address should come from the matching
     * upcast rather than from the derived pointer. Keep the short flag as it stands; its meaning
     * is not visible here.
     */
    public final static native int GiroTurnoverSyncDto_Matches(long jarg1, GiroTurnoverSyncDto jarg1_, long jarg2, DtoBase jarg2_, short jarg3);
    /**
     * This turns a derived-class address into the address of its base class, which need not be the
     * same number. Pass its result, not the raw derived address, wherever base-class code takes
     * the pointer.
     */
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
     * The two flags on this DTO are plain booleans. All the other turnover fields are strings, and
     * an unset one reaches Java in whatever form native code returns.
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
    /**
     * A factory hands back a raw native address as a long. The caller must wrap it in a proxy
     * before using any accessor, and must not mix it up with another type's address.
     */
    public final static native long HIKIFInfoDto_Factory();
    public final static native String HIKIFInfoDto_GetClassName(long jarg1, HIKIFInfoDto jarg1_);
    public final static native String HIKIFInfoDto_GetStaticClassName();
    public final static native long HIKIFInfoDto_SWIGUpcast(long jarg1);
    public final static native String HIKIFInfoDto_accountCurrency_get(long jarg1, HIKIFInfoDto jarg1_);
    public final static native void HIKIFInfoDto_accountCurrency_set(long jarg1, HIKIFInfoDto jarg1_, String jarg2);
    public final static native String HIKIFInfoDto_accountDescription_get(long jarg1, HIKIFInfoDto jarg1_);
    public final static native void HIKIFInfoDto_accountDescription_set(long jarg1, HIKIFInfoDto jarg1_, String jarg2);
    public final static native long HIKIFInfoDto_accountKind_get(long jarg1, HIKIFInfoDto jarg1_);
    public final static native void HIKIFInfoDto_accountKind_set(long jarg1, HIKIFInfoDto jarg1_, long jarg2);
    /**
     * Dates in this DTO travel as longs. Their unit is defined in native code, so convert only
     * with the matching native convention.
     */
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
    /**
     * This returns the address of a native key collection, not a Java list. It has to be wrapped
     * before use and reflects the map at the time of the call.
     */
    public final static native long HeaderFieldsMap_keys(long jarg1, HeaderFieldsMap jarg1_);
    public final static native void HeaderFieldsMap_set(long jarg1, HeaderFieldsMap jarg1_, String jarg2, String jarg3);
    /**
     * The size comes back as a long, while the IntegerVector getter and setter take int indexes.
     * Narrow the size before using it as an index.
     */
    public final static native long HeaderFieldsMap_size(long jarg1, HeaderFieldsMap jarg1_);

    /**
     * Like the HTTP flags, this value is fetched from native code on every call, so a change on
     * the native side needs no Java change.
     */
    public final static native int INVOICE_get();

    // --- IntegerVector ---
    public final static native void IntegerVector_add(long jarg1, IntegerVector jarg1_, int jarg2);
    public final static native long IntegerVector_capacity(long jarg1, IntegerVector jarg1_);
    public final static native void IntegerVector_clear(long jarg1, IntegerVector jarg1_);
    /**
     * The index is an int. Which indexes are valid, and what happens outside that range, is
     * decided in native code.
     */
    public final static native int IntegerVector_get(long jarg1, IntegerVector jarg1_, int jarg2);
    public final static native boolean IntegerVector_isEmpty(long jarg1, IntegerVector jarg1_);
    /**
     * This only changes capacity ahead of adds. Size and contents stay as they were.
     */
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
    /**
     * The invoice size is a long, separate from the filename string, and the two are set
     * independently of each other.
     */
    public final static native long InvoiceDto_size_get(long jarg1, InvoiceDto jarg1_);
    public final static native void InvoiceDto_size_set(long jarg1, InvoiceDto jarg1_, long jarg2);

    // --- Loan Sync DTO ---
    public final static native long LoanSyncDto_Factory();
    public final static native String LoanSyncDto_GetClassName(long jarg1, LoanSyncDto jarg1_);
    public final static native String LoanSyncDto_GetStaticClassName();
    public final static native int LoanSyncDto_Matches(long jarg1, LoanSyncDto jarg1_, long jarg2, DtoBase jarg2_, short jarg3);
    public final static native long LoanSyncDto_SWIGUpcast(long jarg1);
    /**
     * The loan rates and amounts travel as strings, so Java does no floating-point conversion
     * here. Parsing them and handling their format is up to the caller.
     */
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
     * The charging country is passed as a number, not as a code string. Keep it a long through the
     * bridge.
     */
    public final static native long LoanSyncDto_chargingCountry_get(long jarg1, LoanSyncDto jarg1_);
    public final static native void LoanSyncDto_chargingCountry_set(long jarg1, LoanSyncDto jarg1_, long jarg2);
    public final static native String LoanSyncDto_chargingInstitute_get(long jarg1, LoanSyncDto jarg1_);
    public final static native void LoanSyncDto_chargingInstitute_set(long jarg1, LoanSyncDto jarg1_, String jarg2);
    /**
     * Unlike the rates around it, the end rate is a long and not a string. Code that handles all
     * rates the same way must treat this one separately.
     */
    public final static native long LoanSyncDto_creditEndRate_get(long jarg1, LoanSyncDto jarg1_);
    public final static native void LoanSyncDto_creditEndRate_set(long jarg1, LoanSyncDto jarg1_, long jarg2);
    public final static native String LoanSyncDto_creditRateEffectiv_get(long jarg1, LoanSyncDto jarg1_);
    public final static native void LoanSyncDto_creditRateEffectiv_set(long jarg1, LoanSyncDto jarg1_, String jarg2);
    /**
     * Only the nominal-rate getter appears in this part of the loan DTO accessors.
     */
    public final static native String LoanSyncDto_creditRateNominal_get(long jarg1, LoanSyncDto jarg1_);
}
