package app.core;

import com.jaldavik.mobile.android.banking.api.IAccountReferenceDto;

/**
 * Account record exposed as getters and setters on top of AccountBase. Numeric and flag values are
 * boxed Long or Boolean, so any of them may be null and must be checked before unboxing.
 */
public interface AccountInfo extends AccountBase {

	String getDisplayName();

	String getAccountLabel();

	Long getOwnerId();

	/**
	 * Balance, creation, sync and validity times are all Long values; this interface fixes no unit
	 * for them.
	 */
	Long getBalanceTimestamp();

	Long getCreationTime();

	Long getSortIndex();

	Long getCustomerId();

	void setCustomerId(Long customerId);

	void setOwnerId(Long ownerId);

	void setSortIndex(Long sortIndex);

	String getAccountNumber();

	void setAccountNumber(String accountNumber);

	String getAccountSubCode();

	void setAccountSubCode(String acctSubCode);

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
	 * The productive flag is set as a Long, not a Boolean.
	 */
	void setProductive(Long isProductive);

	void setUzs(String isUZS);

	void setSecloadIdHid(String secloadIdHid);

	/**
	 * Parent, owning entity and linked account are three separate IAccountReferenceDto references,
	 * each with its own getter and setter.
	 */
	IAccountReferenceDto getOwningEntityReference();

	Long getAccountTypeId();

	void setEmail(String mail);

	String getIbanNo();

	void setAccountId(Long id);

	String getBic();

	void setBic(String bic);

	String getAccountCurrency();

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

	void setAccountStatus(String status);

	String getAccountStatus();

	IAccountReferenceDto getLinkedAccountReference();

	Long getAccountId();

	void setTelephone2(String telephone2);

	void setValidFrom(Long validFrom);

	Long getValidFrom();

	void setAccountEnabled(Boolean enabled);

	String getConnectivity();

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
}
