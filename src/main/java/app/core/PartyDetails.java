/*
 * Accessor contract for a party's personal, address, contact, bank and status data, extending
 * AccountDetails. Many properties are declared here with only a getter or only a setter. Some
 * names carry numeric suffixes that mark separate properties, such as getDeleted next to
 * getDeleted2. Most values are Strings, and the flags are boxed Booleans except for getDeleted,
 * which returns a primitive.
 */
package app.core;

public interface PartyDetails extends AccountDetails {

    String getAccountHolder();

    void setBankName(String bankName);

    String getIban();

    void setIban(String iban);

    String getCity();

    String getEmail();

    void setFirstName(String firstName);

    void setFaxNumber(String faxNumber);

    String getFirstName();

    void setGroup(String group);

    void setLastName(String lastName);

    String getGroup();

    void setHouseNumber(String houseNumber);

    String getInternalId();

    void setKind(String kind);

    void setKindName(String kindName);

    String getLocality();

    void setLocality(String locality);

    void setNote(String note);

    void setOwner(String owner);

    void setOwnerName(String ownerName);

    void setPhone(String phone);

    String getQualifier();

    void setTitle(String title);

    void setUrl(String url);

    String getWebsite();

    String getZipCode();

    String getBranch();

    /**
     * A boxed Boolean, so implementations may receive null in addition to true and false.
     */
    void setActive(Boolean active);

    String getCountry();

    void setDeleted(Boolean deleted);

    Boolean getActive();

    void setMiddleName(String middleName);

    String getDescription();

    String getPostalCode();

	public String getRegion();

	public String getStreet();

	public String getSuffix();

	public void setSuffix(String suffix);

	public void setRegion(String region);

	public String getReference();

	public void setStreet(String street);

	public String getMemo();

	String getDestination();

	void setPostalCode(String postalCode);

	String getPrefix();

	void setPrefix(String prefix);

	void setDisplayName(String displayName);

	void setSubtitle(String subTitle);

	/**
	 * Primitive return, so implementations must map any unset state to true or false.
	 */
	boolean getDeleted();

	void setCompany(String company);

	String getCompany();

	String getCountryCode();

	String getDisplayName();

	void setMobile(String mobile);

	void setNickname(String nickname);

	void setSalutation(String salutation);

	String getSalutation();

	String getNickname();

	String getMobile();

    /**
     * Boxed, unlike getDeleted, so this one can return null.
     */
    Boolean getDeleted2();

    String getDescription2();

    void setDeleted2(Boolean deleted2);

    void setNote2(String note2);

    void setOwner2(String owner2);

    void setTitle3(String title3);
}
