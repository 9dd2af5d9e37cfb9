package app.core;

import com.jaldavik.mobile.android.banking.api.IAccountReferenceDto;
import com.jaldavik.mobile.android.banking.api.IBaseDto;

/**
 * Account DTO whose setters report every change through registerChange, tagged STANDARD or MINOR
 * per field, before storing the new value. The fields are public, so assigning them directly
 * records no change.
 */
public class AccountDto5 extends BankAccountDto implements AccountInfo {
	public IAccountReferenceDto primaryAccountRef;
	public IAccountReferenceDto accountRef;
	public IAccountReferenceDto secondaryAccountRef;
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
	 * Numeric values are boxed Longs, so each may be null when unset.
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
	 * All fields start null; nothing is registered until a setter runs.
	 */
	public AccountDto5() {
		
	}
	
	/**
	 * Reports AccountInfo as the DTO contract this class fulfils.
	 */
	@Override
	public Class<? extends IBaseDto> getImplementedDtoInterface() {
		return AccountInfo.class;
	}
	
	@Override
	public String getDisplayName() {
		return this.displayName;
	}
	
	@Override
	public void setDisplayName(final String displayName) {
		// The old value has to be read before the assignment below; swapping the two lines would
		// pass the new value as both old and new.
		this.registerChange(ChangeType.STANDARD, this.displayName, displayName);
		this.displayName = displayName;
	}
	
	@Override
	public String getCategory() {
		return this.category;
	}
	
	@Override
	public void setCategory(final String category) {
		this.registerChange(ChangeType.STANDARD, this.category, category);
		this.category = category;
	}
	
	@Override
	public String getAlias() {
		return this.alias;
	}
	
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
	
	@Override
	public void setComment(final String comment) {
		// Comment counts as a MINOR change, unlike the display and naming fields.
		this.registerChange(ChangeType.MINOR, this.comment, comment);
		this.comment = comment;
	}
	
	@Override
	public String getPriority() {
		return this.priority;
	}
	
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
		// Notes is registered as STANDARD, while memo, remark and comment are MINOR.
		this.registerChange(ChangeType.STANDARD, this.notes, notes);
		this.notes = notes;
	}
	
	@Override
	public String getInstitution() {
		return this.institution;
	}
	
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
		// Extra and remark are MINOR, grouped with comment and memo.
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
	
	@Override
	public void setPortalUrl(final String portalUrl) {
		// The URL is stored as given; this setter does no validation.
		this.registerChange(ChangeType.STANDARD, this.portalUrl, portalUrl);
		this.portalUrl = portalUrl;
	}
	
	@Override
	public Boolean getFlagValue() {
		return this.flagValue;
	}
	
	@Override
	public void setFlagValue(final Boolean flagValue) {
		// Null is accepted and registered like any other value.
		this.registerChange(ChangeType.STANDARD, this.flagValue, flagValue);
		this.flagValue = flagValue;
	}
	
	@Override
	public IAccountReferenceDto getPrimaryAccountRef() {
		return this.primaryAccountRef;
	}
	
	@Override
	public void setPrimaryAccountRef(final IAccountReferenceDto primaryAccountRef) {
		// Only the primary reference is MINOR; accountRef and secondaryAccountRef register
		// STANDARD changes.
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
		// The SEPA note is MINOR.
		this.registerChange(ChangeType.MINOR, this.sepaNote, sepaNote);
		this.sepaNote = sepaNote;
	}
	
	@Override
	public Long getEndDate() {
		return this.endDate;
	}
	
	@Override
	public void setEndDate(final Long endDate) {
		// End date is MINOR, while validFrom is STANDARD.
		this.registerChange(ChangeType.MINOR, this.endDate, endDate);
		this.endDate = endDate;
	}
	
	@Override
	public Long getBalanceId() {
		return this.balanceId;
	}
	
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
		// Reserve and minorValue are MINOR; the limits, overdraft and balance id are STANDARD.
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
	
	@Override
	public void setParentId(final Long parentId) {
		// Parent id is MINOR, unlike balanceId.
		this.registerChange(ChangeType.MINOR, this.parentId, parentId);
		this.parentId = parentId;
	}
	
	@Override
	public Long getCreditLimit() {
		return this.creditLimit;
	}
	
	@Override
	public void setCreditLimit(final Long creditLimit) {
		// Credit limit, balance limit and overdraft all register STANDARD changes.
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
		// Description is STANDARD, unlike comment, memo and remark, which are MINOR.
		this.registerChange(ChangeType.STANDARD, this.description, description);
		this.description = description;
	}
	
	@Override
	public String getStatus() {
		return this.status;
	}
	
	@Override
	public void setStatus(final String status) {
		// Status is MINOR, so status updates are tagged with the lower change type.
		this.registerChange(ChangeType.MINOR, this.status, status);
		this.status = status;
	}
	
	@Override
	public Long getLastModified() {
		return this.lastModified;
	}
	
	@Override
	public void setLastModified(final Long lastModified) {
		// lastModified changes are registered like any other field, as MINOR.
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
		// Footer, title text and hint are MINOR; label is STANDARD.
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
}
