/*
 * Exposes one native depot sync record to Java through JNI and keeps no field values on the Java
 * side. Every getter and setter hands swigCPtr, together with the wrapper itself, to a matching
 * NativeCloudConnectorJNI function that reads or writes that field in native memory. The
 * constructor gives BankAccountSyncDto the pointer from DepotSyncDto_SWIGUpcast and keeps the
 * depot-level pointer here. delete() frees the native object at most once, and only when this
 * wrapper owns it, then lets the base class clean up; finalize() goes through the same path.
 * Accessors belong before delete(), since swigCPtr is 0 afterwards.
 */
package com.jaldavik.mobile.android.jni.connector.gen;

public class DepotSyncDto extends BankAccountSyncDto {
  /**
   * Address of the native depot object at this level; 0 means none or already deleted. transient
   * keeps this raw address out of Java serialization.
   */
  public transient long swigCPtr;

  /**
   * Wraps an existing native pointer; cMemoryOwn decides whether delete() on this wrapper frees
   * it, so true must be passed for at most one wrapper of a given object.
   */
  public DepotSyncDto(long cPtr, boolean cMemoryOwn) {
    // The base receives the converted pointer rather than cPtr, and swigCPtr is set only after
    // super returns.
    super(NativeCloudConnectorJNI.DepotSyncDto_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Wraps the new native object as a plain DtoBase, not a DepotSyncDto, with cMemoryOwn false, so
   * this wrapper does not take ownership; a 0 pointer yields null.
   */
  public static DtoBase Factory() {
    long cPtr = NativeCloudConnectorJNI.DepotSyncDto_Factory();
    return (cPtr == 0) ? null : new DtoBase(cPtr, false);
  }

  public static String GetStaticClassName() {
    return NativeCloudConnectorJNI.DepotSyncDto_GetStaticClassName();
  }

  /**
   * A null wrapper yields 0, and so does a deleted one, because delete() zeroes swigCPtr.
   */
  public static long getCPtr(DepotSyncDto obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Does the same work as an explicit delete(), so an earlier delete() leaves nothing for this
   * level to free.
   */
  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * Synchronized so an explicit call and the finalizer cannot both see a nonzero pointer and free
   * it twice. swigCMemOwn is inherited, so this method and the base class share one ownership
   * flag.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Cleared before the native free, so even if delete_DepotSyncDto throws, a later call will
        // not free again.
        swigCMemOwn = false;
        NativeCloudConnectorJNI.delete_DepotSyncDto(swigCPtr);
      }
      // Zeroed whether or not this wrapper owned the object, so a non-owning wrapper also stops
      // using it.
      swigCPtr = 0;
    }
    // Runs on every call, even when swigCPtr was already 0; if this level freed the object,
    // swigCMemOwn is already false when the base runs.
    super.delete();
  }

  /**
   * Passing this with swigCPtr keeps the wrapper reachable during the native call, so the
   * finalizer cannot free the object mid-read.
   */
  public String getAccountCountry() {
    return NativeCloudConnectorJNI.DepotSyncDto_accountCountry_get(swigCPtr, this);
  }

  public String getAccountInstitute() {
    return NativeCloudConnectorJNI.DepotSyncDto_accountInstitute_get(swigCPtr, this);
  }

  /**
   * Balances, rates and values are typed as String throughout this class; any parsing or
   * arithmetic is up to the caller.
   */
  public String getFondsAccountBalance() {
    return NativeCloudConnectorJNI.DepotSyncDto_fondsAccountBalance_get(swigCPtr, this);
  }

  public String getFondsContractSubType() {
    return NativeCloudConnectorJNI.DepotSyncDto_fondsContractSubType_get(swigCPtr, this);
  }

  public String getFondsContractTypeCoded() {
    return NativeCloudConnectorJNI.DepotSyncDto_fondsContractTypeCoded_get(swigCPtr, this);
  }

  public String getFondsContractTypeShort() {
    return NativeCloudConnectorJNI.DepotSyncDto_fondsContractTypeShort_get(swigCPtr, this);
  }

  /**
   * Though named a count, this is a String, while the plan and contract counts below are long.
   */
  public String getFondsCountAccountBalances() {
    return NativeCloudConnectorJNI.DepotSyncDto_fondsCountAccountBalances_get(swigCPtr, this);
  }

  public String getFondsCountAccountBalancesOld() {
    return NativeCloudConnectorJNI.DepotSyncDto_fondsCountAccountBalancesOld_get(swigCPtr, this);
  }

  public long getFondsCountInpaymentPlans() {
    return NativeCloudConnectorJNI.DepotSyncDto_fondsCountInpaymentPlans_get(swigCPtr, this);
  }

  public long getFondsCountPayoutPlans() {
    return NativeCloudConnectorJNI.DepotSyncDto_fondsCountPayoutPlans_get(swigCPtr, this);
  }

  public long getFondsCountTradeoffPlans() {
    return NativeCloudConnectorJNI.DepotSyncDto_fondsCountTradeoffPlans_get(swigCPtr, this);
  }

  public long getFondsCountVLContracts() {
    return NativeCloudConnectorJNI.DepotSyncDto_fondsCountVLContracts_get(swigCPtr, this);
  }

  public String getFondsCurrency() {
    return NativeCloudConnectorJNI.DepotSyncDto_fondsCurrency_get(swigCPtr, this);
  }

  /**
   * Flags come back as plain boolean, with no null to mark an unset value.
   */
  public boolean getFondsDap() {
    return NativeCloudConnectorJNI.DepotSyncDto_fondsDap_get(swigCPtr, this);
  }

  /**
   * Dates are long values passed through unchanged; their unit is defined on the native side.
   */
  public long getFondsDatePricing() {
    return NativeCloudConnectorJNI.DepotSyncDto_fondsDatePricing_get(swigCPtr, this);
  }

  public String getFondsDepotEarmark() {
    return NativeCloudConnectorJNI.DepotSyncDto_fondsDepotEarmark_get(swigCPtr, this);
  }

  public String getFondsDepotNumber() {
    return NativeCloudConnectorJNI.DepotSyncDto_fondsDepotNumber_get(swigCPtr, this);
  }

  public boolean getFondsDfp() {
    return NativeCloudConnectorJNI.DepotSyncDto_fondsDfp_get(swigCPtr, this);
  }

  public boolean getFondsDisposable() {
    return NativeCloudConnectorJNI.DepotSyncDto_fondsDisposable_get(swigCPtr, this);
  }

  public boolean getFondsDisposalProcess() {
    return NativeCloudConnectorJNI.DepotSyncDto_fondsDisposalProcess_get(swigCPtr, this);
  }

  public boolean getFondsDtpIn() {
    return NativeCloudConnectorJNI.DepotSyncDto_fondsDtpIn_get(swigCPtr, this);
  }

  public boolean getFondsDtpOut() {
    return NativeCloudConnectorJNI.DepotSyncDto_fondsDtpOut_get(swigCPtr, this);
  }

  /**
   * The rate is a String while its date below is a long, so callers convert the two differently.
   */
  public String getFondsExchangeRate() {
    return NativeCloudConnectorJNI.DepotSyncDto_fondsExchangeRate_get(swigCPtr, this);
  }

  public long getFondsExchangeRateDate() {
    return NativeCloudConnectorJNI.DepotSyncDto_fondsExchangeRateDate_get(swigCPtr, this);
  }

  public String getFondsIsin() {
    return NativeCloudConnectorJNI.DepotSyncDto_fondsIsin_get(swigCPtr, this);
  }

  public String getFondsProductNumber() {
    return NativeCloudConnectorJNI.DepotSyncDto_fondsProductNumber_get(swigCPtr, this);
  }

  public boolean getFondsPurchasable() {
    return NativeCloudConnectorJNI.DepotSyncDto_fondsPurchasable_get(swigCPtr, this);
  }

  public boolean getFondsPurchaseProcess() {
    return NativeCloudConnectorJNI.DepotSyncDto_fondsPurchaseProcess_get(swigCPtr, this);
  }

  public String getFondsRetractionValue() {
    return NativeCloudConnectorJNI.DepotSyncDto_fondsRetractionValue_get(swigCPtr, this);
  }

  public String getFondsRetractionValueInEUR() {
    return NativeCloudConnectorJNI.DepotSyncDto_fondsRetractionValueInEUR_get(swigCPtr, this);
  }

  public String getFondsRetractionValueInEURDescription() {
    return NativeCloudConnectorJNI.DepotSyncDto_fondsRetractionValueInEURDescription_get(swigCPtr, this);
  }

  /**
   * A long, unlike the product and depot numbers, which are String.
   */
  public long getFondsSerialNumber() {
    return NativeCloudConnectorJNI.DepotSyncDto_fondsSerialNumber_get(swigCPtr, this);
  }

  public String getFondsStockPerType() {
    return NativeCloudConnectorJNI.DepotSyncDto_fondsStockPerType_get(swigCPtr, this);
  }

  public String getFondsTypeDescription() {
    return NativeCloudConnectorJNI.DepotSyncDto_fondsTypeDescription_get(swigCPtr, this);
  }

  public String getInterProfit() {
    return NativeCloudConnectorJNI.DepotSyncDto_interProfit_get(swigCPtr, this);
  }

  public String getProvisionDescription() {
    return NativeCloudConnectorJNI.DepotSyncDto_provisionDescription_get(swigCPtr, this);
  }

  public String getProvisionEarnmark() {
    return NativeCloudConnectorJNI.DepotSyncDto_provisionEarnmark_get(swigCPtr, this);
  }

  public String getProvisionGuaranteedStock() {
    return NativeCloudConnectorJNI.DepotSyncDto_provisionGuaranteedStock_get(swigCPtr, this);
  }

  public String getProvisionIsin() {
    return NativeCloudConnectorJNI.DepotSyncDto_provisionIsin_get(swigCPtr, this);
  }

  public String getProvisionNumber() {
    return NativeCloudConnectorJNI.DepotSyncDto_provisionNumber_get(swigCPtr, this);
  }

  public String getProvisionProductNumber() {
    return NativeCloudConnectorJNI.DepotSyncDto_provisionProductNumber_get(swigCPtr, this);
  }

  public String getProvisionStock() {
    return NativeCloudConnectorJNI.DepotSyncDto_provisionStock_get(swigCPtr, this);
  }

  public long getStockDate() {
    return NativeCloudConnectorJNI.DepotSyncDto_stockDate_get(swigCPtr, this);
  }

  public String getTotalValue() {
    return NativeCloudConnectorJNI.DepotSyncDto_totalValue_get(swigCPtr, this);
  }

  /**
   * Setters write straight into the native object; with no Java-side cache, the next getter reads
   * back whatever native code stored.
   */
  public void setAccountCountry(String value) {
    NativeCloudConnectorJNI.DepotSyncDto_accountCountry_set(swigCPtr, this, value);
  }

  public void setAccountInstitute(String value) {
    NativeCloudConnectorJNI.DepotSyncDto_accountInstitute_set(swigCPtr, this, value);
  }

  public void setFondsAccountBalance(String value) {
    NativeCloudConnectorJNI.DepotSyncDto_fondsAccountBalance_set(swigCPtr, this, value);
  }

  public void setFondsContractSubType(String value) {
    NativeCloudConnectorJNI.DepotSyncDto_fondsContractSubType_set(swigCPtr, this, value);
  }

  public void setFondsContractTypeCoded(String value) {
    NativeCloudConnectorJNI.DepotSyncDto_fondsContractTypeCoded_set(swigCPtr, this, value);
  }

  public void setFondsContractTypeShort(String value) {
    NativeCloudConnectorJNI.DepotSyncDto_fondsContractTypeShort_set(swigCPtr, this, value);
  }

  /**
   * Takes a String, mirroring its getter; the long-typed count setters start at
   * setFondsCountInpaymentPlans.
   */
  public void setFondsCountAccountBalances(String value) {
    NativeCloudConnectorJNI.DepotSyncDto_fondsCountAccountBalances_set(swigCPtr, this, value);
  }

  public void setFondsCountAccountBalancesOld(String value) {
    NativeCloudConnectorJNI.DepotSyncDto_fondsCountAccountBalancesOld_set(swigCPtr, this, value);
  }

  public void setFondsCountInpaymentPlans(long value) {
    NativeCloudConnectorJNI.DepotSyncDto_fondsCountInpaymentPlans_set(swigCPtr, this, value);
  }

  public void setFondsCountPayoutPlans(long value) {
    NativeCloudConnectorJNI.DepotSyncDto_fondsCountPayoutPlans_set(swigCPtr, this, value);
  }

  public void setFondsCountTradeoffPlans(long value) {
    NativeCloudConnectorJNI.DepotSyncDto_fondsCountTradeoffPlans_set(swigCPtr, this, value);
  }

  public void setFondsCountVLContracts(long value) {
    NativeCloudConnectorJNI.DepotSyncDto_fondsCountVLContracts_set(swigCPtr, this, value);
  }

  public void setFondsCurrency(String value) {
    NativeCloudConnectorJNI.DepotSyncDto_fondsCurrency_set(swigCPtr, this, value);
  }

  public void setFondsDap(boolean value) {
    NativeCloudConnectorJNI.DepotSyncDto_fondsDap_set(swigCPtr, this, value);
  }

  /**
   * Takes the same long encoding that getFondsDatePricing returns.
   */
  public void setFondsDatePricing(long value) {
    NativeCloudConnectorJNI.DepotSyncDto_fondsDatePricing_set(swigCPtr, this, value);
  }

  public void setFondsDepotEarmark(String value) {
    NativeCloudConnectorJNI.DepotSyncDto_fondsDepotEarmark_set(swigCPtr, this, value);
  }

  public void setFondsDepotNumber(String value) {
    NativeCloudConnectorJNI.DepotSyncDto_fondsDepotNumber_set(swigCPtr, this, value);
  }

  public void setFondsDfp(boolean value) {
    NativeCloudConnectorJNI.DepotSyncDto_fondsDfp_set(swigCPtr, this, value);
  }

  public void setFondsDisposable(boolean value) {
    NativeCloudConnectorJNI.DepotSyncDto_fondsDisposable_set(swigCPtr, this, value);
  }

  public void setFondsDisposalProcess(boolean value) {
    NativeCloudConnectorJNI.DepotSyncDto_fondsDisposalProcess_set(swigCPtr, this, value);
  }

  public void setFondsDtpIn(boolean value) {
    NativeCloudConnectorJNI.DepotSyncDto_fondsDtpIn_set(swigCPtr, this, value);
  }

  public void setFondsDtpOut(boolean value) {
    NativeCloudConnectorJNI.DepotSyncDto_fondsDtpOut_set(swigCPtr, this, value);
  }

  public void setFondsExchangeRate(String value) {
    NativeCloudConnectorJNI.DepotSyncDto_fondsExchangeRate_set(swigCPtr, this, value);
  }

  public void setFondsExchangeRateDate(long value) {
    NativeCloudConnectorJNI.DepotSyncDto_fondsExchangeRateDate_set(swigCPtr, this, value);
  }

  public void setFondsIsin(String value) {
    NativeCloudConnectorJNI.DepotSyncDto_fondsIsin_set(swigCPtr, this, value);
  }

  public void setFondsProductNumber(String value) {
    NativeCloudConnectorJNI.DepotSyncDto_fondsProductNumber_set(swigCPtr, this, value);
  }

  public void setFondsPurchasable(boolean value) {
    NativeCloudConnectorJNI.DepotSyncDto_fondsPurchasable_set(swigCPtr, this, value);
  }

  public void setFondsPurchaseProcess(boolean value) {
    NativeCloudConnectorJNI.DepotSyncDto_fondsPurchaseProcess_set(swigCPtr, this, value);
  }

  /**
   * This value, its EUR counterpart and that one's description are set independently; nothing here
   * keeps them consistent.
   */
  public void setFondsRetractionValue(String value) {
    NativeCloudConnectorJNI.DepotSyncDto_fondsRetractionValue_set(swigCPtr, this, value);
  }

  public void setFondsRetractionValueInEUR(String value) {
    NativeCloudConnectorJNI.DepotSyncDto_fondsRetractionValueInEUR_set(swigCPtr, this, value);
  }

  public void setFondsRetractionValueInEURDescription(String value) {
    NativeCloudConnectorJNI.DepotSyncDto_fondsRetractionValueInEURDescription_set(swigCPtr, this, value);
  }

  public void setFondsSerialNumber(long value) {
    NativeCloudConnectorJNI.DepotSyncDto_fondsSerialNumber_set(swigCPtr, this, value);
  }

  public void setFondsStockPerType(String value) {
    NativeCloudConnectorJNI.DepotSyncDto_fondsStockPerType_set(swigCPtr, this, value);
  }

  public void setFondsTypeDescription(String value) {
    NativeCloudConnectorJNI.DepotSyncDto_fondsTypeDescription_set(swigCPtr, this, value);
  }

  public void setInterProfit(String value) {
    NativeCloudConnectorJNI.DepotSyncDto_interProfit_set(swigCPtr, this, value);
  }

  public void setProvisionDescription(String value) {
    NativeCloudConnectorJNI.DepotSyncDto_provisionDescription_set(swigCPtr, this, value);
  }

  public void setProvisionEarnmark(String value) {
    NativeCloudConnectorJNI.DepotSyncDto_provisionEarnmark_set(swigCPtr, this, value);
  }

  public void setProvisionGuaranteedStock(String value) {
    NativeCloudConnectorJNI.DepotSyncDto_provisionGuaranteedStock_set(swigCPtr, this, value);
  }

  public void setProvisionIsin(String value) {
    NativeCloudConnectorJNI.DepotSyncDto_provisionIsin_set(swigCPtr, this, value);
  }

  public void setProvisionNumber(String value) {
    NativeCloudConnectorJNI.DepotSyncDto_provisionNumber_set(swigCPtr, this, value);
  }

  public void setProvisionProductNumber(String value) {
    NativeCloudConnectorJNI.DepotSyncDto_provisionProductNumber_set(swigCPtr, this, value);
  }

  public void setProvisionStock(String value) {
    NativeCloudConnectorJNI.DepotSyncDto_provisionStock_set(swigCPtr, this, value);
  }

  public void setStockDate(long value) {
    NativeCloudConnectorJNI.DepotSyncDto_stockDate_set(swigCPtr, this, value);
  }

  /**
   * Like every setter, belongs before delete(), after which the 0 in swigCPtr is what would reach
   * native code.
   */
  public void setTotalValue(String value) {
    NativeCloudConnectorJNI.DepotSyncDto_totalValue_set(swigCPtr, this, value);
  }

  /**
   * Asks the native instance itself, unlike GetStaticClassName, which needs no object.
   */
  public String GetClassName() {
    return NativeCloudConnectorJNI.DepotSyncDto_GetClassName(swigCPtr, this);
  }

  /**
   * rhs may be any DtoBase; it is passed both as its pointer and as the object, which keeps it
   * reachable during the comparison. options is forwarded unchanged.
   */
  public MatchResult Matches(DtoBase rhs, short options) {
    // swigToEnum maps the raw native result to a MatchResult constant.
    return MatchResult.swigToEnum(NativeCloudConnectorJNI.DepotSyncDto_Matches(swigCPtr, this, DtoBase.getCPtr(rhs), rhs, options));
  }

  /**
   * Instance form of the static getCPtr: the depot-level pointer, 0 after delete().
   */
  public long getCPtr() {
    return swigCPtr;
  }

  /**
   * Lets Java code build a record and fill it through the setters.
   */
  public DepotSyncDto() {
    // Creates a fresh native object and takes ownership of it, so delete() on this wrapper
    // calls delete_DepotSyncDto.
    this(NativeCloudConnectorJNI.new_DepotSyncDto(), true);
  }

}
