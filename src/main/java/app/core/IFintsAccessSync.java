package app.core;

import com.jaldavik.mobile.android.banking.api.ITanModeDto;
import java.util.List;

/**
 * A FinTS access as the cloud sync exchanges it: its label, account number, IBAN, BIC, TAN modes and the ids of its accounts.
 */
public interface IFintsAccessSync extends Typed {
    List<ITanModeDto> getTanModes();

    void setLabel(String label);

    String getAccountNumber();

    void setTanModes(List<ITanModeDto> tanModes);

    void setIban(String iban);

    String getBic();

    String getIban();

    String getLabel();

    List<Long> getAccountIds();

    void setAccountNumber(String accountNumber);

    void setBic(String bic);

    void setAccountIds(List<Long> accountIds);

    List<Long> getAllowedTanModes();

    String getBankCodeNumber();

    String getCustomerNumber();

    String getLoginName();

    void setAllowedTanModes(List<Long> allowedTanModes);

    void setBankCodeNumber(String bankCodeNumber);

    void setCustomerNumber(String customerNumber);

    void setLoginName(String loginName);
}
