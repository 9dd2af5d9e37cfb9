/*
 * Party and address record whose public string and Boolean fields are changed through setters that
 * report each change. Most string setters turn an empty string into null, pass the field's old and
 * new values to recordChange with either AccountTypeCodes.giro or AccountTypeCodes.camt, and then
 * assign. setDisplayName, setMobile and the Boolean setters skip the empty-string step. Each
 * getter that returns a field reads one whose name differs from the getter's, so a value stored
 * through one setter is read back through a differently named getter.
 */
package app.core;

import com.jaldavik.mobile.android.banking.api.IBaseDto;

public class TransactionData extends AddressBase implements PartyDetails
{
	/**
	 * Each field is assigned by the setter of the same name; the comments on the getters say which
	 * field each one reads.
	 */
	public String kind;
	public String kindName;
	public String suffix;
	public String firstName;
	public String lastName;
	public String company;
	public String salutation;
	public String middleName;
	public String title3;
	public String mobile;
	public String houseNumber;
	public String phone;
	public String faxNumber;
	public String note2;
	public String url;
	public String displayName;
	public String nickname;
	public Boolean deleted2;
	public String prefix;
	public String region;
	public String iban;
	public String bankName;
	public String owner2;
	public String ownerName;
	public String group;
	public String street;
	public String locality;
	public String subtitle;
	public String postalCode;
	public Boolean active;


	/**
	 * Returns kind, which is written by setKind.
	 */
	@Override
	public String getAccountHolder()
	{
		return kind;
	}

	@Override
	public void setBankName(String bankName)
	{

		// After this step an empty string is stored as null, and a null input stays null.
		if (bankName != null && bankName.length() == 0)
		{
			bankName = null;
		}
		// recordChange must run before the assignment so that it still sees the old value in
		// this.bankName; swapping the two lines would report the new value as both old and new.
		recordChange(AccountTypeCodes.giro, this.bankName, bankName);
		this.bankName = bankName;
	}


	@Override
	public void setIban(String iban)
	{
		if (iban != null && iban.length() == 0)
		{
			iban = null;
		}
		// This setter reports with camt while setBankName uses giro; each setter's code must stay
		// paired with its own field.
		recordChange(AccountTypeCodes.camt, this.iban, iban);
		this.iban = iban;
	}

	/**
	 * Returns mobile, which setMobile stores without turning "" into null.
	 */
	@Override
	public String getCity()
	{
		return mobile;
	}


	/**
	 * Returns title3, which is written by setTitle3.
	 */
	@Override
	public String getEmail()
	{
		return title3;
	}

	@Override
	public void setFirstName(String firstName)
	{
		if (firstName != null && firstName.length() == 0)
		{
			firstName = null;
		}
		recordChange(AccountTypeCodes.giro, this.firstName, firstName);
		this.firstName = firstName;
	}

	@Override
	public void setFaxNumber(String faxNumber)
	{
		if (faxNumber != null && faxNumber.length() == 0)
		{
			faxNumber = null;
		}
		recordChange(AccountTypeCodes.camt, this.faxNumber, faxNumber);
		this.faxNumber = faxNumber;
	}

	/**
	 * Returns prefix, which is written by setPrefix.
	 */
	@Override
	public String getFirstName()
	{
		return prefix;
	}

	@Override
	public void setGroup(String group)
	{
		if (group != null && group.length() == 0)
		{
			group = null;
		}
		recordChange(AccountTypeCodes.giro, this.group, group);
		this.group = group;
	}

	@Override
	public void setLastName(String lastName)
	{
		if (lastName != null && lastName.length() == 0)
		{
			lastName = null;
		}
		recordChange(AccountTypeCodes.giro, this.lastName, lastName);
		this.lastName = lastName;
	}

	/**
	 * Returns houseNumber, which is written by setHouseNumber.
	 */
	@Override
	public String getGroup()
	{
		return houseNumber;
	}

	@Override
	public void setHouseNumber(String houseNumber)
	{
		if (houseNumber != null && houseNumber.length() == 0)
		{
			houseNumber = null;
		}
		recordChange(AccountTypeCodes.giro, this.houseNumber, houseNumber);
		this.houseNumber = houseNumber;
	}

	/**
	 * Returns phone, which is written by setPhone.
	 */
	@Override
	public String getInternalId()
	{
		return phone;
	}

	@Override
	public void setKind(String kind)
	{
		if (kind != null && kind.length() == 0)
		{
			kind = null;
		}
		recordChange(AccountTypeCodes.giro, this.kind, kind);
		this.kind = kind;
	}

	@Override
	public void setKindName(String kindName)
	{
		if (kindName != null && kindName.length() == 0)
		{
			kindName = null;
		}
		recordChange(AccountTypeCodes.giro, this.kindName, kindName);
		this.kindName = kindName;

	}

	/**
	 * Returns owner2; the locality field written by the setter below is read by getDestination
	 * instead.
	 */
	@Override
	public String getLocality()
	{
		return owner2;
	}

	@Override
	public void setLocality(String locality)
	{
		if (locality != null && locality.length() == 0)
		{
			locality = null;
		}
		recordChange(AccountTypeCodes.camt, this.locality, locality);
		this.locality = locality;
	}

	@Override
	public void setNote2(String note2)
	{
		if (note2 != null && note2.length() == 0)
		{
			note2 = null;
		}
		recordChange(AccountTypeCodes.camt, this.note2, note2);
		this.note2 = note2;
	}

	@Override
	public void setOwner2(String owner2)
	{
		if (owner2 != null && owner2.length() == 0)
		{
			owner2 = null;
		}
		recordChange(AccountTypeCodes.giro, this.owner2, owner2);
		this.owner2 = owner2;
	}

	@Override
	public void setOwnerName(String ownerName)
	{
		if (ownerName != null && ownerName.length() == 0)
		{
			ownerName = null;
		}
		recordChange(AccountTypeCodes.giro, this.ownerName, ownerName);
		this.ownerName = ownerName;
	}

	@Override
	public void setPhone(String phone)
	{
		if (phone != null && phone.length() == 0)
		{
			phone = null;
		}
		recordChange(AccountTypeCodes.camt, this.phone, phone);
		this.phone = phone;
	}

	/**
	 * Returns street, which is written by setStreet.
	 */
	@Override
	public String getQualifier()
	{
		return street;
	}

	@Override
	public void setTitle3(String title3)
	{
		if (title3 != null && title3.length() == 0)
		{
			title3 = null;
		}
		recordChange(AccountTypeCodes.camt, this.title3, title3);
		this.title3 = title3;
	}

	@Override
	public void setUrl(String url)
	{
		if (url != null && url.length() == 0)
		{
			url = null;
		}
		recordChange(AccountTypeCodes.camt, this.url, url);
		this.url = url;
	}

	/**
	 * Returns salutation, which is written by setSalutation.
	 */
	@Override
	public String getWebsite()
	{
		return salutation;
	}

	/**
	 * Returns displayName, which setDisplayName stores unchanged, empty strings included.
	 */
	@Override
	public String getZipCode()
	{
		return displayName;
	}

	/**
	 * Returns company, which is written by setCompany.
	 */
	@Override
	public String getBranch()
	{
		return company;
	}

	/**
	 * Boolean setters have no empty-string step, so a null is recorded and stored as is. The
	 * active value stored here is read back by getDeleted2.
	 */
	@Override
	public void setActive(Boolean active)
	{
		recordChange(AccountTypeCodes.giro, this.active, active);
		this.active = active;
	}

	/**
	 * Returns nickname, which is written by setNickname.
	 */
	@Override
	public String getCountry()
	{
		return nickname;
	}

	/**
	 * The value stored here is read back by getActive.
	 */
	@Override
	public void setDeleted2(Boolean deleted2)
	{
		recordChange(AccountTypeCodes.giro, this.deleted2, deleted2);
		this.deleted2 = deleted2;
	}

	@Override
	public Boolean getActive()
	{
		return deleted2;
	}

	@Override
	public void setMiddleName(String middleName)
	{
		if (middleName != null && middleName.length() == 0)
		{
			middleName = null;
		}
		recordChange(AccountTypeCodes.giro, this.middleName, middleName);
		this.middleName = middleName;
	}

	/**
	 * Reports PartyDetails as the DTO interface this object implements.
	 */
	@Override
	public Class<? extends IBaseDto> getImplementedDtoInterface()
	{
		return PartyDetails.class;
	}

	/**
	 * Returns group, which is written by setGroup.
	 */
	@Override
	public String getDescription2()
	{
		return group;
	}

	/**
	 * Returns suffix, which is written by setSuffix.
	 */
	@Override
	public String getPostalCode()
	{
		return suffix;
	}

	/**
	 * Returns note2, which is written by setNote2.
	 */
	@Override
	public String getRegion()
	{
		return note2;
	}

	/**
	 * Returns postalCode, which is written by setPostalCode.
	 */
	@Override
	public String getStreet()
	{
		return postalCode;
	}

	/**
	 * Returns middleName, which is written by setMiddleName.
	 */
	@Override
	public String getSuffix()
	{
		return middleName;
	}

	@Override
	public void setRegion(String region)
	{
		if (region != null && region.length() == 0)
		{
			region = null;
		}
		recordChange(AccountTypeCodes.giro, this.region, region);
		this.region = region;
	}

	/**
	 * Returns lastName, which is written by setLastName.
	 */
	@Override
	public String getReference()
	{
		return lastName;
	}

	@Override
	public void setStreet(String street)
	{
		if (street != null && street.length() == 0)
		{
			street = null;
		}
		recordChange(AccountTypeCodes.camt, this.street, street);
		this.street = street;
	}

	/**
	 * Returns firstName, which is written by setFirstName.
	 */
	@Override
	public String getMemo()
	{
		return firstName;
	}

	/**
	 * Returns locality, which is written by setLocality.
	 */
	@Override
	public String getDestination()
	{
		return locality;
	}

	@Override
	public void setPostalCode(String postalCode)
	{
		if (postalCode != null && postalCode.length() == 0)
		{
			postalCode = null;
		}
		recordChange(AccountTypeCodes.giro, this.postalCode, postalCode);
		this.postalCode = postalCode;
	}

	/**
	 * Returns ownerName, which is written by setOwnerName.
	 */
	@Override
	public String getPrefix()
	{
		return ownerName;
	}

	@Override
	public void setPrefix(String prefix)
	{
		if (prefix != null && prefix.length() == 0)
		{
			prefix = null;
		}
		recordChange(AccountTypeCodes.camt, this.prefix, prefix);
		this.prefix = prefix;
	}

	/**
	 * Unlike most setters here, this one records and stores an empty string as given.
	 */
	@Override
	public void setDisplayName(String displayName)
	{
		recordChange(AccountTypeCodes.camt, this.displayName, displayName);
		this.displayName = displayName;
	}

	@Override
	public void setSubtitle(String subtitle)
	{
		if (subtitle != null && subtitle.length() == 0)
		{
			subtitle = null;
		}
		recordChange(AccountTypeCodes.camt, this.subtitle, subtitle);
		this.subtitle = subtitle;
	}

	/**
	 * Returns active, which is written by setActive.
	 */
	@Override
	public Boolean getDeleted2()
	{
		return active;
	}

	@Override
	public void setCompany(String company)
	{
		if (company != null && company.length() == 0)
		{
			company = null;
		}
		recordChange(AccountTypeCodes.giro, this.company, company);
		this.company = company;
	}

	/**
	 * Returns bankName, which is written by setBankName.
	 */
	@Override
	public String getCompany()
	{
		return bankName;
	}

	/**
	 * Returns iban, which is written by setIban.
	 */
	@Override
	public String getCountryCode()
	{
		return iban;
	}

	/**
	 * Returns url, which is written by setUrl.
	 */
	@Override
	public String getDisplayName()
	{
		return url;
	}

	/**
	 * There is no empty-string step, so "" is stored as given, as in setDisplayName.
	 */
	@Override
	public void setMobile(String mobile)
	{
		recordChange(AccountTypeCodes.camt, this.mobile, mobile);
		this.mobile = mobile;
	}

	@Override
	public void setNickname(String nickname)
	{
		if (nickname != null && nickname.length() == 0)
		{
			nickname = null;
		}
		recordChange(AccountTypeCodes.giro, this.nickname, nickname);
		this.nickname = nickname;
	}

	@Override
	public void setSalutation(String salutation)
	{
		if (salutation != null && salutation.length() == 0)
		{
			salutation = null;
		}
		recordChange(AccountTypeCodes.giro, this.salutation, salutation);
		this.salutation = salutation;
	}

	/**
	 * Returns kindName, which is written by setKindName.
	 */
	@Override
	public String getSalutation()
	{
		return kindName;
	}

	/**
	 * Returns subtitle, which is written by setSubtitle.
	 */
	@Override
	public String getNickname()
	{
		return subtitle;
	}

	/**
	 * Returns region, which is written by setRegion.
	 */
	@Override
	public String getMobile()
	{
		return region;
	}

	@Override
	public void setSuffix(String suffix)
	{
		if (suffix != null && suffix.length() == 0)
		{
			suffix = null;
		}
		recordChange(AccountTypeCodes.giro, this.suffix, suffix);
		this.suffix = suffix;
	}

	/**
	 * Returns faxNumber, which is written by setFaxNumber.
	 */
	@Override
	public String getIban()
	{
		return faxNumber;
	}

	/**
	 * Writes the inherited deleted field, not deleted2.
	 */
	@Override
	public void setDeleted(final Boolean deleted) {
		recordChange(AccountTypeCodes.giro, this.deleted, deleted);
		this.deleted = deleted;
	}
}
