/*
 * Declares the accessor contract for an account record on top of AccountBase: identity and
 * ownership ids, bank and contact data, sync and creation timestamps, a large block of loan and
 * contract fields, and generic metadata such as alias, tag and notes. All state lives in
 * implementations, and the only behaviour here is the pair of default methods that route remarks
 * to remark. Amounts and times are typed Long where declared so, while many rates and amounts are
 * passed as String. Links to other accounts use IAccountReferenceDto. Many properties have only a
 * getter or only a setter declared.
 */
package app.core;

import com.jaldavik.mobile.android.banking.api.IAccountReferenceDto;

/**
 * Long and Boolean are boxed types, so an implementation can report an unset value as null.
 * Callers that unbox a value, for example in arithmetic or an if condition, need a null check
 * first.
 */
public interface AccountInfo extends AccountBase {

	/**
	 * Read side of setDisplayName further down. It is declared apart from getAccountLabel,
	 * getShortName, getAlias and getLabel, which are distinct properties with their own setters.
	 */
	String getDisplayName();

	String getAccountLabel();

	/**
	 * The owner id is a Long while getCustomerId and getCustomerNumber are Strings; nothing in
	 * this interface converts between them.
	 */
	Long getOwnerId();

	Long getBalanceTimestamp();

	Long getCreationTime();

	Long getSortIndex();

	String getCustomerId();

	void setCustomerId(String customerId);

	void setOwnerId(Long ownerId);

	void setSortIndex(Long sortIndex);

	String getAccountNumber();

	void setAccountNumber(String accountNumber);

	String getAccountSubCode();

	void setAccountSubCode(String acctSubCode);

	/**
	 * The type code is set as a String while getAccountTypeId returns a Long, and the interface
	 * does not relate the two.
	 */
	void setAccountTypeCode(String acctTypeCode);

	Long getBankId();

	String getBankName();

	void setBankName(String bankName);

	void setBlz(String blz);

	void setChipTan(String chipTan);

	String getChipTan();

	void setClientAreaId(String clientAreaId);

	String getClientAreaId();

	void setContoCorrentInd(String contoCorrentInd);

	void setFreeTanAmounts(Long freeTanAmts);

	void setFullAccountNumber(String fullAccountNumber);

	String getFullAccountNumber();

	void setIbanNo(String ibanNo);

	Boolean getAccountEnabled();

	void setTelephone1(String telephone1);

	void setConnectivity(String konnektivaet);

	void setInstallationId(String installationId);

	String getEmail();

	String getProductCode();

	void setInfoNextTanCharge(String infoNextTanCharge);

	String getInfoNextTanCharge();

	/**
	 * The productive flag is passed as a Long rather than a Boolean.
	 */
	void setProductive(Long isProductive);

	void setUzs(String isUZS);

	void setSecloadIdHid(String secloadIdHid);

	IAccountReferenceDto getOwningEntityReference();

	Long getAccountTypeId();

	void setEmail(String mail);

	String getIbanNo();

	void setAccountId(Long id);

	String getBic();

	void setBic(String bic);

	String getAccountCurrency();

	/**
	 * Parent, owning entity and linked account are three independent IAccountReferenceDto
	 * properties. At the interface level, setting one does not touch the others.
	 */
	void setParentReference(IAccountReferenceDto parentReference);

	IAccountReferenceDto getParentReference();

	void setOwningEntityReference(IAccountReferenceDto owningEntityReferenceDto);

	void setLinkedAccountReference(IAccountReferenceDto linkedAccountReference);

	void setAccountCurrency(String currency);

	String getTelephone2();

	void setCustomerNumber(String customerNumber);

	String getCustomerNumber();

	String getLoginName();

	void setLoginName(String loginName);

	String getAccountDescription();

	void setCreationTime(Long creationTime);

	void setAccountDescription(String description);

	void setProductName(String productName);

	String getProductName();

	String getOwnerName();

	void setOwnerName(String ownerName);

	Long getLastSyncTime();

	/**
	 * Account status here and getStatus/setStatus near the end are declared as separate properties
	 * with separate setters.
	 */
	void setAccountStatus(String status);

	String getAccountStatus();

	IAccountReferenceDto getLinkedAccountReference();

	Long getAccountId();

	void setTelephone2(String telephone2);

	void setValidFrom(Long validFrom);

	Long getValidFrom();

	void setAccountEnabled(Boolean enabled);

	String getConnectivity();

	/**
	 * setAccountCategory and setCategory are likewise two properties, so which value a reader sees
	 * depends on the getter it calls.
	 */
	void setAccountCategory(String category);

	void setAccountLabel(String label);

	String getCommunicationKey();

	String getAccountCategory();

	void setBalanceTimestamp(Long balanceTimestamp);

	String getSecloadIdHid();

	void setRemark(String remark);

	void setLastSyncTime(Long lastSyncTime);

	String getRemark();

	String getTelephone1();

	String getUzs();

    String getInstallationId();

	String getAdvisorName();

	String getAdvisorPhone();

	String getAgreedLiquiRate();

	String getAgreedRate();

	String getAllottedAmount();

	String getArrears();

	/**
	 * Arrears exist in two forms, a String from getArrears and a Long here. Keeping them
	 * consistent is left to implementations.
	 */
	Long getArrearsAmount();

	String getAvailableAmount();

	String getAvalAmount();

	String getAvalFee();

	String getBorrowerName();

	String getBranchName();

	String getChargingAccount();

	Long getChargingCountry();

	String getChargingInstitute();

	String getCoBorrowerName();

	String getCollateral();

	IAccountReferenceDto getCollectionAcc();

	String getContractDate();

	String getContractNumber();

	String getContractStatus();

	Long getCreditEndRate();

	String getCreditRate();

	String getCreditRateEffectiv();

	String getCreditRateNominal();

	IAccountReferenceDto getCreditorAcc();

	String getCreditorName();

	IAccountReferenceDto getDisbursementAccount();

	Long getDurationInMonth();

	String getEffectiveInterestRate();

	String getFixedInterestEnd();

	/**
	 * An amount with a currency is split into a Long value and a separate String currency.
	 * Examples are the installment amount and currency here, the invest amount value and currency,
	 * the rate amount value and currency, and the loan amount with getLoanCurrency. Updating one
	 * half calls for checking the other.
	 */
	Long getInstallmentAmount();

	String getInstallmentCurrency();

	String getInsuranceType();

	Long getInterestPaid();

	String getInterestPaymentPeriod();

	String getInterestPaymentTerm();

	String getInterestRate();

	String getInterestType();

	IAccountReferenceDto getInvestAccount();

	String getInvestAmountCurrency();

	Long getInvestAmountValue();

	String getLenderName();

	/**
	 * getLimitation is a boxed Boolean paired with the Long returned by getLimitedUntil; either
	 * may be null.
	 */
	Boolean getLimitation();

	Long getLimitedUntil();

	String getLiquiPeriod();

	String getLiquiRateValue();

	String getLiquiTerm();

	Long getLoanAmount();

	String getLoanCurrency();

	/**
	 * Loan start and end dates are Longs, unlike getContractDate and getFixedInterestEnd, which
	 * are Strings, so date handling differs per field.
	 */
	Long getLoanEndDate();

	String getLoanPurpose();

	String getLoanReference();

	Long getLoanStartDate();

	String getLoanTitle();

	String getLoanType();

	Long getMaturityTotal();

	String getMessage();

	String getMonthlyRate();

	Long getNextInstallmentDate();

	String getPaymentDay();

	String getPaymentFrequency();

	String getRate();

	String getRateAmountCurrency();

	Long getRateAmountValue();

	String getRateContains();

	Long getRateDay();

	String getRatePercent();

	Long getRateRota();

	String getRateTime();

	Long getRemainingDebt();

	/**
	 * Forwards to getRemark, so remarks and remark read the same value unless an implementation
	 * overrides this default.
	 */
	default String getRemarks() {
		return getRemark();
	}

	Long getRepaidAmount();

	IAccountReferenceDto getRepaymentAccount();

	String getRepaymentType();

	IAccountReferenceDto getSettlementAccount();

	Boolean getSpecialRepaymentAllowed();

	String getStatementText();

	String getTermText();

	String getTotalAmount();

	String getTransferPeriod();

	String getTransferTerm();

	void setAdvisorName(String advisorName);

	void setAdvisorPhone(String advisorPhone);

	void setAgreedLiquiRate(String agreedLiquiRate);

	void setAgreedRate(String agreedRate);

	void setAllottedAmount(String allottedAmount);

	void setArrears(String arrears);

	void setArrearsAmount(Long arrearsAmount);

	void setAvailableAmount(String availableAmount);

	void setAvalAmount(String avalAmount);

	void setAvalFee(String avalFee);

	void setBorrowerName(String borrowerName);

	void setBranchName(String branchName);

	void setChargingAccount(String chargingAccount);

	void setChargingCountry(Long chargingCountry);

	void setChargingInstitute(String chargingInstitute);

	void setCoBorrowerName(String coBorrowerName);

	void setCollateral(String collateral);

	void setCollectionAcc(IAccountReferenceDto collectionAcc);

	void setContractDate(String contractDate);

	void setContractNumber(String contractNumber);

	void setContractStatus(String contractStatus);

	void setCreditEndRate(Long creditEndRate);

	void setCreditRate(String creditRate);

	void setCreditRateEffectiv(String creditRateEffectiv);

	void setCreditRateNominal(String creditRateNominal);

	void setCreditorAcc(IAccountReferenceDto creditorAcc);

	void setCreditorName(String creditorName);

	void setDisbursementAccount(IAccountReferenceDto disbursementAccount);

	void setDurationInMonth(Long durationInMonth);

	void setEffectiveInterestRate(String effectiveInterestRate);

	void setFixedInterestEnd(String fixedInterestEnd);

	void setInstallmentAmount(Long installmentAmount);

	void setInstallmentCurrency(String installmentCurrency);

	void setInsuranceType(String insuranceType);

	void setInterestPaid(Long interestPaid);

	void setInterestPaymentPeriod(String interestPaymentPeriod);

	void setInterestPaymentTerm(String interestPaymentTerm);

	void setInterestRate(String interestRate);

	void setInterestType(String interestType);

	void setInvestAccount(IAccountReferenceDto investAccount);

	void setInvestAmountCurrency(String investAmountCurrency);

	void setInvestAmountValue(Long investAmountValue);

	void setLenderName(String lenderName);

	void setLimitation(Boolean limitation);

	void setLimitedUntil(Long limitedUntil);

	void setLiquiPeriod(String liquiPeriod);

	void setLiquiRateValue(String liquiRateValue);

	void setLiquiTerm(String liquiTerm);

	void setLoanAmount(Long loanAmount);

	void setLoanCurrency(String loanCurrency);

	void setLoanEndDate(Long loanEndDate);

	void setLoanPurpose(String loanPurpose);

	void setLoanReference(String loanReference);

	void setLoanStartDate(Long loanStartDate);

	void setLoanTitle(String loanTitle);

	void setLoanType(String loanType);

	void setMaturityTotal(Long maturityTotal);

	void setMessage(String message);

	void setMonthlyRate(String monthlyRate);

	void setNextInstallmentDate(Long nextInstallmentDate);

	void setPaymentDay(String paymentDay);

	void setPaymentFrequency(String paymentFrequency);

	void setProductCode(String productCode);

	void setRate(String rate);

	void setRateAmountCurrency(String rateAmountCurrency);

	void setRateAmountValue(Long rateAmountValue);

	void setRateContains(String rateContains);

	void setRateDay(Long rateDay);

	void setRatePercent(String ratePercent);

	void setRateRota(Long rateRota);

	void setRateTime(String rateTime);

	void setRemainingDebt(Long remainingDebt);

	/**
	 * Mirrors getRemarks by routing a write through setRemarks to setRemark. An implementation
	 * that overrides only one of the two default methods breaks that pairing.
	 */
	default void setRemarks(String remarks) {
		setRemark(remarks);
	}

	void setRepaidAmount(Long repaidAmount);

	void setRepaymentAccount(IAccountReferenceDto repaymentAccount);

	void setRepaymentType(String repaymentType);

	void setSettlementAccount(IAccountReferenceDto settlementAccount);

	void setSpecialRepaymentAllowed(Boolean specialRepaymentAllowed);

	void setStatementText(String statementText);

	void setTermText(String termText);

	void setTotalAmount(String totalAmount);

	void setTransferPeriod(String transferPeriod);

	void setTransferTerm(String transferTerm);

	void setDisplayName(String displayName);

	String getCategory();

	void setCategory(String category);

	String getAlias();

	void setAlias(String alias);

	String getGroupName();

	void setGroupName(String groupName);

	String getTag();

	void setTag(String tag);

	String getComment();

	void setComment(String comment);

	String getPriority();

	void setPriority(String priority);

	String getFormatCode();

	void setFormatCode(String formatCode);

	String getRegion();

	void setRegion(String region);

	String getBranchCode();

	void setBranchCode(String branchCode);

	String getSubtype();

	void setSubtype(String subtype);

	String getShortName();

	void setShortName(String shortName);

	String getExternalRef();

	void setExternalRef(String externalRef);

	String getNotes();

	void setNotes(String notes);

	String getInstitution();

	void setInstitution(String institution);

	String getMemo();

	void setMemo(String memo);

	String getExtra();

	void setExtra(String extra);

	String getPortalUrl();

	void setPortalUrl(String portalUrl);

	Boolean getFlagValue();

	void setFlagValue(Boolean flagValue);

	IAccountReferenceDto getPrimaryAccountRef();

	void setPrimaryAccountRef(IAccountReferenceDto primaryAccountRef);

	/**
	 * getAccountRef, getPrimaryAccountRef and getSecondaryAccountRef are further reference
	 * properties, separate from the loan references such as getRepaymentAccount and
	 * getSettlementAccount.
	 */
	IAccountReferenceDto getAccountRef();

	void setAccountRef(IAccountReferenceDto accountRef);

	IAccountReferenceDto getSecondaryAccountRef();

	void setSecondaryAccountRef(IAccountReferenceDto secondaryAccountRef);

	String getSepaNote();

	void setSepaNote(String sepaNote);

	/**
	 * Separate from getLoanEndDate and getLimitedUntil, each with its own setter.
	 */
	Long getEndDate();

	void setEndDate(Long endDate);

	Long getBalanceId();

	void setBalanceId(Long balanceId);

	Long getReserve();

	void setReserve(Long reserve);

	Long getMinorValue();

	void setMinorValue(Long minorValue);

	Long getParentId();

	void setParentId(Long parentId);

	/**
	 * Credit limit, balance limit, overdraft and reserve are separate Long properties; nothing
	 * here derives one from another.
	 */
	Long getCreditLimit();

	void setCreditLimit(Long creditLimit);

	Long getBalanceLimit();

	void setBalanceLimit(Long balanceLimit);

	Long getOverdraft();

	void setOverdraft(Long overdraft);

	String getStatus();

	void setStatus(String status);

	/**
	 * Separate from getLastSyncTime and getBalanceTimestamp, so a sync does not update it through
	 * this interface.
	 */
	Long getLastModified();

	void setLastModified(Long lastModified);

	String getSourceCode();

	void setSourceCode(String sourceCode);

	String getFooter();

	void setFooter(String footer);

	String getTitleText();

	void setTitleText(String titleText);

	String getLabel();

	void setLabel(String label);

	String getHint();

	void setHint(String hint);
}
