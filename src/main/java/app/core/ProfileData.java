package app.core;

/**
 * Diese Klasse dient dazu alle Profildaten
 * zu speichern.
 */
public interface ProfileData extends AccountDetails {
	
	/**
	 * This setter sets the AddressLine of the Profile
	 * @param addressLine The addressLine to be set.
	 */
	void setAddressLine(String addressLine);
	
	/**
	 * Gets the PhoneNumber.
	 * @return The phonenumber.
	 */
	String getPhoneNumber();
	
	/**
	 * Sets the Phone Number.
	 * @param phoneNumber The Number.
	 */
	void setPhoneNumber(String phoneNumber);
	
	/**
	 * Returns the Bankname.
	 * @return The bankname.
	 */
	String getBankName();
	
	/**
	 * Sets the Bankname.
	 * @param bankName The bankname to be set.
	 */
	void setBankName(String bankName);

	/**
	 * Gets the account number as a Long. The matching setter takes a String, so a value read here
	 * cannot be passed straight back to setAccountNumber2.
	 */
	Long getAccountNumber2();

    /**
     * Sets the account number from a String, while getAccountNumber2 reports it as a Long. Any
     * conversion between the two forms is left to the implementing class.
     */
    void setAccountNumber2(String accountNumber);
	
	/**
	 * This returns the account holder
	 * @return The account holder
	 */
	String getAccountHolder();
	
	/**
	 * This gets the activeness.
	 * @return The activeness.
	 */
	Boolean getActive();
	
	/**
	 * This gets the set currency
	 * @return The currency
	 */
	String getCurrency();
	
	/**
	 * This gets the ID of the customer
	 * @return The customer ID
	 */
	Long getCustomerId();
	
	/**
	 * This sets the currency of the profile
	 * @param currency the currency of the profile
	 */
	void setCurrency3(String currency);

	String getCurrency3();
	
	/**
	 * This gets the title of the Profile
	 * @return The title of the profile
	 */
	String getTitle();
	
	/**
	 * This gets the Country Indicator.
	 * @return The Country Indicator.
	 */
	Long getCountryIndicator();
	
	/**
	 * This sets the Customer ID.
	 * @param customerId The customerid to set
	 */
	void setCustomerId(Long customerId);
	
	/**
	 * This sets the bank id.
	 * @param bankId The bank ID.
	 */
	void setBankId(Long bankId);

	Long getBankId();
	
	/**
	 * This sets the title of the Profile.
	 * @param title The Title to set
	 */
	void setTitle4(String title);
	
	/**
	 * This sets the activeness of the profile.
	 * @param active The activeness of the profile
	 */
	void setActive(Boolean active);
	
	/**
	 * This sets the EMail of the profile.
	 * @param email The email to be set
	 */
	void setEmail(String email);
	
	/**
	 * This gets the Email.
	 * @return The email.
	 */
	String getEmail();

	/**
	 * This gets the AddressLine of the profile.
	 * @return The AddressLine.
	 */
	String getAddressLine();

	/**
	 * This sets the countryindicator of the profile.
	 * @param countryIndicator The Countryindicator set.
	 */
	void setCountryIndicator(Long countryIndicator);
	
	/**
	 * This sets the street of the profile.
	 * @param street The street set.
	 */
	void setStreet(String street);
	
	/**
	 * This gets the street of the profile.
	 * @return The street of the profile.
	 */
	String getStreet();

	void setName(String name);

	void setCountryName(String countryName);

	String getCity();

	Long getLocalId();

	void setRegion(String region);

	String getCountryName();

	Boolean getPrimary();

	String getHouseNumber();

	Long getRemoteId();

	void setHouseNumber(String houseNumber);

	String getName();

	void setRemoteId(Long remoteId);

	void setLocalId(Long localId);

	void setPostalCode(String postalCode);

	void setPrimary(Boolean primary);

	String getPostalCode();

	void setCity(String city);

	String getNameAddition();

	void setNameAddition(String nameAddition);

	String getRegion();
}
