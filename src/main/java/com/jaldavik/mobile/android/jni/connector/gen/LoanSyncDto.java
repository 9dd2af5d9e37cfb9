/*
 * Wraps a native loan record that extends the bank-account sync object, exposing its fields
 * through NativeCloudConnectorJNI calls keyed by the stored native address. Simple fields are
 * copied in and out as String, long or boolean. The three account-reference fields come back as
 * fresh non-owning AccountReferenceDto wrappers and are set by passing another wrapper's address.
 * Ownership follows the same pattern as the other connector wrappers: the no-argument constructor
 * owns its native object, and Factory and the reference getters only borrow. delete, also reached
 * from finalize, frees an owned object once, zeroes swigCPtr and then continues to
 * BankAccountSyncDto.delete.
 */
package com.jaldavik.mobile.android.jni.connector.gen;

public class LoanSyncDto extends BankAccountSyncDto {
    /**
     * Address of the LoanSyncDto-typed native object, kept separately from the upcast address
     * stored by BankAccountSyncDto. It is reset to 0 by delete.
     */
    public transient long swigCPtr;

    public LoanSyncDto(long cPtr, boolean cMemoryOwn) {
        // Hands the superclass the address upcast to BankAccountSyncDto and the same ownership
        // flag, then keeps the original address for LoanSyncDto-specific calls.
        super(NativeCloudConnectorJNI.LoanSyncDto_SWIGUpcast(cPtr), cMemoryOwn);
        this.swigCPtr = cPtr;
    }

    public static DtoBase Factory() {
        // 0 from native gives null.
        long cPtr = NativeCloudConnectorJNI.LoanSyncDto_Factory();
        // Otherwise the result is a non-owning DtoBase wrapper, so LoanSyncDto accessors are not
        // available on it and it never frees the native object.
        return cPtr == 0 ? null : new DtoBase(cPtr, false);
    }

    public String GetClassName() {
        return NativeCloudConnectorJNI.LoanSyncDto_GetClassName(this.swigCPtr, this);
    }

    public static String GetStaticClassName() {
        return NativeCloudConnectorJNI.LoanSyncDto_GetStaticClassName();
    }

    public static long getCPtr(LoanSyncDto obj) {
        // Null maps to 0 so a missing wrapper can be passed to native calls.
        return obj == null ? 0 : obj.swigCPtr;
    }

    public MatchResult Matches(DtoBase pFilter, short compareArea) {
        // The filter goes across as its address (0 for null) together with the Java object, which
        // stays referenced during the call. The native code's integer result is converted by
        // MatchResult.swigToEnum.
        return MatchResult.swigToEnum(NativeCloudConnectorJNI.LoanSyncDto_Matches(this.swigCPtr, this, DtoBase.getCPtr(pFilter), pFilter, compareArea));
    }

    /**
     * Synchronized so concurrent delete and finalize calls cannot both free the object. A first
     * call on an owned wrapper frees and zeroes it. Any later call sees swigCPtr 0 and only runs
     * super.delete().
     */
    public synchronized void delete() {
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                // Clearing ownership before the native free means a throw from that call cannot
                // lead to a second free later.
                this.swigCMemOwn = false;
                NativeCloudConnectorJNI.delete_LoanSyncDto(this.swigCPtr);
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    public void finalize() {
        // Frees an owned native object when the wrapper is collected without an explicit delete.
        // After an explicit delete it has nothing left to free here.
        delete();
    }

    public String getAgreedLiquiRate() {
        // Field getters read the native object on each call, with no Java-side copy. Many monetary
        // and rate values here travel as String, while investAmountValue and rateAmountValue are
        // long, each paired with a currency String.
        return NativeCloudConnectorJNI.LoanSyncDto_agreedLiquiRate_get(this.swigCPtr, this);
    }

    public String getAgreedRate() {
        return NativeCloudConnectorJNI.LoanSyncDto_agreedRate_get(this.swigCPtr, this);
    }

    public String getAllottedAmount() {
        return NativeCloudConnectorJNI.LoanSyncDto_allottedAmount_get(this.swigCPtr, this);
    }

    public String getArrears() {
        return NativeCloudConnectorJNI.LoanSyncDto_arrears_get(this.swigCPtr, this);
    }

    public String getAvailableAmount() {
        return NativeCloudConnectorJNI.LoanSyncDto_availableAmount_get(this.swigCPtr, this);
    }

    public String getAvalAmount() {
        return NativeCloudConnectorJNI.LoanSyncDto_avalAmount_get(this.swigCPtr, this);
    }

    public String getAvalFee() {
        return NativeCloudConnectorJNI.LoanSyncDto_avalFee_get(this.swigCPtr, this);
    }

    public String getChargingAccount() {
        return NativeCloudConnectorJNI.LoanSyncDto_chargingAccount_get(this.swigCPtr, this);
    }

    public long getChargingCountry() {
        // chargingCountry is carried as a long, not a String, unlike the neighbouring charging
        // fields.
        return NativeCloudConnectorJNI.LoanSyncDto_chargingCountry_get(this.swigCPtr, this);
    }

    public String getChargingInstitute() {
        return NativeCloudConnectorJNI.LoanSyncDto_chargingInstitute_get(this.swigCPtr, this);
    }

    public AccountReferenceDto getCollectionAcc() {
        long cPtr = NativeCloudConnectorJNI.LoanSyncDto_getCollectionAcc(this.swigCPtr, this);
        // Each call builds a new wrapper with ownership false, so deleting or collecting it never
        // frees the referenced native object. Nothing in this class ties that object's lifetime to
        // the LoanSyncDto. A 0 address yields null, so callers must handle a missing reference.
        return cPtr == 0 ? null : new AccountReferenceDto(cPtr, false);
    }

    public long getCreditEndRate() {
        return NativeCloudConnectorJNI.LoanSyncDto_creditEndRate_get(this.swigCPtr, this);
    }

    public String getCreditRate() {
        return NativeCloudConnectorJNI.LoanSyncDto_creditRate_get(this.swigCPtr, this);
    }

    public String getCreditRateEffectiv() {
        return NativeCloudConnectorJNI.LoanSyncDto_creditRateEffectiv_get(this.swigCPtr, this);
    }

    public String getCreditRateNominal() {
        return NativeCloudConnectorJNI.LoanSyncDto_creditRateNominal_get(this.swigCPtr, this);
    }

    public AccountReferenceDto getCreditorAcc() {
        long cPtr = NativeCloudConnectorJNI.LoanSyncDto_getCreditorAcc(this.swigCPtr, this);
        // Same borrowing rule as getCollectionAcc: a new non-owning wrapper per call, or null for
        // address 0.
        return cPtr == 0 ? null : new AccountReferenceDto(cPtr, false);
    }

    public String getCreditorName() {
        return NativeCloudConnectorJNI.LoanSyncDto_creditorName_get(this.swigCPtr, this);
    }

    public long getDurationInMonth() {
        return NativeCloudConnectorJNI.LoanSyncDto_durationInMonth_get(this.swigCPtr, this);
    }

    public String getInterestPaymentPeriod() {
        return NativeCloudConnectorJNI.LoanSyncDto_interestPaymentPeriod_get(this.swigCPtr, this);
    }

    public String getInterestPaymentTerm() {
        return NativeCloudConnectorJNI.LoanSyncDto_interestPaymentTerm_get(this.swigCPtr, this);
    }

    public AccountReferenceDto getInvestAccount() {
        long cPtr = NativeCloudConnectorJNI.LoanSyncDto_getInvestAccount(this.swigCPtr, this);
        // Non-owning wrapper or null, as with the other account-reference getters.
        return cPtr == 0 ? null : new AccountReferenceDto(cPtr, false);
    }

    public String getInvestAmountCurrency() {
        return NativeCloudConnectorJNI.LoanSyncDto_investAmountCurrency_get(this.swigCPtr, this);
    }

    public long getInvestAmountValue() {
        return NativeCloudConnectorJNI.LoanSyncDto_investAmountValue_get(this.swigCPtr, this);
    }

    public boolean getLimitation() {
        // The boolean is passed through the native call unchanged.
        return NativeCloudConnectorJNI.LoanSyncDto_limitation_get(this.swigCPtr, this);
    }

    public long getLimitedUntil() {
        return NativeCloudConnectorJNI.LoanSyncDto_limitedUntil_get(this.swigCPtr, this);
    }

    public String getLiquiPeriod() {
        return NativeCloudConnectorJNI.LoanSyncDto_liquiPeriod_get(this.swigCPtr, this);
    }

    public String getLiquiRateValue() {
        return NativeCloudConnectorJNI.LoanSyncDto_liquiRateValue_get(this.swigCPtr, this);
    }

    public String getLiquiTerm() {
        return NativeCloudConnectorJNI.LoanSyncDto_liquiTerm_get(this.swigCPtr, this);
    }

    public long getMaturityTotal() {
        return NativeCloudConnectorJNI.LoanSyncDto_maturityTotal_get(this.swigCPtr, this);
    }

    public String getMessage() {
        return NativeCloudConnectorJNI.LoanSyncDto_message_get(this.swigCPtr, this);
    }

    public String getMonthlyRate() {
        return NativeCloudConnectorJNI.LoanSyncDto_monthlyRate_get(this.swigCPtr, this);
    }

    public String getRate() {
        return NativeCloudConnectorJNI.LoanSyncDto_rate_get(this.swigCPtr, this);
    }

    public String getRateAmountCurrency() {
        return NativeCloudConnectorJNI.LoanSyncDto_rateAmountCurrency_get(this.swigCPtr, this);
    }

    public long getRateAmountValue() {
        return NativeCloudConnectorJNI.LoanSyncDto_rateAmountValue_get(this.swigCPtr, this);
    }

    public String getRateContains() {
        return NativeCloudConnectorJNI.LoanSyncDto_rateContains_get(this.swigCPtr, this);
    }

    public long getRateDay() {
        return NativeCloudConnectorJNI.LoanSyncDto_rateDay_get(this.swigCPtr, this);
    }

    public String getRatePercent() {
        return NativeCloudConnectorJNI.LoanSyncDto_ratePercent_get(this.swigCPtr, this);
    }

    public long getRateRota() {
        return NativeCloudConnectorJNI.LoanSyncDto_rateRota_get(this.swigCPtr, this);
    }

    public String getRateTime() {
        return NativeCloudConnectorJNI.LoanSyncDto_rateTime_get(this.swigCPtr, this);
    }

    public String getTotalAmount() {
        return NativeCloudConnectorJNI.LoanSyncDto_totalAmount_get(this.swigCPtr, this);
    }

    public String getTransferPeriod() {
        return NativeCloudConnectorJNI.LoanSyncDto_transferPeriod_get(this.swigCPtr, this);
    }

    public String getTransferTerm() {
        return NativeCloudConnectorJNI.LoanSyncDto_transferTerm_get(this.swigCPtr, this);
    }

    public long getValidFrom() {
        return NativeCloudConnectorJNI.LoanSyncDto_validFrom_get(this.swigCPtr, this);
    }

    public void setAgreedLiquiRate(String value) {
        // Setters write straight into the native object; no Java field mirrors the value.
        NativeCloudConnectorJNI.LoanSyncDto_agreedLiquiRate_set(this.swigCPtr, this, value);
    }

    public void setAgreedRate(String value) {
        NativeCloudConnectorJNI.LoanSyncDto_agreedRate_set(this.swigCPtr, this, value);
    }

    public void setAllottedAmount(String value) {
        NativeCloudConnectorJNI.LoanSyncDto_allottedAmount_set(this.swigCPtr, this, value);
    }

    public void setArrears(String value) {
        NativeCloudConnectorJNI.LoanSyncDto_arrears_set(this.swigCPtr, this, value);
    }

    public void setAvailableAmount(String value) {
        NativeCloudConnectorJNI.LoanSyncDto_availableAmount_set(this.swigCPtr, this, value);
    }

    public void setAvalAmount(String value) {
        NativeCloudConnectorJNI.LoanSyncDto_avalAmount_set(this.swigCPtr, this, value);
    }

    public void setAvalFee(String value) {
        NativeCloudConnectorJNI.LoanSyncDto_avalFee_set(this.swigCPtr, this, value);
    }

    public void setChargingAccount(String value) {
        NativeCloudConnectorJNI.LoanSyncDto_chargingAccount_set(this.swigCPtr, this, value);
    }

    public void setChargingCountry(long value) {
        NativeCloudConnectorJNI.LoanSyncDto_chargingCountry_set(this.swigCPtr, this, value);
    }

    public void setChargingInstitute(String value) {
        NativeCloudConnectorJNI.LoanSyncDto_chargingInstitute_set(this.swigCPtr, this, value);
    }

    public void setCollectionAcc(AccountReferenceDto value) {
        // Only the wrapper's address (0 when value is null) and the Java object are passed.
        // Ownership of value is not changed here, so value still frees its own native object if it
        // owns one.
        NativeCloudConnectorJNI.LoanSyncDto_setCollectionAcc(this.swigCPtr, this, AccountReferenceDto.getCPtr(value), value);
    }

    public void setCreditEndRate(long value) {
        NativeCloudConnectorJNI.LoanSyncDto_creditEndRate_set(this.swigCPtr, this, value);
    }

    public void setCreditRate(String value) {
        NativeCloudConnectorJNI.LoanSyncDto_creditRate_set(this.swigCPtr, this, value);
    }

    public void setCreditRateEffectiv(String value) {
        NativeCloudConnectorJNI.LoanSyncDto_creditRateEffectiv_set(this.swigCPtr, this, value);
    }

    public void setCreditRateNominal(String value) {
        NativeCloudConnectorJNI.LoanSyncDto_creditRateNominal_set(this.swigCPtr, this, value);
    }

    public void setCreditorAcc(AccountReferenceDto value) {
        // Same passing rule as setCollectionAcc: address via AccountReferenceDto.getCPtr, null
        // giving 0.
        NativeCloudConnectorJNI.LoanSyncDto_setCreditorAcc(this.swigCPtr, this, AccountReferenceDto.getCPtr(value), value);
    }

    public void setCreditorName(String value) {
        NativeCloudConnectorJNI.LoanSyncDto_creditorName_set(this.swigCPtr, this, value);
    }

    public void setDurationInMonth(long value) {
        NativeCloudConnectorJNI.LoanSyncDto_durationInMonth_set(this.swigCPtr, this, value);
    }

    public void setInterestPaymentPeriod(String value) {
        NativeCloudConnectorJNI.LoanSyncDto_interestPaymentPeriod_set(this.swigCPtr, this, value);
    }

    public void setInterestPaymentTerm(String value) {
        NativeCloudConnectorJNI.LoanSyncDto_interestPaymentTerm_set(this.swigCPtr, this, value);
    }

    public void setInvestAccount(AccountReferenceDto value) {
        // Passes the account reference by address, like the other two reference setters.
        NativeCloudConnectorJNI.LoanSyncDto_setInvestAccount(this.swigCPtr, this, AccountReferenceDto.getCPtr(value), value);
    }

    public void setInvestAmountCurrency(String value) {
        NativeCloudConnectorJNI.LoanSyncDto_investAmountCurrency_set(this.swigCPtr, this, value);
    }

    public void setInvestAmountValue(long value) {
        NativeCloudConnectorJNI.LoanSyncDto_investAmountValue_set(this.swigCPtr, this, value);
    }

    public void setLimitation(boolean value) {
        NativeCloudConnectorJNI.LoanSyncDto_limitation_set(this.swigCPtr, this, value);
    }

    public void setLimitedUntil(long value) {
        NativeCloudConnectorJNI.LoanSyncDto_limitedUntil_set(this.swigCPtr, this, value);
    }

    public void setLiquiPeriod(String value) {
        NativeCloudConnectorJNI.LoanSyncDto_liquiPeriod_set(this.swigCPtr, this, value);
    }

    public void setLiquiRateValue(String value) {
        NativeCloudConnectorJNI.LoanSyncDto_liquiRateValue_set(this.swigCPtr, this, value);
    }

    public void setLiquiTerm(String value) {
        NativeCloudConnectorJNI.LoanSyncDto_liquiTerm_set(this.swigCPtr, this, value);
    }

    public void setMaturityTotal(long value) {
        NativeCloudConnectorJNI.LoanSyncDto_maturityTotal_set(this.swigCPtr, this, value);
    }

    public void setMessage(String value) {
        NativeCloudConnectorJNI.LoanSyncDto_message_set(this.swigCPtr, this, value);
    }

    public void setMonthlyRate(String value) {
        NativeCloudConnectorJNI.LoanSyncDto_monthlyRate_set(this.swigCPtr, this, value);
    }

    public void setRate(String value) {
        NativeCloudConnectorJNI.LoanSyncDto_rate_set(this.swigCPtr, this, value);
    }

    public void setRateAmountCurrency(String value) {
        NativeCloudConnectorJNI.LoanSyncDto_rateAmountCurrency_set(this.swigCPtr, this, value);
    }

    public void setRateAmountValue(long value) {
        NativeCloudConnectorJNI.LoanSyncDto_rateAmountValue_set(this.swigCPtr, this, value);
    }

    public void setRateContains(String value) {
        NativeCloudConnectorJNI.LoanSyncDto_rateContains_set(this.swigCPtr, this, value);
    }

    public void setRateDay(long value) {
        NativeCloudConnectorJNI.LoanSyncDto_rateDay_set(this.swigCPtr, this, value);
    }

    public void setRatePercent(String value) {
        NativeCloudConnectorJNI.LoanSyncDto_ratePercent_set(this.swigCPtr, this, value);
    }

    public void setRateRota(long value) {
        NativeCloudConnectorJNI.LoanSyncDto_rateRota_set(this.swigCPtr, this, value);
    }

    public void setRateTime(String value) {
        NativeCloudConnectorJNI.LoanSyncDto_rateTime_set(this.swigCPtr, this, value);
    }

    public void setTotalAmount(String value) {
        NativeCloudConnectorJNI.LoanSyncDto_totalAmount_set(this.swigCPtr, this, value);
    }

    public void setTransferPeriod(String value) {
        NativeCloudConnectorJNI.LoanSyncDto_transferPeriod_set(this.swigCPtr, this, value);
    }

    public void setTransferTerm(String value) {
        NativeCloudConnectorJNI.LoanSyncDto_transferTerm_set(this.swigCPtr, this, value);
    }

    public void setValidFrom(long value) {
        // The last simple setter. Like the rest, it writes through to native memory using
        // swigCPtr, so after delete it is called with 0.
        NativeCloudConnectorJNI.LoanSyncDto_validFrom_set(this.swigCPtr, this, value);
    }

    public long getCPtr() {
        // Returns the LoanSyncDto address, not the BankAccountSyncDto one the superclass keeps.
        return this.swigCPtr;
    }

    public LoanSyncDto() {
        // Built with ownership true, so delete or finalize frees the native object made here.
        this(NativeCloudConnectorJNI.new_LoanSyncDto(), true);
    }
}
