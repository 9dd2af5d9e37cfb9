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

    String getBody();

    String getDueDate();

    Boolean getIsDeleted();

    Boolean getIsPushed();

    Boolean getIsRead();

    String getReminderDate();

    String getTimestamp();

    String getUserData();

    default Boolean isDeleted() {
        return getIsDeleted();
    }

    default Boolean isRead() {
        return getIsRead();
    }

    void setDueDate(String dueDate);

    void setIsDeleted(Boolean isDeleted);

    void setIsPushed(Boolean isPushed);

    void setIsRead(Boolean isRead);

    void setReminderDate(String reminderDate);

    void setUserData(String userData);
}
