package app.core;

import com.jaldavik.mobile.android.banking.api.IBaseDto;

public class AddressDtoImpl extends AddressBase implements ProfileData {

	public String nameAddition;
	public String street;
	public String houseNumber;
	public String postalCode;
	public String city;
	public String countryName;
	public String region;
	public Long countryIndicator;
	public Boolean primary;
	public Long localId;
	public Long remoteId;
	public String name;
	
	@Override
	public void setName(String str) {
		if (str != null && str.length() == 0) {
			str = null;
		}
		trackChange(AccountTypeCodes.credit, this.name, str);
		this.name = str;
	}

	@Override
	public void setCountryName(String str) {
		trackChange(AccountTypeCodes.credit, countryName, str);
		countryName = str;
	}

	@Override
	public String getCity() {
		return city;
	}

	@Override
	public void setStreet(String str) {
		if (str != null && str.length() == 0) {
			str = null;
		}
		trackChange(AccountTypeCodes.credit, street, str);
		street = str;
	}

	@Override
	public Long getLocalId() {
		return localId;
	}

	@Override
	public void setRegion(String str) {
		if (str != null && str.length() == 0) {
			str = null;
		}
		trackChange(AccountTypeCodes.credit, region, str);
		region = str;
	}

	@Override
	public String getCountryName() {
		return countryName;
	}

	@Override
	public Boolean getPrimary() {
		return primary;
	}

	@Override
	public String getHouseNumber() {
		return houseNumber;
	}

	@Override
	public Long getRemoteId() {
		return remoteId;
	}

	@Override
	public void setHouseNumber(String str) {
		if (str != null && str.length() == 0) {
			str = null;
		}
		trackChange(AccountTypeCodes.credit, houseNumber, str);
		houseNumber = str;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public Long getCountryIndicator() {
		return countryIndicator;
	}

	@Override
	public Class<? extends IBaseDto> getImplementedDtoInterface() {
		return ProfileData.class;
	}

	@Override
	public void setRemoteId(Long l) {
		trackChange(AccountTypeCodes.credit, this.remoteId, l);
		this.remoteId = l;
	}

	@Override
	public void setLocalId(Long l) {
		trackChange(AccountTypeCodes.credit, localId, l);
		localId = l;
	}

	@Override
	public void setPostalCode(String str) {
		if (str != null && str.length() == 0) {
			str = null;
		}
		trackChange(AccountTypeCodes.credit, postalCode, str);
		postalCode = str;
	}

	@Override
	public void setPrimary(Boolean bl) {
		trackChange(AccountTypeCodes.credit, primary, bl);
		primary = bl;
	}

	@Override
	public String getPostalCode() {
		return postalCode;
	}

	@Override
	public void setCity(String str) {
		if (str != null && str.length() == 0) {
			str = null;
		}
		trackChange(AccountTypeCodes.credit, city, str);
		city = str;
	}

	@Override
	public String getNameAddition() {
		return nameAddition;
	}

	@Override
	public void setCountryIndicator(Long value) {
		trackChange(AccountTypeCodes.credit, countryIndicator, value);
		countryIndicator = value;
	}

	@Override
	public void setNameAddition(String str) {
		if (str != null && str.length() == 0) {
			str = null;
		}
		trackChange(AccountTypeCodes.credit, nameAddition, str);
		nameAddition = str;
	}

	@Override
	public String getStreet() {
		return street;
	}
	
	@Override
	public String getRegion() {
		return region;
	}

	public String addressLine;
	public String phoneNumber;
	public String bankName;
	public Long accountNumber2;
	public String accountHolder;
	public Boolean active;
	public Long customerId;
	public String currency3;
	public Long bankId;
	public String title4;
	public String email;

	@Override
	public void setAddressLine(final String addressLine) {
		this.addressLine = addressLine;
	}

	@Override
	public String getPhoneNumber() {
		return this.phoneNumber;
	}

	@Override
	public void setPhoneNumber(final String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	@Override
	public String getBankName() {
		return this.bankName;
	}

	@Override
	public void setBankName(final String bankName) {
		this.bankName = bankName;
	}

	@Override
	public Long getAccountNumber2() {
		return this.accountNumber2;
	}

	@Override
	public void setAccountNumber2(final String accountNumber2) {
		this.accountNumber2 = (accountNumber2 != null) ? Long.valueOf(accountNumber2) : null;
	}

	@Override
	public String getAccountHolder() {
		return this.accountHolder;
	}

	@Override
	public Boolean getActive() {
		return this.active;
	}

	@Override
	public String getCurrency() {
		return this.currency;
	}

	@Override
	public Long getCustomerId() {
		return this.customerId;
	}

	@Override
	public void setCurrency3(final String currency3) {
		this.currency3 = currency3;
	}

	@Override
	public String getCurrency3() {
		return this.currency3;
	}

	@Override
	public String getTitle() {
		return this.title;
	}

	@Override
	public void setCustomerId(final Long customerId) {
		this.customerId = customerId;
	}

	@Override
	public void setBankId(final Long bankId) {
		this.bankId = bankId;
	}

	@Override
	public Long getBankId() {
		return this.bankId;
	}

	@Override
	public void setTitle4(final String title4) {
		this.title4 = title4;
	}

	@Override
	public void setActive(final Boolean active) {
		this.active = active;
	}

	@Override
	public void setEmail(final String email) {
		this.email = email;
	}

	@Override
	public String getEmail() {
		return this.email;
	}

	@Override
	public String getAddressLine() {
		return this.addressLine;
	}
}
