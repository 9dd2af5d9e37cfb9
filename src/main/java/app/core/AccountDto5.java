/*
 * Holds account and loan attributes as public fields behind overriding getters and setters, and
 * reports AccountInfo as the DTO interface it implements. Setters for the first field block call
 * registerChange with a ChangeType, the field's current value and the new value, and only then
 * overwrite the field. Setters for the second block assign directly and record nothing. No method
 * computes or validates a value, and setBlz is the only setter that routes through another setter.
 */
package app.core;

import com.jaldavik.mobile.android.banking.api.IAccountReferenceDto;
import com.jaldavik.mobile.android.banking.api.IBaseDto;

/**
 * registerChange is not declared in this class, so every tracked setter depends on the
 * implementation it inherits through BankAccountDto or AccountInfo.
 */
public class AccountDto5 extends BankAccountDto implements AccountInfo {
	/**
	 * The three reference fields hold whatever IAccountReferenceDto object a setter or a direct
	 * write assigns. setPrimaryAccountRef reports its change as MINOR, while setAccountRef and
	 * setSecondaryAccountRef report theirs as STANDARD.
	 */
	public IAccountReferenceDto primaryAccountRef;
	public IAccountReferenceDto accountRef;
	public IAccountReferenceDto secondaryAccountRef;
	/**
	 * These public String fields, like the rest of the block that ends at overdraft, are the ones
	 * whose setters call registerChange. Because the fields are public, code that assigns them
	 * directly skips that call, so only writes made through the setters are reported.
	 */
	public String institution;
	public String region;
	public String branchCode;
	public String subtype;
	public String footer;
	public String titleText;
	public String label;
	public String hint;
	public String tag;
	public String formatCode;
	public String ownerName;
	public String extra;
	public String priority;
	public String portalUrl;
	public String description;
	public String groupName;
	public String productName;
	public String shortName;
	public String remark;
	public String externalRef;
	public String comment;
	public String displayName;
	public String category;
	public String status;
	public String alias;
	public String sourceCode;
	public String sepaNote;
	public String memo;
	public String notes;
	/**
	 * From here to overdraft the tracked fields are Long or Boolean wrappers, so null is a state
	 * apart from 0 or false. Unboxing a null one into a primitive throws NullPointerException.
	 */
	public Long lastModified;
	public Boolean flagValue;
	public Long parentId;
	public Long endDate;
	public Long reserve;
	public Long minorValue;
	public Long balanceId;
	public Long validFrom;
	public Long balanceLimit;
	public Long creditLimit;
	public Long overdraft;
	
	/**
	 * Nothing is initialised here, so every field starts as null and every getter returns null
	 * until a setter or a direct write fills it. No setter runs, so a fresh instance has reported
	 * no change.
	 */
	public AccountDto5() {
		
	}
	
	/**
	 * Reports the AccountInfo interface, not AccountDto5 itself, as the DTO type this object
	 * implements.
	 */
	@Override
	public Class<? extends IBaseDto> getImplementedDtoInterface() {
		return AccountInfo.class;
	}
	
	@Override
	public String getDisplayName() {
		return this.displayName;
	}
	
	/**
	 * Each tracked setter keeps one order: registerChange receives the current value and the new
	 * one first, and only then is the field overwritten. Reversing the two lines would hand
	 * registerChange the new value as both old and new. For example, with displayName null,
	 * setDisplayName("Main") calls registerChange(STANDARD, null, "Main") and then stores "Main".
	 */
	@Override
	public void setDisplayName(final String displayName) {
		this.registerChange(ChangeType.STANDARD, this.displayName, displayName);
		this.displayName = displayName;
	}
	
	@Override
	public String getCategory() {
		return this.category;
	}
	
	/**
	 * No setter compares values itself. Setting category to the value it already holds still calls
	 * registerChange, with equal old and new arguments, and any filtering of such calls is left to
	 * registerChange.
	 */
	@Override
	public void setCategory(final String category) {
		this.registerChange(ChangeType.STANDARD, this.category, category);
		this.category = category;
	}
	
	@Override
	public String getAlias() {
		return this.alias;
	}
	
	/**
	 * Null is accepted. setAlias(null) reports the old alias against null and then clears the
	 * field.
	 */
	@Override
	public void setAlias(final String alias) {
		this.registerChange(ChangeType.STANDARD, this.alias, alias);
		this.alias = alias;
	}
	
	@Override
	public String getGroupName() {
		return this.groupName;
	}
	
	@Override
	public void setGroupName(final String groupName) {
		this.registerChange(ChangeType.STANDARD, this.groupName, groupName);
		this.groupName = groupName;
	}
	
	@Override
	public String getTag() {
		return this.tag;
	}
	
	@Override
	public void setTag(final String tag) {
		this.registerChange(ChangeType.STANDARD, this.tag, tag);
		this.tag = tag;
	}
	
	@Override
	public String getComment() {
		return this.comment;
	}
	
	/**
	 * comment is reported as MINOR rather than STANDARD. The other setters that use MINOR are
	 * those for memo, extra, remark, primaryAccountRef, sepaNote, endDate, reserve, minorValue,
	 * parentId, status, lastModified, footer, titleText and hint.
	 */
	@Override
	public void setComment(final String comment) {
		this.registerChange(ChangeType.MINOR, this.comment, comment);
		this.comment = comment;
	}
	
	@Override
	public String getPriority() {
		return this.priority;
	}
	
	/**
	 * priority is kept as text with no parsing or range check, and its change is reported as
	 * STANDARD.
	 */
	@Override
	public void setPriority(final String priority) {
		this.registerChange(ChangeType.STANDARD, this.priority, priority);
		this.priority = priority;
	}
	
	@Override
	public String getFormatCode() {
		return this.formatCode;
	}
	
	@Override
	public void setFormatCode(final String formatCode) {
		this.registerChange(ChangeType.STANDARD, this.formatCode, formatCode);
		this.formatCode = formatCode;
	}
	
	@Override
	public String getRegion() {
		return this.region;
	}
	
	@Override
	public void setRegion(final String region) {
		this.registerChange(ChangeType.STANDARD, this.region, region);
		this.region = region;
	}
	
	@Override
	public String getBranchCode() {
		return this.branchCode;
	}
	
	/**
	 * branchCode is a tracked field separate from bankCodeNumber, which setBlz writes. Changing
	 * one never touches the other.
	 */
	@Override
	public void setBranchCode(final String branchCode) {
		this.registerChange(ChangeType.STANDARD, this.branchCode, branchCode);
		this.branchCode = branchCode;
	}
	
	@Override
	public String getSubtype() {
		return this.subtype;
	}
	
	@Override
	public void setSubtype(final String subtype) {
		this.registerChange(ChangeType.STANDARD, this.subtype, subtype);
		this.subtype = subtype;
	}
	
	@Override
	public String getOwnerName() {
		return this.ownerName;
	}
	
	/**
	 * ownerName is distinct from ownerId in the second block. setOwnerName reports to
	 * registerChange, while setOwnerId only assigns.
	 */
	@Override
	public void setOwnerName(final String ownerName) {
		this.registerChange(ChangeType.STANDARD, this.ownerName, ownerName);
		this.ownerName = ownerName;
	}
	
	@Override
	public String getProductName() {
		return this.productName;
	}
	
	@Override
	public void setProductName(final String productName) {
		this.registerChange(ChangeType.STANDARD, this.productName, productName);
		this.productName = productName;
	}
	
	@Override
	public String getShortName() {
		return this.shortName;
	}
	
	@Override
	public void setShortName(final String shortName) {
		this.registerChange(ChangeType.STANDARD, this.shortName, shortName);
		this.shortName = shortName;
	}
	
	@Override
	public String getExternalRef() {
		return this.externalRef;
	}
	
	@Override
	public void setExternalRef(final String externalRef) {
		this.registerChange(ChangeType.STANDARD, this.externalRef, externalRef);
		this.externalRef = externalRef;
	}
	
	@Override
	public String getNotes() {
		return this.notes;
	}
	
	@Override
	public void setNotes(final String notes) {
		this.registerChange(ChangeType.STANDARD, this.notes, notes);
		this.notes = notes;
	}
	
	@Override
	public String getInstitution() {
		return this.institution;
	}
	
	/**
	 * institution is tracked, whereas bankName in the second block is assigned without
	 * registerChange. The two fields are independent.
	 */
	@Override
	public void setInstitution(final String institution) {
		this.registerChange(ChangeType.STANDARD, this.institution, institution);
		this.institution = institution;
	}
	
	@Override
	public String getMemo() {
		return this.memo;
	}
	
	@Override
	public void setMemo(final String memo) {
		this.registerChange(ChangeType.MINOR, this.memo, memo);
		this.memo = memo;
	}
	
	@Override
	public String getExtra() {
		return this.extra;
	}
	
	@Override
	public void setExtra(final String extra) {
		this.registerChange(ChangeType.MINOR, this.extra, extra);
		this.extra = extra;
	}
	
	@Override
	public String getRemark() {
		return this.remark;
	}
	
	@Override
	public void setRemark(final String remark) {
		this.registerChange(ChangeType.MINOR, this.remark, remark);
		this.remark = remark;
	}
	
	@Override
	public String getPortalUrl() {
		return this.portalUrl;
	}
	
	/**
	 * The URL is stored exactly as passed, with no format check. A malformed or null value is kept
	 * as is.
	 */
	@Override
	public void setPortalUrl(final String portalUrl) {
		this.registerChange(ChangeType.STANDARD, this.portalUrl, portalUrl);
		this.portalUrl = portalUrl;
	}
	
	@Override
	public Boolean getFlagValue() {
		return this.flagValue;
	}
	
	/**
	 * flagValue is a Boolean, so registerChange can receive null on either side.
	 * setFlagValue(null) clears the flag rather than setting it to false.
	 */
	@Override
	public void setFlagValue(final Boolean flagValue) {
		this.registerChange(ChangeType.STANDARD, this.flagValue, flagValue);
		this.flagValue = flagValue;
	}
	
	@Override
	public IAccountReferenceDto getPrimaryAccountRef() {
		return this.primaryAccountRef;
	}
	
	@Override
	public void setPrimaryAccountRef(final IAccountReferenceDto primaryAccountRef) {
		this.registerChange(ChangeType.MINOR, this.primaryAccountRef, primaryAccountRef);
		this.primaryAccountRef = primaryAccountRef;
	}
	
	@Override
	public IAccountReferenceDto getAccountRef() {
		return this.accountRef;
	}
	
	@Override
	public void setAccountRef(final IAccountReferenceDto accountRef) {
		this.registerChange(ChangeType.STANDARD, this.accountRef, accountRef);
		this.accountRef = accountRef;
	}
	
	@Override
	public IAccountReferenceDto getSecondaryAccountRef() {
		return this.secondaryAccountRef;
	}
	
	@Override
	public void setSecondaryAccountRef(final IAccountReferenceDto secondaryAccountRef) {
		this.registerChange(ChangeType.STANDARD, this.secondaryAccountRef, secondaryAccountRef);
		this.secondaryAccountRef = secondaryAccountRef;
	}
	
	@Override
	public String getSepaNote() {
		return this.sepaNote;
	}
	
	@Override
	public void setSepaNote(final String sepaNote) {
		this.registerChange(ChangeType.MINOR, this.sepaNote, sepaNote);
		this.sepaNote = sepaNote;
	}
	
	@Override
	public Long getEndDate() {
		return this.endDate;
	}
	
	/**
	 * endDate and validFrom are both Long but are reported differently: endDate as MINOR,
	 * validFrom as STANDARD.
	 */
	@Override
	public void setEndDate(final Long endDate) {
		this.registerChange(ChangeType.MINOR, this.endDate, endDate);
		this.endDate = endDate;
	}
	
	@Override
	public Long getBalanceId() {
		return this.balanceId;
	}
	
	/**
	 * balanceId is reported as STANDARD, while reserve and minorValue, the next two Long setters,
	 * are reported as MINOR.
	 */
	@Override
	public void setBalanceId(final Long balanceId) {
		this.registerChange(ChangeType.STANDARD, this.balanceId, balanceId);
		this.balanceId = balanceId;
	}
	
	@Override
	public Long getReserve() {
		return this.reserve;
	}
	
	@Override
	public void setReserve(final Long reserve) {
		this.registerChange(ChangeType.MINOR, this.reserve, reserve);
		this.reserve = reserve;
	}
	
	@Override
	public Long getMinorValue() {
		return this.minorValue;
	}
	
	@Override
	public void setMinorValue(final Long minorValue) {
		this.registerChange(ChangeType.MINOR, this.minorValue, minorValue);
		this.minorValue = minorValue;
	}
	
	@Override
	public Long getParentId() {
		return this.parentId;
	}
	
	/**
	 * parentId is tracked as MINOR. The parentReference field in the second block is a separate,
	 * untracked reference, and neither setter updates the other.
	 */
	@Override
	public void setParentId(final Long parentId) {
		this.registerChange(ChangeType.MINOR, this.parentId, parentId);
		this.parentId = parentId;
	}
	
	@Override
	public Long getCreditLimit() {
		return this.creditLimit;
	}
	
	/**
	 * creditLimit, balanceLimit and overdraft are each reported as STANDARD and stored with no
	 * sign or range check, so a negative value is kept as given.
	 */
	@Override
	public void setCreditLimit(final Long creditLimit) {
		this.registerChange(ChangeType.STANDARD, this.creditLimit, creditLimit);
		this.creditLimit = creditLimit;
	}
	
	@Override
	public Long getBalanceLimit() {
		return this.balanceLimit;
	}
	
	@Override
	public void setBalanceLimit(final Long balanceLimit) {
		this.registerChange(ChangeType.STANDARD, this.balanceLimit, balanceLimit);
		this.balanceLimit = balanceLimit;
	}
	
	@Override
	public Long getOverdraft() {
		return this.overdraft;
	}
	
	@Override
	public void setOverdraft(final Long overdraft) {
		this.registerChange(ChangeType.STANDARD, this.overdraft, overdraft);
		this.overdraft = overdraft;
	}
	
	@Override
	public Long getValidFrom() {
		return this.validFrom;
	}
	
	@Override
	public void setValidFrom(final Long validFrom) {
		this.registerChange(ChangeType.STANDARD, this.validFrom, validFrom);
		this.validFrom = validFrom;
	}
	
	@Override
	public String getDescription() {
		return this.description;
	}
	
	@Override
	public void setDescription(final String description) {
		this.registerChange(ChangeType.STANDARD, this.description, description);
		this.description = description;
	}
	
	@Override
	public String getStatus() {
		return this.status;
	}
	
	/**
	 * status is tracked as MINOR and is separate from accountStatus and contractStatus in the
	 * second block, whose setters skip registerChange.
	 */
	@Override
	public void setStatus(final String status) {
		this.registerChange(ChangeType.MINOR, this.status, status);
		this.status = status;
	}
	
	@Override
	public Long getLastModified() {
		return this.lastModified;
	}
	
	/**
	 * lastModified changes only when a caller passes it here or writes the field. No other setter
	 * updates it as a side effect of changing another field.
	 */
	@Override
	public void setLastModified(final Long lastModified) {
		this.registerChange(ChangeType.MINOR, this.lastModified, lastModified);
		this.lastModified = lastModified;
	}
	
	@Override
	public String getSourceCode() {
		return this.sourceCode;
	}
	
	@Override
	public void setSourceCode(final String sourceCode) {
		this.registerChange(ChangeType.STANDARD, this.sourceCode, sourceCode);
		this.sourceCode = sourceCode;
	}
	
	@Override
	public String getFooter() {
		return this.footer;
	}
	
	@Override
	public void setFooter(final String footer) {
		this.registerChange(ChangeType.MINOR, this.footer, footer);
		this.footer = footer;
	}
	
	@Override
	public String getTitleText() {
		return this.titleText;
	}
	
	@Override
	public void setTitleText(final String titleText) {
		this.registerChange(ChangeType.MINOR, this.titleText, titleText);
		this.titleText = titleText;
	}
	
	@Override
	public String getLabel() {
		return this.label;
	}
	
	/**
	 * label is STANDARD while its neighbours titleText, hint and footer are MINOR. It is also
	 * independent of accountLabel in the second block.
	 */
	@Override
	public void setLabel(final String label) {
		this.registerChange(ChangeType.STANDARD, this.label, label);
		this.label = label;
	}
	
	@Override
	public String getHint() {
		return this.hint;
	}
	
	@Override
	public void setHint(final String hint) {
		this.registerChange(ChangeType.MINOR, this.hint, hint);
		this.hint = hint;
	}

	/**
	 * From here on, the setters only assign and never call registerChange, so changes to these
	 * fields are not reported the way changes to the fields above are.
	 */
	public String accountLabel;
	public Long ownerId;
	/**
	 * Time-like values such as balanceTimestamp, creationTime, lastSyncTime and saldoDate are
	 * plain Long values. Nothing here converts or compares them, so their unit is whatever the
	 * code that sets them uses.
	 */
	public Long balanceTimestamp;
	public Long creationTime;
	public Long sortIndex;
	public String accountSubCode;
	public String accountTypeCode;
	public Long bankId;
	public String bankName;
	public String chipTan;
	public String clientAreaId;
	public String contoCorrentInd;
	public Long freeTanAmounts;
	public String fullAccountNumber;
	public String ibanNo;
	public Boolean accountEnabled;
	public String telephone1;
	public String connectivity;
	public String installationId;
	public String email;
	public String productCode;
	public String infoNextTanCharge;
	public Long productive;
	public String uzs;
	public String secloadIdHid;
	public IAccountReferenceDto owningEntityReference;
	public Long accountTypeId;
	public String accountCurrency;
	public IAccountReferenceDto parentReference;
	public IAccountReferenceDto linkedAccountReference;
	public String telephone2;
	public String customerNumber;
	public String loginName;
	public String accountDescription;
	public Long lastSyncTime;
	public String accountStatus;
	public String accountCategory;
	public String communicationKey;
	/**
	 * The loan and contract attributes from advisorName to transferTerm mix types. Rates and
	 * several amounts are text, while others such as arrearsAmount, loanAmount and remainingDebt
	 * are Long, so each field must be read with its own type.
	 */
	public String advisorName;
	public String advisorPhone;
	public String agreedLiquiRate;
	public String agreedRate;
	public String allottedAmount;
	public String arrears;
	public Long arrearsAmount;
	public String availableAmount;
	public String avalAmount;
	public String avalFee;
	public String borrowerName;
	public String branchName;
	public String chargingAccount;
	public Long chargingCountry;
	public String chargingInstitute;
	public String coBorrowerName;
	public String collateral;
	/**
	 * collectionAcc, creditorAcc, disbursementAccount, investAccount, repaymentAccount and
	 * settlementAccount point to other accounts as IAccountReferenceDto. Each setter stores the
	 * reference it is given.
	 */
	public IAccountReferenceDto collectionAcc;
	public String contractDate;
	public String contractNumber;
	public String contractStatus;
	public Long creditEndRate;
	public String creditRate;
	public String creditRateEffectiv;
	public String creditRateNominal;
	public IAccountReferenceDto creditorAcc;
	public String creditorName;
	public IAccountReferenceDto disbursementAccount;
	public Long durationInMonth;
	public String effectiveInterestRate;
	public String fixedInterestEnd;
	public Long installmentAmount;
	public String installmentCurrency;
	public String insuranceType;
	public Long interestPaid;
	public String interestPaymentPeriod;
	public String interestPaymentTerm;
	public String interestRate;
	public String interestType;
	public IAccountReferenceDto investAccount;
	public String investAmountCurrency;
	public Long investAmountValue;
	public String lenderName;
	public Boolean limitation;
	public Long limitedUntil;
	public String liquiPeriod;
	public String liquiRateValue;
	public String liquiTerm;
	public Long loanAmount;
	public String loanCurrency;
	public Long loanEndDate;
	public String loanPurpose;
	public String loanReference;
	public Long loanStartDate;
	public String loanTitle;
	public String loanType;
	public Long maturityTotal;
	public String message;
	public String monthlyRate;
	public Long nextInstallmentDate;
	public String paymentDay;
	public String paymentFrequency;
	public String rate;
	public String rateAmountCurrency;
	public Long rateAmountValue;
	public String rateContains;
	public Long rateDay;
	public String ratePercent;
	public Long rateRota;
	public String rateTime;
	public Long remainingDebt;
	public Long repaidAmount;
	public IAccountReferenceDto repaymentAccount;
	public String repaymentType;
	public IAccountReferenceDto settlementAccount;
	public Boolean specialRepaymentAllowed;
	public String statementText;
	public String termText;
	public String totalAmount;
	public String transferPeriod;
	public String transferTerm;
	public String subAccKind;
	/**
	 * bankCodeNumber is the single field behind both setBankCodeNumber and setBlz.
	 */
	public String bankCodeNumber;
	public String saldoCurrency;
	public Long saldoDate;

	@Override
	public String getAccountLabel() {
		return this.accountLabel;
	}

	@Override
	public Long getOwnerId() {
		return this.ownerId;
	}

	@Override
	public Long getBalanceTimestamp() {
		return this.balanceTimestamp;
	}

	@Override
	public Long getCreationTime() {
		return this.creationTime;
	}

	@Override
	public Long getSortIndex() {
		return this.sortIndex;
	}

	/**
	 * Unlike setOwnerName, this assignment makes no registerChange call, so replacing ownerId
	 * leaves no change report.
	 */
	@Override
	public void setOwnerId(final Long ownerId) {
		this.ownerId = ownerId;
	}

	/**
	 * sortIndex has no bounds and may be null. Any ordering that unboxes it has to handle null, or
	 * a NullPointerException results.
	 */
	@Override
	public void setSortIndex(final Long sortIndex) {
		this.sortIndex = sortIndex;
	}

	@Override
	public String getAccountSubCode() {
		return this.accountSubCode;
	}

	@Override
	public void setAccountSubCode(final String accountSubCode) {
		this.accountSubCode = accountSubCode;
	}

	@Override
	public void setAccountTypeCode(final String accountTypeCode) {
		this.accountTypeCode = accountTypeCode;
	}

	@Override
	public Long getBankId() {
		return this.bankId;
	}

	@Override
	public String getBankName() {
		return this.bankName;
	}

	@Override
	public void setBankName(final String bankName) {
		this.bankName = bankName;
	}

	/**
	 * setBlz has no field of its own and forwards to setBankCodeNumber. After setBlz("x"),
	 * getBankCodeNumber returns "x", and a later setBankCodeNumber call overwrites it.
	 */
	@Override
	public void setBlz(final String blz) {
		setBankCodeNumber(blz);
	}

	@Override
	public void setChipTan(final String chipTan) {
		this.chipTan = chipTan;
	}

	@Override
	public String getChipTan() {
		return this.chipTan;
	}

	@Override
	public void setClientAreaId(final String clientAreaId) {
		this.clientAreaId = clientAreaId;
	}

	@Override
	public String getClientAreaId() {
		return this.clientAreaId;
	}

	@Override
	public void setContoCorrentInd(final String contoCorrentInd) {
		this.contoCorrentInd = contoCorrentInd;
	}

	@Override
	public void setFreeTanAmounts(final Long freeTanAmounts) {
		this.freeTanAmounts = freeTanAmounts;
	}

	/**
	 * fullAccountNumber and ibanNo are independent strings. Setting one leaves the other
	 * unchanged, and neither is checked or normalised.
	 */
	@Override
	public void setFullAccountNumber(final String fullAccountNumber) {
		this.fullAccountNumber = fullAccountNumber;
	}

	@Override
	public String getFullAccountNumber() {
		return this.fullAccountNumber;
	}

	@Override
	public void setIbanNo(final String ibanNo) {
		this.ibanNo = ibanNo;
	}

	@Override
	public Boolean getAccountEnabled() {
		return this.accountEnabled;
	}

	@Override
	public void setTelephone1(final String telephone1) {
		this.telephone1 = telephone1;
	}

	@Override
	public void setConnectivity(final String connectivity) {
		this.connectivity = connectivity;
	}

	@Override
	public void setInstallationId(final String installationId) {
		this.installationId = installationId;
	}

	@Override
	public String getEmail() {
		return this.email;
	}

	@Override
	public String getProductCode() {
		return this.productCode;
	}

	@Override
	public void setInfoNextTanCharge(final String infoNextTanCharge) {
		this.infoNextTanCharge = infoNextTanCharge;
	}

	@Override
	public String getInfoNextTanCharge() {
		return this.infoNextTanCharge;
	}

	@Override
	public void setProductive(final Long productive) {
		this.productive = productive;
	}

	@Override
	public void setUzs(final String uzs) {
		this.uzs = uzs;
	}

	@Override
	public void setSecloadIdHid(final String secloadIdHid) {
		this.secloadIdHid = secloadIdHid;
	}

	@Override
	public IAccountReferenceDto getOwningEntityReference() {
		return this.owningEntityReference;
	}

	@Override
	public Long getAccountTypeId() {
		return this.accountTypeId;
	}

	@Override
	public void setEmail(final String email) {
		this.email = email;
	}

	@Override
	public String getIbanNo() {
		return this.ibanNo;
	}

	@Override
	public String getAccountCurrency() {
		return this.accountCurrency;
	}

	/**
	 * parentReference, owningEntityReference and linkedAccountReference are three separate
	 * untracked references. Setting one never fills another.
	 */
	@Override
	public void setParentReference(final IAccountReferenceDto parentReference) {
		this.parentReference = parentReference;
	}

	@Override
	public IAccountReferenceDto getParentReference() {
		return this.parentReference;
	}

	@Override
	public void setOwningEntityReference(final IAccountReferenceDto owningEntityReference) {
		this.owningEntityReference = owningEntityReference;
	}

	@Override
	public void setLinkedAccountReference(final IAccountReferenceDto linkedAccountReference) {
		this.linkedAccountReference = linkedAccountReference;
	}

	/**
	 * accountCurrency, saldoCurrency, loanCurrency and installmentCurrency are separate text
	 * fields. Setting one does not fill the others.
	 */
	@Override
	public void setAccountCurrency(final String accountCurrency) {
		this.accountCurrency = accountCurrency;
	}

	@Override
	public String getTelephone2() {
		return this.telephone2;
	}

	@Override
	public void setCustomerNumber(final String customerNumber) {
		this.customerNumber = customerNumber;
	}

	@Override
	public String getCustomerNumber() {
		return this.customerNumber;
	}

	@Override
	public String getLoginName() {
		return this.loginName;
	}

	@Override
	public void setLoginName(final String loginName) {
		this.loginName = loginName;
	}

	@Override
	public String getAccountDescription() {
		return this.accountDescription;
	}

	/**
	 * creationTime is filled only through this setter or the field itself; the constructor leaves
	 * it null.
	 */
	@Override
	public void setCreationTime(final Long creationTime) {
		this.creationTime = creationTime;
	}

	@Override
	public void setAccountDescription(final String accountDescription) {
		this.accountDescription = accountDescription;
	}

	@Override
	public Long getLastSyncTime() {
		return this.lastSyncTime;
	}

	@Override
	public void setAccountStatus(final String accountStatus) {
		this.accountStatus = accountStatus;
	}

	@Override
	public String getAccountStatus() {
		return this.accountStatus;
	}

	@Override
	public IAccountReferenceDto getLinkedAccountReference() {
		return this.linkedAccountReference;
	}

	@Override
	public void setTelephone2(final String telephone2) {
		this.telephone2 = telephone2;
	}

	/**
	 * accountEnabled is a Boolean, so null, false and true are three distinct stored states.
	 */
	@Override
	public void setAccountEnabled(final Boolean accountEnabled) {
		this.accountEnabled = accountEnabled;
	}

	@Override
	public String getConnectivity() {
		return this.connectivity;
	}

	@Override
	public void setAccountCategory(final String accountCategory) {
		this.accountCategory = accountCategory;
	}

	@Override
	public void setAccountLabel(final String accountLabel) {
		this.accountLabel = accountLabel;
	}

	@Override
	public String getCommunicationKey() {
		return this.communicationKey;
	}

	@Override
	public String getAccountCategory() {
		return this.accountCategory;
	}

	@Override
	public void setBalanceTimestamp(final Long balanceTimestamp) {
		this.balanceTimestamp = balanceTimestamp;
	}

	@Override
	public String getSecloadIdHid() {
		return this.secloadIdHid;
	}

	/**
	 * lastSyncTime is untracked, unlike lastModified in the first block, so setting it produces no
	 * registerChange report.
	 */
	@Override
	public void setLastSyncTime(final Long lastSyncTime) {
		this.lastSyncTime = lastSyncTime;
	}

	@Override
	public String getTelephone1() {
		return this.telephone1;
	}

	@Override
	public String getUzs() {
		return this.uzs;
	}

	@Override
	public String getInstallationId() {
		return this.installationId;
	}

	@Override
	public String getAdvisorName() {
		return this.advisorName;
	}

	@Override
	public String getAdvisorPhone() {
		return this.advisorPhone;
	}

	@Override
	public String getAgreedLiquiRate() {
		return this.agreedLiquiRate;
	}

	@Override
	public String getAgreedRate() {
		return this.agreedRate;
	}

	@Override
	public String getAllottedAmount() {
		return this.allottedAmount;
	}

	@Override
	public String getArrears() {
		return this.arrears;
	}

	@Override
	public Long getArrearsAmount() {
		return this.arrearsAmount;
	}

	@Override
	public String getAvailableAmount() {
		return this.availableAmount;
	}

	@Override
	public String getAvalAmount() {
		return this.avalAmount;
	}

	@Override
	public String getAvalFee() {
		return this.avalFee;
	}

	@Override
	public String getBorrowerName() {
		return this.borrowerName;
	}

	@Override
	public String getBranchName() {
		return this.branchName;
	}

	@Override
	public String getChargingAccount() {
		return this.chargingAccount;
	}

	@Override
	public Long getChargingCountry() {
		return this.chargingCountry;
	}

	@Override
	public String getChargingInstitute() {
		return this.chargingInstitute;
	}

	@Override
	public String getCoBorrowerName() {
		return this.coBorrowerName;
	}

	@Override
	public String getCollateral() {
		return this.collateral;
	}

	@Override
	public IAccountReferenceDto getCollectionAcc() {
		return this.collectionAcc;
	}

	@Override
	public String getContractDate() {
		return this.contractDate;
	}

	@Override
	public String getContractNumber() {
		return this.contractNumber;
	}

	@Override
	public String getContractStatus() {
		return this.contractStatus;
	}

	@Override
	public Long getCreditEndRate() {
		return this.creditEndRate;
	}

	@Override
	public String getCreditRate() {
		return this.creditRate;
	}

	@Override
	public String getCreditRateEffectiv() {
		return this.creditRateEffectiv;
	}

	@Override
	public String getCreditRateNominal() {
		return this.creditRateNominal;
	}

	@Override
	public IAccountReferenceDto getCreditorAcc() {
		return this.creditorAcc;
	}

	@Override
	public String getCreditorName() {
		return this.creditorName;
	}

	@Override
	public IAccountReferenceDto getDisbursementAccount() {
		return this.disbursementAccount;
	}

	@Override
	public Long getDurationInMonth() {
		return this.durationInMonth;
	}

	@Override
	public String getEffectiveInterestRate() {
		return this.effectiveInterestRate;
	}

	@Override
	public String getFixedInterestEnd() {
		return this.fixedInterestEnd;
	}

	@Override
	public Long getInstallmentAmount() {
		return this.installmentAmount;
	}

	@Override
	public String getInstallmentCurrency() {
		return this.installmentCurrency;
	}

	@Override
	public String getInsuranceType() {
		return this.insuranceType;
	}

	@Override
	public Long getInterestPaid() {
		return this.interestPaid;
	}

	@Override
	public String getInterestPaymentPeriod() {
		return this.interestPaymentPeriod;
	}

	@Override
	public String getInterestPaymentTerm() {
		return this.interestPaymentTerm;
	}

	@Override
	public String getInterestRate() {
		return this.interestRate;
	}

	@Override
	public String getInterestType() {
		return this.interestType;
	}

	@Override
	public IAccountReferenceDto getInvestAccount() {
		return this.investAccount;
	}

	@Override
	public String getInvestAmountCurrency() {
		return this.investAmountCurrency;
	}

	@Override
	public Long getInvestAmountValue() {
		return this.investAmountValue;
	}

	@Override
	public String getLenderName() {
		return this.lenderName;
	}

	@Override
	public Boolean getLimitation() {
		return this.limitation;
	}

	@Override
	public Long getLimitedUntil() {
		return this.limitedUntil;
	}

	@Override
	public String getLiquiPeriod() {
		return this.liquiPeriod;
	}

	@Override
	public String getLiquiRateValue() {
		return this.liquiRateValue;
	}

	@Override
	public String getLiquiTerm() {
		return this.liquiTerm;
	}

	@Override
	public Long getLoanAmount() {
		return this.loanAmount;
	}

	@Override
	public String getLoanCurrency() {
		return this.loanCurrency;
	}

	@Override
	public Long getLoanEndDate() {
		return this.loanEndDate;
	}

	@Override
	public String getLoanPurpose() {
		return this.loanPurpose;
	}

	@Override
	public String getLoanReference() {
		return this.loanReference;
	}

	@Override
	public Long getLoanStartDate() {
		return this.loanStartDate;
	}

	@Override
	public String getLoanTitle() {
		return this.loanTitle;
	}

	@Override
	public String getLoanType() {
		return this.loanType;
	}

	@Override
	public Long getMaturityTotal() {
		return this.maturityTotal;
	}

	@Override
	public String getMessage() {
		return this.message;
	}

	@Override
	public String getMonthlyRate() {
		return this.monthlyRate;
	}

	@Override
	public Long getNextInstallmentDate() {
		return this.nextInstallmentDate;
	}

	@Override
	public String getPaymentDay() {
		return this.paymentDay;
	}

	@Override
	public String getPaymentFrequency() {
		return this.paymentFrequency;
	}

	@Override
	public String getRate() {
		return this.rate;
	}

	@Override
	public String getRateAmountCurrency() {
		return this.rateAmountCurrency;
	}

	@Override
	public Long getRateAmountValue() {
		return this.rateAmountValue;
	}

	@Override
	public String getRateContains() {
		return this.rateContains;
	}

	@Override
	public Long getRateDay() {
		return this.rateDay;
	}

	@Override
	public String getRatePercent() {
		return this.ratePercent;
	}

	@Override
	public Long getRateRota() {
		return this.rateRota;
	}

	@Override
	public String getRateTime() {
		return this.rateTime;
	}

	@Override
	public Long getRemainingDebt() {
		return this.remainingDebt;
	}

	@Override
	public Long getRepaidAmount() {
		return this.repaidAmount;
	}

	@Override
	public IAccountReferenceDto getRepaymentAccount() {
		return this.repaymentAccount;
	}

	@Override
	public String getRepaymentType() {
		return this.repaymentType;
	}

	@Override
	public IAccountReferenceDto getSettlementAccount() {
		return this.settlementAccount;
	}

	@Override
	public Boolean getSpecialRepaymentAllowed() {
		return this.specialRepaymentAllowed;
	}

	@Override
	public String getStatementText() {
		return this.statementText;
	}

	@Override
	public String getTermText() {
		return this.termText;
	}

	@Override
	public String getTotalAmount() {
		return this.totalAmount;
	}

	@Override
	public String getTransferPeriod() {
		return this.transferPeriod;
	}

	@Override
	public String getTransferTerm() {
		return this.transferTerm;
	}

	/**
	 * Loan setters, like the other untracked ones, store their argument without registerChange or
	 * validation. Amounts given as text, such as allottedAmount and totalAmount, are kept verbatim
	 * with no parsing.
	 */
	@Override
	public void setAdvisorName(final String advisorName) {
		this.advisorName = advisorName;
	}

	@Override
	public void setAdvisorPhone(final String advisorPhone) {
		this.advisorPhone = advisorPhone;
	}

	@Override
	public void setAgreedLiquiRate(final String agreedLiquiRate) {
		this.agreedLiquiRate = agreedLiquiRate;
	}

	@Override
	public void setAgreedRate(final String agreedRate) {
		this.agreedRate = agreedRate;
	}

	@Override
	public void setAllottedAmount(final String allottedAmount) {
		this.allottedAmount = allottedAmount;
	}

	@Override
	public void setArrears(final String arrears) {
		this.arrears = arrears;
	}

	/**
	 * arrears (text) and arrearsAmount (Long) are separate fields with separate setters; neither
	 * is derived from the other.
	 */
	@Override
	public void setArrearsAmount(final Long arrearsAmount) {
		this.arrearsAmount = arrearsAmount;
	}

	@Override
	public void setAvailableAmount(final String availableAmount) {
		this.availableAmount = availableAmount;
	}

	@Override
	public void setAvalAmount(final String avalAmount) {
		this.avalAmount = avalAmount;
	}

	@Override
	public void setAvalFee(final String avalFee) {
		this.avalFee = avalFee;
	}

	@Override
	public void setBorrowerName(final String borrowerName) {
		this.borrowerName = borrowerName;
	}

	@Override
	public void setBranchName(final String branchName) {
		this.branchName = branchName;
	}

	@Override
	public void setChargingAccount(final String chargingAccount) {
		this.chargingAccount = chargingAccount;
	}

	@Override
	public void setChargingCountry(final Long chargingCountry) {
		this.chargingCountry = chargingCountry;
	}

	@Override
	public void setChargingInstitute(final String chargingInstitute) {
		this.chargingInstitute = chargingInstitute;
	}

	@Override
	public void setCoBorrowerName(final String coBorrowerName) {
		this.coBorrowerName = coBorrowerName;
	}

	@Override
	public void setCollateral(final String collateral) {
		this.collateral = collateral;
	}

	@Override
	public void setCollectionAcc(final IAccountReferenceDto collectionAcc) {
		this.collectionAcc = collectionAcc;
	}

	@Override
	public void setContractDate(final String contractDate) {
		this.contractDate = contractDate;
	}

	@Override
	public void setContractNumber(final String contractNumber) {
		this.contractNumber = contractNumber;
	}

	@Override
	public void setContractStatus(final String contractStatus) {
		this.contractStatus = contractStatus;
	}

	/**
	 * creditEndRate is a Long while creditRate, creditRateEffectiv and creditRateNominal are text,
	 * so these rate fields cannot be compared without conversion by the reader.
	 */
	@Override
	public void setCreditEndRate(final Long creditEndRate) {
		this.creditEndRate = creditEndRate;
	}

	@Override
	public void setCreditRate(final String creditRate) {
		this.creditRate = creditRate;
	}

	@Override
	public void setCreditRateEffectiv(final String creditRateEffectiv) {
		this.creditRateEffectiv = creditRateEffectiv;
	}

	@Override
	public void setCreditRateNominal(final String creditRateNominal) {
		this.creditRateNominal = creditRateNominal;
	}

	@Override
	public void setCreditorAcc(final IAccountReferenceDto creditorAcc) {
		this.creditorAcc = creditorAcc;
	}

	@Override
	public void setCreditorName(final String creditorName) {
		this.creditorName = creditorName;
	}

	@Override
	public void setDisbursementAccount(final IAccountReferenceDto disbursementAccount) {
		this.disbursementAccount = disbursementAccount;
	}

	@Override
	public void setDurationInMonth(final Long durationInMonth) {
		this.durationInMonth = durationInMonth;
	}

	@Override
	public void setEffectiveInterestRate(final String effectiveInterestRate) {
		this.effectiveInterestRate = effectiveInterestRate;
	}

	@Override
	public void setFixedInterestEnd(final String fixedInterestEnd) {
		this.fixedInterestEnd = fixedInterestEnd;
	}

	@Override
	public void setInstallmentAmount(final Long installmentAmount) {
		this.installmentAmount = installmentAmount;
	}

	@Override
	public void setInstallmentCurrency(final String installmentCurrency) {
		this.installmentCurrency = installmentCurrency;
	}

	@Override
	public void setInsuranceType(final String insuranceType) {
		this.insuranceType = insuranceType;
	}

	@Override
	public void setInterestPaid(final Long interestPaid) {
		this.interestPaid = interestPaid;
	}

	@Override
	public void setInterestPaymentPeriod(final String interestPaymentPeriod) {
		this.interestPaymentPeriod = interestPaymentPeriod;
	}

	@Override
	public void setInterestPaymentTerm(final String interestPaymentTerm) {
		this.interestPaymentTerm = interestPaymentTerm;
	}

	@Override
	public void setInterestRate(final String interestRate) {
		this.interestRate = interestRate;
	}

	@Override
	public void setInterestType(final String interestType) {
		this.interestType = interestType;
	}

	@Override
	public void setInvestAccount(final IAccountReferenceDto investAccount) {
		this.investAccount = investAccount;
	}

	@Override
	public void setInvestAmountCurrency(final String investAmountCurrency) {
		this.investAmountCurrency = investAmountCurrency;
	}

	/**
	 * An amount and its currency are set by two separate calls. Setting only investAmountValue
	 * leaves investAmountCurrency at its previous value, possibly null, and the same holds for
	 * rateAmountValue and rateAmountCurrency.
	 */
	@Override
	public void setInvestAmountValue(final Long investAmountValue) {
		this.investAmountValue = investAmountValue;
	}

	@Override
	public void setLenderName(final String lenderName) {
		this.lenderName = lenderName;
	}

	@Override
	public void setLimitation(final Boolean limitation) {
		this.limitation = limitation;
	}

	@Override
	public void setLimitedUntil(final Long limitedUntil) {
		this.limitedUntil = limitedUntil;
	}

	@Override
	public void setLiquiPeriod(final String liquiPeriod) {
		this.liquiPeriod = liquiPeriod;
	}

	@Override
	public void setLiquiRateValue(final String liquiRateValue) {
		this.liquiRateValue = liquiRateValue;
	}

	@Override
	public void setLiquiTerm(final String liquiTerm) {
		this.liquiTerm = liquiTerm;
	}

	/**
	 * loanAmount, repaidAmount and remainingDebt are stored independently. Nothing here keeps
	 * remainingDebt equal to loanAmount minus repaidAmount, so a caller that changes one has to
	 * set the others itself.
	 */
	@Override
	public void setLoanAmount(final Long loanAmount) {
		this.loanAmount = loanAmount;
	}

	@Override
	public void setLoanCurrency(final String loanCurrency) {
		this.loanCurrency = loanCurrency;
	}

	/**
	 * Loan dates are Long while contractDate and fixedInterestEnd are text. No check keeps
	 * loanStartDate before loanEndDate.
	 */
	@Override
	public void setLoanEndDate(final Long loanEndDate) {
		this.loanEndDate = loanEndDate;
	}

	@Override
	public void setLoanPurpose(final String loanPurpose) {
		this.loanPurpose = loanPurpose;
	}

	@Override
	public void setLoanReference(final String loanReference) {
		this.loanReference = loanReference;
	}

	@Override
	public void setLoanStartDate(final Long loanStartDate) {
		this.loanStartDate = loanStartDate;
	}

	@Override
	public void setLoanTitle(final String loanTitle) {
		this.loanTitle = loanTitle;
	}

	@Override
	public void setLoanType(final String loanType) {
		this.loanType = loanType;
	}

	@Override
	public void setMaturityTotal(final Long maturityTotal) {
		this.maturityTotal = maturityTotal;
	}

	@Override
	public void setMessage(final String message) {
		this.message = message;
	}

	@Override
	public void setMonthlyRate(final String monthlyRate) {
		this.monthlyRate = monthlyRate;
	}

	@Override
	public void setNextInstallmentDate(final Long nextInstallmentDate) {
		this.nextInstallmentDate = nextInstallmentDate;
	}

	@Override
	public void setPaymentDay(final String paymentDay) {
		this.paymentDay = paymentDay;
	}

	@Override
	public void setPaymentFrequency(final String paymentFrequency) {
		this.paymentFrequency = paymentFrequency;
	}

	/**
	 * productCode is independent of productName in the tracked block; changing one leaves the
	 * other as it was.
	 */
	@Override
	public void setProductCode(final String productCode) {
		this.productCode = productCode;
	}

	@Override
	public void setRate(final String rate) {
		this.rate = rate;
	}

	@Override
	public void setRateAmountCurrency(final String rateAmountCurrency) {
		this.rateAmountCurrency = rateAmountCurrency;
	}

	@Override
	public void setRateAmountValue(final Long rateAmountValue) {
		this.rateAmountValue = rateAmountValue;
	}

	@Override
	public void setRateContains(final String rateContains) {
		this.rateContains = rateContains;
	}

	@Override
	public void setRateDay(final Long rateDay) {
		this.rateDay = rateDay;
	}

	@Override
	public void setRatePercent(final String ratePercent) {
		this.ratePercent = ratePercent;
	}

	@Override
	public void setRateRota(final Long rateRota) {
		this.rateRota = rateRota;
	}

	@Override
	public void setRateTime(final String rateTime) {
		this.rateTime = rateTime;
	}

	@Override
	public void setRemainingDebt(final Long remainingDebt) {
		this.remainingDebt = remainingDebt;
	}

	@Override
	public void setRepaidAmount(final Long repaidAmount) {
		this.repaidAmount = repaidAmount;
	}

	@Override
	public void setRepaymentAccount(final IAccountReferenceDto repaymentAccount) {
		this.repaymentAccount = repaymentAccount;
	}

	@Override
	public void setRepaymentType(final String repaymentType) {
		this.repaymentType = repaymentType;
	}

	@Override
	public void setSettlementAccount(final IAccountReferenceDto settlementAccount) {
		this.settlementAccount = settlementAccount;
	}

	/**
	 * specialRepaymentAllowed, like limitation, is a Boolean, so null is stored as a third state
	 * distinct from false.
	 */
	@Override
	public void setSpecialRepaymentAllowed(final Boolean specialRepaymentAllowed) {
		this.specialRepaymentAllowed = specialRepaymentAllowed;
	}

	@Override
	public void setStatementText(final String statementText) {
		this.statementText = statementText;
	}

	@Override
	public void setTermText(final String termText) {
		this.termText = termText;
	}

	@Override
	public void setTotalAmount(final String totalAmount) {
		this.totalAmount = totalAmount;
	}

	@Override
	public void setTransferPeriod(final String transferPeriod) {
		this.transferPeriod = transferPeriod;
	}

	@Override
	public void setTransferTerm(final String transferTerm) {
		this.transferTerm = transferTerm;
	}

	@Override
	public String getSubAccKind() {
		return this.subAccKind;
	}

	@Override
	public void setSubAccKind(final String subAccKind) {
		this.subAccKind = subAccKind;
	}

	@Override
	public String getBankCodeNumber() {
		return this.bankCodeNumber;
	}

	@Override
	public String getSaldoCurrency() {
		return this.saldoCurrency;
	}

	@Override
	public Long getSaldoDate() {
		return this.saldoDate;
	}

	/**
	 * Both this setter and setBlz end here, so whichever runs last decides the value
	 * getBankCodeNumber returns.
	 */
	@Override
	public void setBankCodeNumber(final String bankCodeNumber) {
		this.bankCodeNumber = bankCodeNumber;
	}

	@Override
	public void setSaldoCurrency(final String saldoCurrency) {
		this.saldoCurrency = saldoCurrency;
	}

	/**
	 * saldoDate and saldoCurrency are set independently, so one can be filled while the other is
	 * still null.
	 */
	@Override
	public void setSaldoDate(final Long saldoDate) {
		this.saldoDate = saldoDate;
	}
}
