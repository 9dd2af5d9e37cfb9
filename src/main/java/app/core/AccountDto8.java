/*
 * Defines an account data contract on top of IBaseDto; setters and getters are not paired, and
 * only account can be both written and read.
 */
package app.core;

import com.jaldavik.mobile.android.banking.api.IBaseDto;

public interface AccountDto8 extends IBaseDto {

    void setIban(String iban);

    void setTimestamp(Long timestamp);

    void setAccount(String account);

    void setOrderNumber(Long orderNumber);

    String getAccount();

    Long getCreatedAt();

    Long getUpdatedAt();
    
    String getCurrency();
    
}
