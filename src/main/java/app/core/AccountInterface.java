package app.core;

import com.jaldavik.mobile.android.banking.api.IBaseDto;

/**
 * A push notification item as the cloud sync exchanges it: type, label, IBAN, BIC and its active, visible and locked flags.
 */
public interface AccountInterface extends IBaseDto {
    void setBic(String str);

    void setLabel(String str);

    void setType(String str);

    void setLocked(Boolean bool);

    void setVisible(Boolean bool);

    Boolean getVisible();

    Boolean getActive();

    String getType();

    Boolean getLocked();

    void setActive(Boolean bool);

    String getBic();

    String getLabel();

    String getIban();

    void setIban(String str);
}
