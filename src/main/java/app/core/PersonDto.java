/*
 * Data transfer contract for a person record, extending IBaseDto with getter and setter pairs for
 * name parts, title and salutation, postal address, contact details, birthplace, locale and a
 * free-text note. The identifier, account link and version are boxed Long values, so they can hold
 * null; every other property is a String.
 */
package app.core;

import com.jaldavik.mobile.android.banking.api.IBaseDto;

public interface PersonDto extends IBaseDto
{
	void setSurname(String value);
	void setStreet(String value);
	void setCity(String value);
	String getCity();
	String getZipCode();
	String getStreet();
	String getCountry();
	void setZipCode(final String value);
	void setCountry(final String value);
	void setFirstName(final String value);
	void setPhone(final String value);
	void setEmail(final String value);
	Long getId3();
	void setId3(final Long value);
	String getFirstName();
	void setAccountId(final Long value);
	void setLastName(final String value);
	Long getAccountId();
	String getSurname();
	void setTitle(final String value);
	String getTitle();
	void setBirthplace(final String value);
	String getBirthplace();
	String getEmail();
	void setNote(final String value);
	String getPhone();
	String getNote();
	Long getVersion();
	String getLastName();
	void setSalutation(final String value);
	String getSalutation();
	String getMiddleName();
	String getLocale();
	void setLocale(final String value);
	void setVersion(final Long value);
	void setMiddleName(final String value);
}
