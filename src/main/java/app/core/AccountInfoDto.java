/*
 * Declares getter and setter pairs for alias, balanceId, id4, iban, bic and owner on top of
 * IBaseDto, leaving storage to implementations.
 */
package app.core;

import com.jaldavik.mobile.android.banking.api.IBaseDto;

public interface AccountInfoDto extends IBaseDto {
	void setAlias(final String alias);
	
	void setBalanceId(final Long balanceId);
	
	Long getBalanceId();
	
	String getAlias();
	
	Long getId4();
	
	String getIban();
	
	void setId4(final Long id4);
	
	void setIban(final String iban);
	
	void setBic(final String bic);
	
	String getBic();
	
	String getOwner();
	
	void setOwner(final String owner);
}
