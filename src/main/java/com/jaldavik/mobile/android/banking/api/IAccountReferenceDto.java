/*
 * Declares a bean-style record of six account fields on top of the shared IBaseDto members. Each
 * field has a getter and setter pair; the country indicator is a nullable Long and the other five
 * are Strings.
 */
package com.jaldavik.mobile.android.banking.api;

public interface IAccountReferenceDto extends IBaseDto {

	public abstract Long getCountryIndicator();

	public abstract void setCountryIndicator(Long countryIndicator);

	public abstract String getIban();

	public abstract void setIban(String iban);

	public abstract String getNumber();

	public abstract void setNumber(String number);

	public abstract String getSubAccAttribute();

	public abstract void setSubAccAttribute(String subAccAttribute);

	public abstract String getBic();

	public abstract void setBic(String bic);

	public abstract String getInstitute();

	public abstract void setInstitute(String institute);

}
