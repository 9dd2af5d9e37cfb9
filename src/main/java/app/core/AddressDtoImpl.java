/*
 * Holds an address record plus contact and bank fields behind the ProfileData interface. Setters
 * for the address fields pass the old and new value to trackChange from AddressBase, tagged with
 * AccountTypeCodes.credit, before assigning. The text fields among them first turn an empty string
 * into null. The later block of fields, from addressLine onward, is set by plain assignment with
 * no tracking. Getters return the stored field directly.
 */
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
	public void setName(String name) {
		// Empty input becomes null before tracking, so the field never holds "" and trackChange
		// sees null as the new value; street, region, houseNumber, postalCode, city and
		// nameAddition follow the same rule.
		if (name != null && name.length() == 0) {
			name = null;
		}
		// trackChange must run before the assignment because it reads this.name as the old value;
		// swapping the two lines would pass the new value as both old and new.
		trackChange(AccountTypeCodes.credit, this.name, name);
		this.name = name;
	}

	@Override
	public void setCountryName(String countryName) {
		// countryName skips the empty-to-null step, so an empty string is stored and tracked as it
		// is.
		trackChange(AccountTypeCodes.credit, this.countryName, countryName);
		this.countryName = countryName;
	}

	@Override
	public String getCity() {
		return city;
	}

	@Override
	public void setStreet(String street) {
		if (street != null && street.length() == 0) {
			street = null;
		}
		trackChange(AccountTypeCodes.credit, this.street, street);
		this.street = street;
	}

	@Override
	public Long getLocalId() {
		return localId;
	}

	@Override
	public void setRegion(String region) {
		if (region != null && region.length() == 0) {
			region = null;
		}
		trackChange(AccountTypeCodes.credit, this.region, region);
		this.region = region;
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
	public void setHouseNumber(String houseNumber) {
		if (houseNumber != null && houseNumber.length() == 0) {
			houseNumber = null;
		}
		trackChange(AccountTypeCodes.credit, this.houseNumber, houseNumber);
		this.houseNumber = houseNumber;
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
	public void setRemoteId(Long remoteId) {
		// Identifier changes go through trackChange just like the address text, but null and any
		// Long are taken without normalization.
		trackChange(AccountTypeCodes.credit, this.remoteId, remoteId);
		this.remoteId = remoteId;
	}

	@Override
	public void setLocalId(Long localId) {
		trackChange(AccountTypeCodes.credit, this.localId, localId);
		this.localId = localId;
	}

	@Override
	public void setPostalCode(String postalCode) {
		if (postalCode != null && postalCode.length() == 0) {
			postalCode = null;
		}
		trackChange(AccountTypeCodes.credit, this.postalCode, postalCode);
		this.postalCode = postalCode;
	}

	@Override
	public void setPrimary(Boolean primary) {
		trackChange(AccountTypeCodes.credit, this.primary, primary);
		this.primary = primary;
	}

	@Override
	public String getPostalCode() {
		return postalCode;
	}

	@Override
	public void setCity(String city) {
		if (city != null && city.length() == 0) {
			city = null;
		}
		trackChange(AccountTypeCodes.credit, this.city, city);
		this.city = city;
	}

	@Override
	public String getNameAddition() {
		return nameAddition;
	}

	@Override
	public void setCountryIndicator(Long value) {
		// Same tracking pattern as the other setters: the current countryIndicator is read as the
		// old value before it is replaced.
		trackChange(AccountTypeCodes.credit, countryIndicator, value);
		countryIndicator = value;
	}

	@Override
	public void setNameAddition(String nameAddition) {
		if (nameAddition != null && nameAddition.length() == 0) {
			nameAddition = null;
		}
		trackChange(AccountTypeCodes.credit, this.nameAddition, nameAddition);
		this.nameAddition = nameAddition;
	}

	@Override
	public String getStreet() {
		return street;
	}
	
	@Override
	public String getRegion() {
		return region;
	}

	/**
	 * None of the setters for the fields below call trackChange, so changing them is not recorded
	 * the way the address fields above are.
	 */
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
		// Parses with Long.valueOf: null gives null, "00123" gives 123 so leading zeros are lost,
		// and an empty or non-numeric string such as "12a" throws NumberFormatException to the
		// caller.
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
