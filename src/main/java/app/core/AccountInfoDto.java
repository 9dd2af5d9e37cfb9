package app.core;

import com.jaldavik.mobile.android.banking.api.IBaseDto;

/**
 * Account data contract: getter and setter pairs for alias, balance id, id4, IBAN, BIC and owner.
 */
public interface AccountInfoDto extends IBaseDto {
	void setAlias(final String p0);
	
	void setBalanceId(final Long p0);
	
	Long getBalanceId();
	
	String getAlias();
	
	Long getId4();
	
	String getIban();
	
	void setId4(final Long p0);
	
	void setIban(final String p0);
	
	void setBic(final String p0);
	
	String getBic();
	
	String getOwner();
	
	void setOwner(final String p0);
}
