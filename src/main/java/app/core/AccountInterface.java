/*
 * Adds the accessors of a notification item to IBaseDto. The flags are Boolean objects, so each
 * can be null as well as true or false.
 */
package app.core;

import com.jaldavik.mobile.android.banking.api.IBaseDto;

/**
 * A push notification item as the cloud sync exchanges it: type, label, IBAN, BIC and its active, visible and locked flags.
 */
public interface AccountInterface extends IBaseDto {
    void setBic(String bic);

    void setLabel(String label);

    void setType(String type);

    void setLocked(Boolean locked);

    void setVisible(Boolean visible);

    Boolean getVisible();

    Boolean getActive();

    String getType();

    Boolean getLocked();

    void setActive(Boolean active);

    String getBic();

    String getLabel();

    String getIban();

    void setIban(String iban);

    /**
     * Body, due date, reminder date, timestamp and user data are exchanged as plain strings, and
     * no date format is fixed here.
     */
    String getBody();

    String getDueDate();

    Boolean getIsDeleted();

    Boolean getIsPushed();

    Boolean getIsRead();

    String getReminderDate();

    String getTimestamp();

    String getUserData();

    /**
     * isDeleted and isRead return the getters' Boolean unchanged, so they yield null whenever the
     * getter does. Unboxing that result in a condition would then throw NullPointerException.
     */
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
