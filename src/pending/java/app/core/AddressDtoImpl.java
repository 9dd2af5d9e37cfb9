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

}
